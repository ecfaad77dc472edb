package com.zendevia.storyblock.internal

/**
 * The steps of one feed load, emitted by [StoryBlockFeedLoader] in the order that
 * [startCoroutine] gives.
 */
internal sealed interface FeedLoadEvent

internal data object FeedLoadPreparing : FeedLoadEvent

internal data object FeedLoadStarted : FeedLoadEvent

internal data object FeedLoaded : FeedLoadEvent

internal data object FeedLoadFinished : FeedLoadEvent

internal data object FeedEndReached : FeedLoadEvent

internal data object FeedLoadSequenceFinished : FeedLoadEvent
