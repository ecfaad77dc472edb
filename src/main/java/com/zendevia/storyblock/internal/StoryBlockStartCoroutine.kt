/*
 * Emits preparing and started events, loads the feed, then signals the sequence finished.
 */
package com.zendevia.storyblock.internal

internal suspend fun StoryBlockFeedLoader.startCoroutine() {
    emitEvent(FeedLoadPreparing)
    emitEvent(FeedLoadStarted)
    loadFeed()
    emitEvent(FeedLoadSequenceFinished)
}
