// Stand-in for the SDK's UI kit module (not available here): a plain progress bar.
package com.zendevia.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class FwProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs)
