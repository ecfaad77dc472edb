/*
 * Supplies a constant true for a Boolean binding and ignores any parameters passed.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder

internal object TrueProvider : (ParametersHolder) -> Boolean {
    override fun invoke(parametersHolder: ParametersHolder): Boolean {
        return true
    }
}
