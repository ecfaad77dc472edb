// Stand-in for the SDK's DI module (not available here): a scope whose modules share one container.
package com.zendevia.di.scope

import com.zendevia.di.module.DiModule

class DiScope(val scopeId: String) {

    val diModule = DiModule()

    fun module(block: DiModule.() -> Unit) {
        diModule.block()
    }
}
