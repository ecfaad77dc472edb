/*
 * Assembles an AutoPlayStatusObservable from four module lookups: the embed instance id, the
 * auto-play flag, the fullscreen state holder and the story block observable. Each call resolves
 * them again with empty parameters.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.storyblock.StoryBlockObservable

internal class AutoPlayStatusFactory(
    private val diModule: DiModule,
) : (ParametersHolder) -> AutoPlayStatusObservable {

    override fun invoke(parametersHolder: ParametersHolder): AutoPlayStatusObservable {
        // autoPlayEnableLiveData uses the same qualifier and boxed Boolean key as
        // AutoPlayEnabledFactory, so the two stay aligned only while both keys match.
        return AutoPlayStatusObservable(
            embedInstanceId = diModule.provide<String>(
                createKey("embedInstanceId", String::class.java),
                ParametersHolder()
            ),
            autoPlayEnableLiveData = diModule.provide<Boolean>(
                createKey("STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER", Boolean::class.javaObjectType),
                ParametersHolder()
            ),
            fullscreenStateHolder = diModule.provide<FullscreenStateHolder>(
                createKey("", FullscreenStateHolder::class.java),
                ParametersHolder()
            ),
            storyBlockObservable = diModule.provide<StoryBlockObservable>(
                createKey("", StoryBlockObservable::class.java),
                ParametersHolder()
            )
        )
    }
}
