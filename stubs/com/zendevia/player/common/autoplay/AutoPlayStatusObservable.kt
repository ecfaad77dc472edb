// Stand-in for the SDK's player auto play status (a player is not rebuilt here).
package com.zendevia.player.common.autoplay

import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.player.common.storyblock.StoryBlockObservable

class AutoPlayStatusObservable(
    embedInstanceId: String,
    autoPlayEnableLiveData: Boolean,
    fullscreenStateHolder: FullscreenStateHolder,
    storyBlockObservable: StoryBlockObservable,
)
