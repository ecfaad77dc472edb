/*
 * Returns a new ShareTracker on every invocation; it is built without dependencies and ignores the
 * given parameters.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.player.common.tracking.ShareTracker

internal object ShareTrackerFactory : (ParametersHolder) -> ShareTracker {

    override fun invoke(parametersHolder: ParametersHolder): ShareTracker {
        return ShareTracker()
    }
}
