/*
 * Resolves the story block auto-play switch from the DiModule under its qualifier, querying the
 * module again on each call.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule

internal class AutoPlayEnabledFactory(private val diModule: DiModule) : (ParametersHolder) -> Boolean {

    override fun invoke(parametersHolder: ParametersHolder): Boolean {
        // javaObjectType keys the lookup on the boxed Boolean class.
        return diModule.provide(
            key = createKey("STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER", Boolean::class.javaObjectType),
            parametersHolder = ParametersHolder()
        )
    }
}
