// Stand-in for the SDK's channel connector module (not available here): the story block
// resolves nothing of it, so it registers nothing.
package com.zendevia.channelconn

import com.zendevia.di.module.DiModule

val lightChannelConnectorScopedModule: DiModule.() -> Unit = {}
