package com.zendevia.storyblock

import com.zendevia.error.storyblock.StoryBlockError

/**
 * Notified when the feed of a story block is loaded or failed to load.
 */
interface FeedLoadListener {

    /**
     * Called when the feed is loaded.
     */
    fun onFeedLoaded()

    /**
     * Called when the feed failed to load, with the reported [error].
     */
    fun onFeedLoadFailed(error: StoryBlockError)
}
