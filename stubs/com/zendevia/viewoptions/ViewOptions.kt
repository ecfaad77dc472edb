// Stand-in for the SDK's view options module (not available here).
package com.zendevia.viewoptions

import com.zendevia.common.feed.FeedResource
import com.zendevia.di.module.DiModule

class ViewOptions(val baseOption: BaseOption)

/** [muteOnLaunch] null leaves the choice to the module-wide default. */
class BaseOption(val feedResource: FeedResource, val muteOnLaunch: Boolean? = null)

val viewOptionsScopedModule: DiModule.() -> Unit = {
    singleProvide(Boolean::class.javaObjectType, "MUTE_ON_LAUNCH_QUALIFIER") { true }
}
