/*
 * Creates a new EventFilterDataStore on each invocation; it ignores its parameters and needs
 * nothing from any module.
 */
package com.zendevia.storyblock.internal

import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.di.common.ParametersHolder

internal object EventFilterDataStoreFactory : (ParametersHolder) -> EventFilterDataStore {

    override fun invoke(parametersHolder: ParametersHolder): EventFilterDataStore {
        return EventFilterDataStore()
    }
}
