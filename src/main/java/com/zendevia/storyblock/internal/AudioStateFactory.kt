/*
 * Creates the story block's AudioStateObservable and takes its starting mute state from the view
 * options, falling back to a module-wide setting.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.AudioWidgetType
import com.zendevia.player.common.GlobalAudioManager
import com.zendevia.viewoptions.ViewOptions

internal class AudioStateFactory(
    private val diModule: DiModule,
) : (ParametersHolder) -> AudioStateObservable {

    override fun invoke(parametersHolder: ParametersHolder): AudioStateObservable {
        // muteOnLaunch is nullable here; when it is set, it wins over the qualified module value.
        val localMute = diModule.provide<ViewOptions>(
            createKey("", ViewOptions::class.java),
            ParametersHolder()
        ).baseOption.muteOnLaunch

        // Example: muteOnLaunch false gives false even if MUTE_ON_LAUNCH_QUALIFIER resolves to
        // true. Only null falls through to the qualified Boolean, which is keyed by the boxed
        // type.
        val defaultMuteState = localMute ?: diModule.provide<Boolean>(
            createKey("MUTE_ON_LAUNCH_QUALIFIER", Boolean::class.javaObjectType),
            ParametersHolder()
        )

        // The widget type is fixed to STORYBLOCK here rather than resolved from the module.
        return AudioStateObservable(
            defaultMuteState = defaultMuteState,
            globalAudioManager = diModule.provide<GlobalAudioManager>(
                key = createKey("", GlobalAudioManager::class.java),
                parametersHolder = ParametersHolder()
            ),
            embedInstanceId = diModule.provide<String>(
                createKey("embedInstanceId", String::class.java),
                ParametersHolder()
            ),
            audioWidgetType = AudioWidgetType.STORYBLOCK
        )
    }
}
