package com.zendevia.storyblock

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.zendevia.di.scope.DiScope
import com.zendevia.error.FwErrorListener
import com.zendevia.error.FwErrorReporter
import com.zendevia.error.storyblock.StoryBlockError
import com.zendevia.logger.LogTarget
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.storyblock.databinding.FwStoryBlockStoryblockViewBinding
import com.zendevia.storyblock.internal.FeedLoadEvent
import com.zendevia.storyblock.internal.FeedLoadSequenceFinished
import com.zendevia.storyblock.internal.FeedLoadStarted
import com.zendevia.storyblock.internal.FeedLoaded
import com.zendevia.storyblock.internal.StoryBlockFeedLoader
import com.zendevia.storyblock.internal.StoryBlockScopeModule
import com.zendevia.storyblock.internal.log.StoryBlockLogWriter
import com.zendevia.viewoptions.ViewOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.UUID

/**
 *  The FwStoryBlockView shows the feed that [init] points it at. Its owner calls [destroy] when
 *  the view is no longer used; FwLifecycleAwareStoryBlockView does that by its lifecycle.
 */
class FwStoryBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = FwStoryBlockStoryblockViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val errorListeners = LinkedHashSet<FwErrorListener>()

    private var feedLoadListener: FeedLoadListener? = null

    internal var shoppingOverlayListener: StoryBlockShoppingOverlayListener? = null
        private set

    /** The scope that [init] created, dropped by [destroy]. */
    internal var diScope: DiScope? = null
        private set

    private var eventScope: CoroutineScope? = null

    private var feedLoadJob: Job? = null

    /**
     * Returns feed id for this view. It is also the embed instance id and the scope id.
     */
    val feedId: String = UUID.randomUUID().toString()

    /**
     * Initialize the view with the [fragmentManager], [lifecycleOwner] and [viewOptions]:
     * creates the view's scope and starts loading the feed of [viewOptions].
     */
    @Suppress("UNUSED_PARAMETER")
    fun init(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        viewOptions: ViewOptions,
    ) {
        val scope = DiScope(feedId).also(StoryBlockScopeModule(context as Activity, feedId, viewOptions))
        diScope = scope
        val errorReporter = scope.diModule.get<FwErrorReporter>()
        errorReporter.addListener { error ->
            if (error is StoryBlockError.LoadingFailed) {
                feedLoadListener?.onFeedLoadFailed(error)
            }
        }
        errorListeners.forEach(errorReporter::addListener)
        val logWriter = scope.diModule.get<StoryBlockLogWriter>()
        val feedLoader = scope.diModule.get<StoryBlockFeedLoader>()
        eventScope = CoroutineScope(Dispatchers.Main.immediate).apply {
            launch {
                feedLoader.eventStream.collect { event ->
                    logWriter.d("Feed load event: $event", LogTarget.LOGCAT, null)
                    onFeedLoadEvent(event)
                }
            }
        }
        feedLoadJob = feedLoader.start()
    }

    private fun onFeedLoadEvent(event: FeedLoadEvent) {
        when (event) {
            FeedLoadStarted -> binding.loader.visibility = VISIBLE
            FeedLoaded -> feedLoadListener?.onFeedLoaded()
            FeedLoadSequenceFinished -> binding.loader.visibility = GONE
            else -> Unit
        }
    }

    /**
     * Stops loading and drops the scope: no listener and no player call follows.
     */
    fun destroy() {
        feedLoadJob?.cancel()
        eventScope?.cancel()
        diScope = null
    }

    /**
     * Listener that is notified when the feed is loaded or failed to load; null clears it.
     */
    fun setFeedLoadListener(feedLoadListener: FeedLoadListener?) {
        this.feedLoadListener = feedLoadListener
    }

    /**
     * Listener that controls shopping overlay presentation; null clears it.
     */
    fun setShoppingOverlayListener(shoppingOverlayListener: StoryBlockShoppingOverlayListener?) {
        this.shoppingOverlayListener = shoppingOverlayListener
    }

    /**
     * Add error listener to get notified when an error occurs.
     */
    fun setOnErrorListener(listener: FwErrorListener) {
        errorListeners.add(listener)
        diScope?.diModule?.get<FwErrorReporter>()?.addListener(listener)
    }

    /**
     * Remove error listener to stop getting errors.
     */
    fun removeOnErrorListener(listener: FwErrorListener) {
        errorListeners.remove(listener)
        diScope?.diModule?.get<FwErrorReporter>()?.removeListener(listener)
    }

    /**
     * Opens the current video in fullscreen video player.
     */
    fun openFullscreen() {
        diScope?.diModule?.get<PlayerOrchestrator>()?.openFullscreen()
    }

    /**
     * Start playing the current selected content immediately.
     */
    fun play() {
        diScope?.diModule?.get<PlayerOrchestrator>()?.play()
    }

    /**
     * Pauses the current playing content.
     */
    fun pause() {
        diScope?.diModule?.get<PlayerOrchestrator>()?.pause()
    }
}
