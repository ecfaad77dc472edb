/*
 * Produces a new CoroutineScope on Dispatchers.IO per call; no Job is passed in, so CoroutineScope
 * adds its own.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal object IoCoroutineScopeFactory : (ParametersHolder) -> CoroutineScope {

    override fun invoke(parametersHolder: ParametersHolder): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }
}
