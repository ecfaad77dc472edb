// Stand-in for the SDK's data tracking module (analytics are not rebuilt here).
package com.zendevia.datatracking

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.di.module.DiModule

enum class AppContextType { IPAD, IPHONE }

enum class PlayerLayout { STORY_BLOCK }

enum class Presentation { OUTLINE }

class FeedResourceInfoProvider

val dataTrackingServiceScopedModule: DiModule.() -> Unit = {
    singleProvide(FeedResourceInfoProvider::class.java, "") { FeedResourceInfoProvider() }
    singleProvide(HostAppAnalyticsReporter::class.java, "") { HostAppAnalyticsReporter() }
}
