/*
 * Constructs a new StoryBlockViewportStateProvider on each invocation; it has no module
 * dependencies and does not use the incoming ParametersHolder.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.common.storyblock.StoryBlockViewportStateProvider

internal object ViewportStateProviderFactory : (ParametersHolder) -> StoryBlockViewportStateProvider {
    override fun invoke(parametersHolder: ParametersHolder): StoryBlockViewportStateProvider {
        return StoryBlockViewportStateProvider()
    }
}
