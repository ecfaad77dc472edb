package com.zendevia.storyblock.internal

import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.toPayloadValue
import com.zendevia.player.common.PlayerFeedElementRepository

/**
 * Maps a feed element id to the element's id and livestream status payload value,
 * taken from [PlayerFeedElementRepository]. Returns null for non-streamable elements.
 * */
internal class StreamStatusLookup(
    private val feedElementRepository: PlayerFeedElementRepository,
) : (String) -> Pair<String, String>? {
    /**
     * Returns null both when no element has this id and when the element is not Streamable. The
     * pair is the streamable's id and its status payload value.
     */
    override fun invoke(id: String): Pair<String, String>? {
        return feedElementRepository.getFeedElementById(id)
            ?.let { feedElement -> feedElement as? Streamable }
            ?.let { streamable -> streamable.id to streamable.status.toPayloadValue() }
    }
}
