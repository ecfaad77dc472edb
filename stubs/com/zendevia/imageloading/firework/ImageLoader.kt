// Stand-in for the SDK's image loading module (image loading is not rebuilt here): the story
// block resolves nothing of it, so it registers nothing.
package com.zendevia.imageloading.firework

import com.zendevia.di.module.DiModule

val imageLoaderModule: DiModule.() -> Unit = {}
