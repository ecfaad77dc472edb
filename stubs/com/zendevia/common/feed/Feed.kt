// Stand-in for the SDK's common feed types (not available here).
package com.zendevia.common.feed

import com.zendevia.common.livestream.LivestreamStatus

/** What a story block shows; [Discovery] is the one kind without a channel. */
sealed class FeedResource {
    data class Channel(val channelId: String) : FeedResource()
    data class Playlist(val channelId: String, val playlistId: String) : FeedResource()
    data class DynamicContent(val channelId: String) : FeedResource()
    data object Discovery : FeedResource()
}

/** One element of a feed. */
interface FeedElement {
    val id: String
}

interface Streamable {
    val id: String
    val status: LivestreamStatus
}

data class Video(override val id: String) : FeedElement

data class Livestream(override val id: String, override val status: LivestreamStatus) : FeedElement, Streamable
