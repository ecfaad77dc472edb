// Stand-in for the SDK's player pager module (not available here): the story block resolves
// nothing of it, so it registers nothing.
package com.zendevia.player.pager

import com.zendevia.di.module.DiModule

val playerPagerFeatureScopedModule: DiModule.() -> Unit = {}
