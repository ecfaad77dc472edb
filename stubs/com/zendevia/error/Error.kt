// Stand-in for the SDK's error reporting module (not available here).
package com.zendevia.error

import com.zendevia.di.module.DiModule
import java.util.concurrent.CopyOnWriteArraySet

interface FwError

fun interface FwErrorListener {
    fun onError(error: FwError)
}

/** Hands each reported error to every listener added to it. */
class FwErrorReporter {

    private val listeners = CopyOnWriteArraySet<FwErrorListener>()

    fun addListener(listener: FwErrorListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: FwErrorListener) {
        listeners.remove(listener)
    }

    fun report(error: FwError) {
        listeners.forEach { it.onError(error) }
    }
}

val errorReportingServiceScopedModule: DiModule.() -> Unit = {
    singleProvide(FwErrorReporter::class.java, "") { FwErrorReporter() }
}
