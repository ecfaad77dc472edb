/*
 * Creates a PlayerIdRepository from the widget type and the auto-play status observable. Both are
 * resolved from the DiModule each time it is invoked.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.tracking.FWWidgetType
import com.zendevia.player.common.tracking.PlayerIdRepository

internal class PlayerIdRepositoryFactory(
    private val diModule: DiModule,
) : (ParametersHolder) -> PlayerIdRepository {

    override fun invoke(parametersHolder: ParametersHolder): PlayerIdRepository {
        // FWWidgetType is looked up, not fixed like the STORYBLOCK constant AudioStateFactory
        // passes, so the module's binding decides the player type recorded here.
        return PlayerIdRepository(
            playerType = diModule.provide<FWWidgetType>(
                key = createKey("", FWWidgetType::class.java),
                parametersHolder = ParametersHolder()
            ),
            autoPlayStatusObservable = diModule.provide<AutoPlayStatusObservable>(
                key = createKey("", AutoPlayStatusObservable::class.java),
                parametersHolder = ParametersHolder()
            )
        )
    }
}
