/*
 * Creates an empty ParentScopeHolder per call, with no module lookups and no use of the incoming
 * parameters.
 */
package com.zendevia.storyblock.internal

import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.di.common.ParametersHolder

internal object ParentScopeHolderFactory : (ParametersHolder) -> ParentScopeHolder {

    override fun invoke(parametersHolder: ParametersHolder): ParentScopeHolder {
        return ParentScopeHolder()
    }
}
