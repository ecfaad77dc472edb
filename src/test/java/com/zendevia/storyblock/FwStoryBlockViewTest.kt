/*
 * Drives FwStoryBlockView and its lifecycle-aware wrapper in a Robolectric activity against feeds
 * published to FeedServer. A shared Recorder turns load callbacks and error callbacks into
 * strings, so each test compares one ordered list. The start helper wires the recorder as both
 * listeners before init, and idle drains the main looper so the load and its events run. Two
 * further tests cover the log writer's levels and the view binding's error for a missing child.
 */
package com.zendevia.storyblock

import android.net.ConnectivityManager
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.error.FwError
import com.zendevia.error.FwErrorListener
import com.zendevia.error.storyblock.StoryBlockError
import com.zendevia.feed.FeedServer
import com.zendevia.logger.LogTarget
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.storyblock.databinding.FwStoryBlockStoryblockViewBinding
import com.zendevia.storyblock.internal.log.StoryBlockLogWriter
import com.zendevia.uikit.widget.FwProgressBar
import com.zendevia.viewoptions.BaseOption
import com.zendevia.viewoptions.ViewOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FwStoryBlockViewTest {

    /**
     * Both callbacks record only the failure cause, so one failure reported both ways reads as
     * "failed X" then "error X". That order holds because init adds the reporter listener that
     * forwards to the feed load listener before it copies the error listeners in.
     */
    private class Recorder : FeedLoadListener, FwErrorListener {
        val events = mutableListOf<String>()
        override fun onFeedLoaded() {
            events += "loaded"
        }
        override fun onFeedLoadFailed(error: StoryBlockError) {
            events += "failed ${(error as StoryBlockError.LoadingFailed).cause}"
        }
        override fun onError(error: FwError) {
            events += "error ${(error as StoryBlockError.LoadingFailed).cause}"
        }
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val recorder = Recorder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The listeners are set before init because init copies the error listeners already added into
     * the new scope's reporter.
     */
    private fun FwStoryBlockView.start(feedResource: FeedResource) = apply {
        setFeedLoadListener(recorder)
        setOnErrorListener(recorder)
        init(activity.supportFragmentManager, activity, ViewOptions(BaseOption(feedResource)))
    }

    private fun loader(view: View) = view.findViewById<View>(R.id.loader)

    @Test
    fun loadsThePublishedFeedAndControlsThePlayer() {
        val feed = FeedResource.Playlist("channel", "loads")
        FeedServer.publish(feed, listOf(Video("video"), Livestream("stream", LivestreamStatus.LIVE)))
        val view = FwStoryBlockView(activity).also(activity::setContentView).start(feed)
        // Replacing the feed load listener after init still takes effect, since the view reads the
        // field when the event arrives. This listener records whether the loader is visible at
        // FeedLoaded, which comes after FeedLoadStarted and before FeedLoadSequenceFinished hides
        // it.
        view.setFeedLoadListener(object : FeedLoadListener {
            override fun onFeedLoaded() {
                recorder.events += "loaded, loader shown: ${loader(view).visibility == View.VISIBLE}"
            }
            override fun onFeedLoadFailed(error: StoryBlockError) = recorder.onFeedLoadFailed(error)
        })
        idle()
        assertEquals(listOf("loaded, loader shown: true"), recorder.events)
        assertEquals(View.GONE, loader(view).visibility)
        val scope = view.diScope!!
        assertEquals(view.feedId, scope.scopeId)
        assertEquals(view.feedId, scope.diModule.provide<String>(createKey("embedInstanceId", String::class.java), ParametersHolder()))
        // The view resolves the orchestrator anew on each call, so these checks hold only while
        // the scope hands out one shared instance.
        val player = scope.diModule.get<PlayerOrchestrator>()
        view.play()
        assertTrue(player.isPlaying)
        view.pause()
        assertFalse(player.isPlaying)
        view.openFullscreen()
        assertTrue(player.isFullscreen)
        // For a non-empty feed, the expected events include no FeedEndReached.
        assertEquals(
            listOf("FeedLoadPreparing", "FeedLoadStarted", "FeedLoaded", "FeedLoadFinished", "FeedLoadSequenceFinished")
                .map { "Feed load event: $it" },
            ShadowLog.getLogsForTag("StoryBlock").map { it.msg },
        )
    }

    @Test
    fun reportsLoadingFailedToListenersStillAdded() {
        val removedBeforeInit = Recorder()
        val addedAfterInit = Recorder()
        // Removed before init, this listener is no longer in the view's list, so init never adds
        // it to the reporter.
        val unknown = FwStoryBlockView(activity).apply { setOnErrorListener(removedBeforeInit) }
        unknown.removeOnErrorListener(removedBeforeInit)
        unknown.start(FeedResource.Channel("unknown")).setOnErrorListener(addedAfterInit)
        idle()
        // The unpublished channel fails with cause UNKNOWN. addedAfterInit went straight to the
        // live reporter after the two listeners that init added, so it hears only the error.
        assertEquals(listOf("failed UNKNOWN", "error UNKNOWN"), recorder.events)
        assertEquals(listOf("error UNKNOWN"), addedAfterInit.events)
        assertEquals(View.GONE, loader(unknown).visibility)

        recorder.events.clear()
        val removedAfterInit = Recorder()
        val feed = FeedResource.Channel("offline")
        FeedServer.publish(feed, listOf(Video("video")))
        // The feed is published, yet the expected cause is NO_INTERNET_CONNECTION, because the
        // repository checks connectivity before it looks the feed up.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val offline = FwStoryBlockView(activity).apply { setOnErrorListener(removedAfterInit) }.start(feed)
        // Removing this listener before idle takes it out of the live reporter, so it sees nothing
        // even though init had copied it in.
        offline.removeOnErrorListener(removedAfterInit)
        idle()
        assertEquals(listOf("failed NO_INTERNET_CONNECTION", "error NO_INTERNET_CONNECTION"), recorder.events)
        assertEquals(emptyList<String>(), removedBeforeInit.events + removedAfterInit.events)
    }

    @Test
    fun emptyFeedIsNeitherLoadedNorFailed() {
        val feed = FeedResource.Channel("empty")
        // An empty feed makes the repository answer EndOfFeed, which is neither success nor error,
        // so no callback is expected; the loader must still end hidden.
        FeedServer.publish(feed, emptyList())
        val view = FwStoryBlockView(activity).start(feed)
        idle()
        assertEquals(emptyList<String>(), recorder.events)
        assertEquals(View.GONE, loader(view).visibility)
    }

    @Test
    fun lifecycleAwareViewIsDestroyedWithItsOwner() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        val wrapper = FwLifecycleAwareStoryBlockView(activity)
        val inner = wrapper.getChildAt(0) as FwStoryBlockView
        assertTrue(loader(wrapper) is FwProgressBar)
        val overlayListener = object : StoryBlockShoppingOverlayListener {}
        wrapper.setShoppingOverlayListener(overlayListener)
        assertSame(overlayListener, inner.shoppingOverlayListener)
        wrapper.setShoppingOverlayListener(null)
        assertNull(inner.shoppingOverlayListener)

        wrapper.setFeedLoadListener(recorder)
        wrapper.setOnErrorListener(recorder)
        // The channel "gone" is unpublished, so a load that ran would record a failure. Destroying
        // the owner before idling must leave the recorder empty, the inner scope dropped and no
        // observer left on the owner.
        wrapper.init(activity.supportFragmentManager, owner, ViewOptions(BaseOption(FeedResource.Channel("gone"))))
        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        idle()
        assertEquals(emptyList<String>(), recorder.events)
        assertNull(inner.diScope)
        assertEquals(0, owner.lifecycle.observerCount)
    }

    @Test
    fun logWriterLogsEachLevelUnderTheStoryBlockTag() {
        val writer = StoryBlockLogWriter()
        val failure = IllegalStateException("failure")
        writer.v("v", LogTarget.LOGCAT, null)
        writer.d(LogTarget.LOGCAT, null) { "d" }
        writer.i("i", LogTarget.LOGCAT, null)
        writer.w(LogTarget.LOGCAT, failure) { "w" }
        writer.e("e", LogTarget.LOGCAT, failure)
        writer.wtf(LogTarget.LOGCAT, null) { "wtf" }
        assertEquals(
            listOf(Log.VERBOSE to "v", Log.DEBUG to "d", Log.INFO to "i", Log.WARN to "w", Log.ERROR to "e", Log.ASSERT to "wtf"),
            ShadowLog.getLogsForTag("StoryBlock").map { it.type to it.msg },
        )
        // Index 4 is the entry written by e, which must carry the same throwable.
        assertSame(failure, ShadowLog.getLogsForTag("StoryBlock")[4].throwable)
    }

    @Test
    fun bindNamesTheFirstMissingChild() {
        // The root has the container but no loader, so bind fails on the loader and names it by
        // its full resource name.
        val root = FrameLayout(activity).apply { addView(FrameLayout(activity).apply { id = R.id.container }) }
        val error = assertThrows(NullPointerException::class.java) { FwStoryBlockStoryblockViewBinding.bind(root) }
        assertEquals("Missing required view with ID: com.zendevia.storyblock:id/loader", error.message)
    }
}
