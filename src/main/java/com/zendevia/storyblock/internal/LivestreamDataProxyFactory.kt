/*
 * Builds a LivestreamDataProxy whose stream status comes from a StreamStatusLookup backed by the
 * player feed element repository.
 */
package com.zendevia.storyblock.internal

import com.zendevia.datatracking.internal.utility.LivestreamDataProxy
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerFeedElementRepository

internal class LivestreamDataProxyFactory(
    private val diModule: DiModule,
) : (ParametersHolder) -> LivestreamDataProxy {

    override fun invoke(parametersHolder: ParametersHolder): LivestreamDataProxy {
        return LivestreamDataProxy(
            streamStatusLookup = StreamStatusLookup(
                feedElementRepository = diModule.provide<PlayerFeedElementRepository>(
                    key = createKey("", PlayerFeedElementRepository::class.java),
                    parametersHolder = ParametersHolder()
                )
            )
        )
    }
}
