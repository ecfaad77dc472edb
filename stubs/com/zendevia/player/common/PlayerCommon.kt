// Stand-in for the SDK's player module (a player is not rebuilt here): the orchestrator keeps
// whether it plays and whether it is fullscreen, and logs each call under "PlayerOrchestrator".
package com.zendevia.player.common

import android.util.Log
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.common.feed.FeedElement
import com.zendevia.di.module.DiModule
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.lifecycle.PlaybackEventObserver
import java.util.concurrent.ConcurrentHashMap

enum class AudioWidgetType { STORYBLOCK }

class GlobalAudioManager

class PlayerSharedViewModel

/** Keeps the mute state that it was built with. */
class AudioStateObservable(
    val defaultMuteState: Boolean,
    globalAudioManager: GlobalAudioManager,
    embedInstanceId: String,
    audioWidgetType: AudioWidgetType,
)

/** The feed elements that the player was handed, by id. */
class PlayerFeedElementRepository {
    private val elements = ConcurrentHashMap<String, FeedElement>()

    fun addFeedElements(feedElements: List<FeedElement>) {
        feedElements.forEach { elements[it.id] = it }
    }

    fun getFeedElementById(id: String): FeedElement? = elements[id]
}

class PlayerOrchestrator(
    private val embedInstanceId: String,
    livestreamPlayerFactory: LivestreamPlayerFactory,
    playbackEventObserver: PlaybackEventObserver?,
    hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    analyticsEventsMapper: AnalyticsEventsMapper,
    videoAnalystsReporter: VideoAnalystsReporter,
) {
    var isPlaying = false
        private set
    var isFullscreen = false
        private set

    fun play() {
        isPlaying = true
        log("play")
    }

    fun pause() {
        isPlaying = false
        log("pause")
    }

    fun openFullscreen() {
        isFullscreen = true
        log("openFullscreen")
    }

    private fun log(call: String) {
        Log.i("PlayerOrchestrator", "$call: embedInstanceId=$embedInstanceId playing=$isPlaying fullscreen=$isFullscreen")
    }
}

fun playerCommonFeatureScopedModule(): DiModule.() -> Unit = {
    singleProvide(PlayerSharedViewModel::class.java, "") { PlayerSharedViewModel() }
    singleProvide(PlayerFeedElementRepository::class.java, "") { PlayerFeedElementRepository() }
    singleProvide(GlobalAudioManager::class.java, "") { GlobalAudioManager() }
}
