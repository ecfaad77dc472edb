/*
 * Wraps one Activity as a DI factory that returns that same instance on each call and ignores its
 * parameters.
 */
package com.zendevia.storyblock.internal

import android.app.Activity
import com.zendevia.di.common.ParametersHolder

internal class ActivityProvider(
    private val activity: Activity
) : (ParametersHolder) -> Activity {

    override fun invoke(parametersHolder: ParametersHolder): Activity {
        return activity
    }
}
