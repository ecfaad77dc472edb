// Stand-in for the SDK's feed module (the feed server can't be had here): feeds are published to
// an in-process feed server, FeedServer, and served from there.
package com.zendevia.feed

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedResource
import com.zendevia.di.module.DiModule
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.viewoptions.ViewOptions
import java.util.concurrent.ConcurrentHashMap

sealed class FeedResult {
    data class Success(val elements: List<FeedElement>) : FeedResult()
    data object EndOfFeed : FeedResult()
    sealed class Error : FeedResult() {
        data object NoInternetConnectionError : Error()
        data class GeneralError(val e: Throwable?) : Error()
    }
}

/** The feed server's stand-in: the feeds published to it, by feed resource. */
object FeedServer {
    private val feeds = ConcurrentHashMap<FeedResource, List<FeedElement>>()

    fun publish(feedResource: FeedResource, elements: List<FeedElement>) {
        feeds[feedResource] = elements
    }

    internal fun feed(feedResource: FeedResource): List<FeedElement>? = feeds[feedResource]
}

/** Serves the feed of the view's feed resource and keeps what it served for the player. */
class FeedRepository(
    private val context: Context,
    private val viewOptions: ViewOptions,
    private val playerFeedElementRepository: PlayerFeedElementRepository,
) {
    fun getFeedElements(): FeedResult {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        if (connectivityManager.activeNetwork == null) {
            return FeedResult.Error.NoInternetConnectionError
        }
        val feedResource = viewOptions.baseOption.feedResource
        val elements = FeedServer.feed(feedResource)
            ?: return FeedResult.Error.GeneralError(IllegalArgumentException("Feed not found: $feedResource"))
        if (elements.isEmpty()) {
            return FeedResult.EndOfFeed
        }
        playerFeedElementRepository.addFeedElements(elements)
        return FeedResult.Success(elements)
    }
}

val feedServiceScopedModule: DiModule.() -> Unit = {
    singleProvide(FeedRepository::class.java, "") { FeedRepository(it.get<Activity>(), it.get(), it.get()) }
    singleProvide(FullscreenStateHolder::class.java, "") { FullscreenStateHolder() }
}
