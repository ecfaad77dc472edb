/*
 * Hands out a new StoryBlockLogWriter on each call; it takes no dependencies and ignores the
 * passed parameters.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.storyblock.internal.log.StoryBlockLogWriter

internal object LoggerFactory : (ParametersHolder) -> StoryBlockLogWriter {

    override fun invoke(parametersHolder: ParametersHolder): StoryBlockLogWriter {
        return StoryBlockLogWriter()
    }
}
