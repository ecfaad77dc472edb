/*
 * Derives a playlist id from the view options' feed resource so it can be injected as a String.
 */
package com.zendevia.storyblock.internal

import com.zendevia.common.feed.FeedResource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.viewoptions.ViewOptions

internal class PlaylistIdProvider(private val viewOptions: ViewOptions) : (ParametersHolder) -> String {

    override fun invoke(parametersHolder: ParametersHolder): String {
        // Any resource that is not FeedResource.Playlist yields an empty string, never null. The
        // options are read on every call.
        return when (val resource = viewOptions.baseOption.feedResource) {
            is FeedResource.Playlist -> resource.playlistId
            else -> ""
        }
    }
}
