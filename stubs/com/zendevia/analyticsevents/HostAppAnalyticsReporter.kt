// Stand-in for the SDK's analytics events module (analytics are not rebuilt here).
package com.zendevia.analyticsevents

class HostAppAnalyticsReporter
