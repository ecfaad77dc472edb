// Stand-in for the SDK's utility module (not available here).
package com.zendevia.utility

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/** A flow that delivers each event once, to one collector, holding it until it is collected. */
class SingleEventFlow<T> : Flow<T> {

    private val channel = Channel<T>(Channel.UNLIMITED)

    suspend fun emit(event: T) {
        channel.send(event)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        channel.receiveAsFlow().collect(collector)
    }
}
