// Stand-in for the SDK's player story block feature (a player is not rebuilt here).
package com.zendevia.player.common.storyblock

import com.zendevia.di.module.DiModule

class StoryBlockCommander

class StoryBlockObservable

class StoryBlockCompactStateProvider

class StoryBlockViewportStateProvider

val storyBlockFeatureScopedModule: DiModule.() -> Unit = {
    singleProvide(StoryBlockCommander::class.java, "") { StoryBlockCommander() }
    singleProvide(StoryBlockObservable::class.java, "") { StoryBlockObservable() }
    singleProvide(Boolean::class.javaObjectType, "STORY_BLOCK_ENABLE_AUTO_PLAY_QUALIFIER") { true }
}
