/*
 * Wires up the PlayerOrchestrator from the DI scope and module. The scope's id becomes the embed
 * instance id. The livestream player factory, playback observer, host analytics reporter,
 * analytics mapper and video reporter are all resolved from the module. Lookups run on every
 * invocation with empty parameters and empty qualifiers.
 */
package com.zendevia.storyblock.internal

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.di.scope.DiScope
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.lifecycle.PlaybackEventObserver

internal class PlayerOrchestratorFactory(
    private val scope: DiScope,
    private val diModule: DiModule,
) : (ParametersHolder) -> PlayerOrchestrator {

    override fun invoke(parametersHolder: ParametersHolder): PlayerOrchestrator {
        return PlayerOrchestrator(
            embedInstanceId = scope.scopeId,
            livestreamPlayerFactory = diModule.provide<LivestreamPlayerFactory>(
                key = createKey("", LivestreamPlayerFactory::class.java),
                parametersHolder = ParametersHolder()
            ),
            playbackEventObserver = diModule.provideOrNull<PlaybackEventObserver>(
                key = createKey("", PlaybackEventObserver::class.java),
                parametersHolder = ParametersHolder()
            ),
            hostAppAnalyticsReporter = diModule.provide<HostAppAnalyticsReporter>(
                key = createKey("", HostAppAnalyticsReporter::class.java),
                parametersHolder = ParametersHolder()
            ),
            analyticsEventsMapper = diModule.provide<AnalyticsEventsMapper>(
                key = createKey("", AnalyticsEventsMapper::class.java),
                parametersHolder = ParametersHolder()
            ),
            videoAnalystsReporter = diModule.provide<VideoAnalystsReporter>(
                key = createKey("", VideoAnalystsReporter::class.java),
                parametersHolder = ParametersHolder()
            ),
        )
    }
}
