// Stand-in for the SDK's DI module (not available here): a small container of bindings.
package com.zendevia.di.module

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey

class DiModule {

    private val definitions = HashMap<String, () -> Any?>()

    /** Binds one instance, made on the first request. A later binding under the key replaces it. */
    fun <T> singleProvide(type: Class<T>, qualifier: String, definition: (DiModule) -> T) {
        val instance by lazy { definition(this) }
        definitions[createKey(qualifier, type)] = { instance }
    }

    /** Binds a definition that makes a new instance per request. */
    fun <T> factoryProvide(type: Class<T>, qualifier: String, definition: (DiModule) -> T) {
        definitions[createKey(qualifier, type)] = { definition(this) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> provideOrNull(key: String, parametersHolder: ParametersHolder): T? =
        definitions[key]?.invoke() as T?

    fun <T : Any> provide(key: String, parametersHolder: ParametersHolder): T =
        provideOrNull(key, parametersHolder) ?: error("No binding for $key")

    /** Resolves the unqualified binding of [T]. */
    inline fun <reified T : Any> get(): T = provide(createKey("", T::class.javaObjectType), ParametersHolder())
}
