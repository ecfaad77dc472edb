// Stand-in for the SDK's player analytics (analytics are not rebuilt here).
package com.zendevia.player.common.analytics

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable

class AnalyticsEventsMapper(
    feedResourceInfoProvider: FeedResourceInfoProvider,
    embedInstanceId: String,
    autoPlayStatusObservable: AutoPlayStatusObservable,
)

class VideoAnalystsReporter(hostAppAnalyticsReporter: HostAppAnalyticsReporter)
