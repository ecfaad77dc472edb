/*
 * Creates a VideoAnalystsReporter whose only dependency is the host app analytics reporter,
 * resolved from the DiModule.
 */
package com.zendevia.storyblock.internal

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.analytics.VideoAnalystsReporter

internal class VideoAnalystsReporterFactory(
    private val diModule: DiModule,
) : (ParametersHolder) -> VideoAnalystsReporter {

    override fun invoke(parametersHolder: ParametersHolder): VideoAnalystsReporter {
        // PlayerOrchestratorFactory resolves this same HostAppAnalyticsReporter key, so both
        // receive whatever that binding yields for each lookup.
        return VideoAnalystsReporter(
            hostAppAnalyticsReporter = diModule.provide<HostAppAnalyticsReporter>(
                key = createKey("", HostAppAnalyticsReporter::class.java),
                parametersHolder = ParametersHolder()
            )
        )
    }
}
