/*
 * Exposes one ViewOptions instance to the DI graph, returning the same object on each call and
 * ignoring its parameters.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.viewoptions.ViewOptions

internal class ViewOptionsProvider(
    private val options: ViewOptions
) : (ParametersHolder) -> ViewOptions {

    override fun invoke(parametersHolder: ParametersHolder): ViewOptions {
        return options
    }
}
