// Stand-in for the SDK's player core module (not available here).
package com.zendevia.common

import com.zendevia.di.module.DiModule
import com.zendevia.livestream.LivestreamPlayerFactory

val playerCoreScopedModule: DiModule.() -> Unit = {
    singleProvide(LivestreamPlayerFactory::class.java, "") { LivestreamPlayerFactory() }
}
