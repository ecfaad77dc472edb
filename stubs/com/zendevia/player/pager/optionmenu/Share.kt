// Stand-in for the SDK's share feature (not available here): the story block resolves nothing of
// it, so it registers nothing.
package com.zendevia.player.pager.optionmenu

import com.zendevia.di.module.DiModule

val shareFeatureScopedModule: DiModule.() -> Unit = {}
