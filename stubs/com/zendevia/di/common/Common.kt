// Stand-in for the SDK's DI module (not available here): keys and parameters of the container.
package com.zendevia.di.common

/** The parameters of one request; the story block passes none. */
class ParametersHolder

/** The key of a binding: its qualifier and its type. */
fun createKey(qualifier: String, type: Class<*>): String = "$qualifier:${type.name}"
