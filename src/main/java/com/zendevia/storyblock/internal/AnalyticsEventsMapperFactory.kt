/*
 * Builds an AnalyticsEventsMapper by resolving its three dependencies from the given DiModule each
 * time it is invoked, so nothing is cached between calls.
 */
package com.zendevia.storyblock.internal

import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable

internal class AnalyticsEventsMapperFactory(
    private val diModule: DiModule,
) : (ParametersHolder) -> AnalyticsEventsMapper {

    override fun invoke(parametersHolder: ParametersHolder): AnalyticsEventsMapper {
        return AnalyticsEventsMapper(
            feedResourceInfoProvider = diModule.provide<FeedResourceInfoProvider>(
                key = createKey("", FeedResourceInfoProvider::class.java),
                parametersHolder = ParametersHolder()
            ),
            embedInstanceId = diModule.provide(
                createKey("embedInstanceId", String::class.java),
                ParametersHolder()
            ),
            autoPlayStatusObservable = diModule.provide(
                key = createKey("", AutoPlayStatusObservable::class.java),
                parametersHolder = ParametersHolder()
            ),
        )
    }
}
