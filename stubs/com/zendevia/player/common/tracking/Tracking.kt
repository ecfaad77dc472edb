// Stand-in for the SDK's player tracking (analytics are not rebuilt here).
package com.zendevia.player.common.tracking

import com.zendevia.player.common.autoplay.AutoPlayStatusObservable

enum class FWWidgetType { StoryBlock }

class PlayerIdRepository(playerType: FWWidgetType, autoPlayStatusObservable: AutoPlayStatusObservable)

class ShareTracker
