// Stand-in for the SDK's common livestream types (not available here).
package com.zendevia.common.livestream

enum class LivestreamStatus { IDLE, LIVE, COMPLETED }

/** The status as it is sent in a payload. */
fun LivestreamStatus.toPayloadValue(): String = name.lowercase()
