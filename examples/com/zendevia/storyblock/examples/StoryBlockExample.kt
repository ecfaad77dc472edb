/*
 * Shows a story block the way a host app would, inside a Robolectric activity. A two-element
 * playlist is published to FeedServer, a lifecycle-aware story block is attached to the activity
 * with listeners that print, and init starts the load. After the main looper is idled, the example
 * calls play, pause and openFullscreen, then drives the activity to destroyed.
 */
package com.zendevia.storyblock.examples

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.error.FwErrorListener
import com.zendevia.error.storyblock.StoryBlockError
import com.zendevia.feed.FeedServer
import com.zendevia.storyblock.FeedLoadListener
import com.zendevia.storyblock.FwLifecycleAwareStoryBlockView
import com.zendevia.viewoptions.BaseOption
import com.zendevia.viewoptions.ViewOptions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** An example, not a test: a host app showing a story block. Surefire's default includes skip it. */
@RunWith(RobolectricTestRunner::class)
class StoryBlockExample {
    @Test
    @Suppress("DEPRECATION")
    fun showStoryBlock() {
        // The logs, the player stand-in's among them, go to standard output.
        ShadowLog.stream = System.out
        val feed = FeedResource.Playlist(channelId = "channel", playlistId = "playlist")
        // The feed is published before init because it is looked up when the load runs, and an
        // unpublished resource ends as a loading failure.
        FeedServer.publish(feed, listOf(Video("video-1"), Livestream("live-1", LivestreamStatus.LIVE)))

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val storyBlock = FwLifecycleAwareStoryBlockView(activity)
        activity.setContentView(storyBlock)
        storyBlock.setFeedLoadListener(object : FeedLoadListener {
            override fun onFeedLoaded() = println("example: feed loaded")
            override fun onFeedLoadFailed(error: StoryBlockError) = println("example: feed failed: $error")
        })
        storyBlock.setOnErrorListener(FwErrorListener { println("example: error: $it") })
        storyBlock.init(activity.supportFragmentManager, activity, ViewOptions(BaseOption(feed)))
        // Runs the main looper's queued work so that the load started by init, and its listener
        // callbacks, finish before play() is called.
        shadowOf(Looper.getMainLooper()).idle()

        println("example: play()")
        storyBlock.play()
        println("example: pause()")
        storyBlock.pause()
        println("example: openFullscreen()")
        storyBlock.openFullscreen()
        // Destroying the activity ends the lifecycle that the lifecycle-aware view follows.
        controller.pause().stop().destroy()
        println("example: activity destroyed")
    }
}
