package com.zendevia.storyblock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zendevia.error.FwErrorListener
import com.zendevia.viewoptions.ViewOptions

/**
 *  The FwLifecycleAwareStoryBlockView internally uses a FwStoryBlockView,
 *  forwarding all necessary methods and adds lifecycle handling capabilities
 *  to control FwStoryBlockView lifecycle.
 *
 *  It is not mandatory to use the FwLifecycleAwareStoryBlockView if you prefer
 *  direct access to the FwStoryBlockView methods and handle the object lifecycle on your own.
 *  For more information, see the documentation for the FwStoryBlockView.
 *
 * @see FwStoryBlockView
 */
@Deprecated(
    message = "Use FwStoryBlockView instead",
    ReplaceWith("com.zendevia.storyblock.FwStoryBlockView"),
)
class FwLifecycleAwareStoryBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The inner view is built with the same attrs, so XML attributes set on this wrapper also
     * reach the FwStoryBlockView.
     */
    private val fwStoryBlockView: FwStoryBlockView = FwStoryBlockView(context, attrs)

    init {
        // The inner view is the only child, so the wrapper displays exactly what FwStoryBlockView
        // draws.
        addView(fwStoryBlockView)
    }

    /**
     * Returns feed id for this view.
     */
    val feedId: String
        get() = fwStoryBlockView.feedId

    /**
     * Initialize the view with the [fragmentManager]
     * ,[viewOptions] and [lifecycleOwner]
     * to handle feed data and internal lifecycle.
     * */
    fun init(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        viewOptions: ViewOptions,
    ) {
        fwStoryBlockView.init(fragmentManager, lifecycleOwner, viewOptions)
        // Each init call adds another observer. The lifecycle owner, not the caller, decides when
        // the inner view is destroyed.
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Teardown follows the owner, so hosts of this wrapper need no explicit
                    // destroy call.
                    fwStoryBlockView.destroy()
                    // The observer removes itself so the lifecycle keeps no reference to this view
                    // after destruction.
                    lifecycleOwner.lifecycle.removeObserver(this)
                    super.onDestroy(owner)
                }
            },
        )
    }

    /**
     * Listener that can be used to be notified when the feed is loaded or failed to load.
     * @see FeedLoadListener
     */
    fun setFeedLoadListener(feedLoadListener: FeedLoadListener?) {
        fwStoryBlockView.setFeedLoadListener(feedLoadListener)
    }

    /**
     * Listener that can be used to control shopping overlay presentation on StoryBlock.
     * @see StoryBlockShoppingOverlayListener
     */
    fun setShoppingOverlayListener(shoppingOverlayListener: StoryBlockShoppingOverlayListener?) {
        fwStoryBlockView.setShoppingOverlayListener(shoppingOverlayListener)
    }

    /**
     * Add error listener to get notified when an error occurs.
     */
    fun setOnErrorListener(listener: FwErrorListener) {
        fwStoryBlockView.setOnErrorListener(listener)
    }

    /**
     * Remove error listener to stop getting errors.
     */
    fun removeOnErrorListener(listener: FwErrorListener) {
        fwStoryBlockView.removeOnErrorListener(listener)
    }

    /**
     * Opens the current video in fullscreen video player.
     */
    fun openFullscreen() {
        fwStoryBlockView.openFullscreen()
    }

    /**
     * Start playing the current selected content immediately.
     */
    fun play() {
        fwStoryBlockView.play()
    }

    /**
     * Pauses the current playing content.
     */
    fun pause() {
        fwStoryBlockView.pause()
    }
}
