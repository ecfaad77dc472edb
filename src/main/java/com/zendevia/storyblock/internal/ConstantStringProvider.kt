/*
 * Supplies one fixed string to the DI graph and returns it unchanged on every call, whatever
 * parameters are passed.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder

internal class ConstantStringProvider(
    private val value: String
) : (ParametersHolder) -> String {

    override fun invoke(parametersHolder: ParametersHolder): String {
        return value
    }
}
