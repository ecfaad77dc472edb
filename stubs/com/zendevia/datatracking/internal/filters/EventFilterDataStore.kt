// Stand-in for the SDK's data tracking module (analytics are not rebuilt here).
package com.zendevia.datatracking.internal.filters

class EventFilterDataStore
