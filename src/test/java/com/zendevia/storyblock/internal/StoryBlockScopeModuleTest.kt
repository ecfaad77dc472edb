/*
 * Checks the bindings that StoryBlockScopeModule puts into a DiScope: channel and playlist ids by
 * feed kind, the app context type by screen width, mute-on-launch precedence, VAST autoplay and
 * the livestream lookup. Tests that change a binding call module after the scope module has run.
 * singleProvide then replaces the binding under that key, and the tests expect objects resolved
 * afterwards to use the new one.
 */
package com.zendevia.storyblock.internal

import androidx.fragment.app.FragmentActivity
import com.zendevia.ads.AdUnit
import com.zendevia.ads.AdUnitsExistChecker
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.datatracking.AppContextType
import com.zendevia.datatracking.internal.utility.LivestreamDataProxy
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.DiScope
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.FeedServer
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.viewoptions.BaseOption
import com.zendevia.viewoptions.ViewOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StoryBlockScopeModuleTest {

    private fun scope(feedResource: FeedResource, muteOnLaunch: Boolean? = null): DiScope {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewOptions = ViewOptions(BaseOption(feedResource, muteOnLaunch))
        return DiScope("feed").also(StoryBlockScopeModule(activity, "feed", viewOptions))
    }

    /**
     * javaObjectType makes a Boolean key end in java.lang.Boolean, as
     * Boolean::class.javaObjectType does in the overrides; the primitive class would name boolean
     * and find no binding.
     */
    private inline fun <reified T : Any> DiScope.resolve(qualifier: String): T =
        diModule.provide(createKey(qualifier, T::class.javaObjectType), ParametersHolder())

    @Test
    fun channelAndPlaylistIdFollowTheFeedResourceKind() {
        val ids = listOf(
            FeedResource.Channel("c1"),
            FeedResource.Playlist("c2", "p2"),
            FeedResource.DynamicContent("c3"),
            FeedResource.Discovery,
        ).map { scope(it).run { resolve<String>("CHANNEL_ID_QUALIFIER") to resolve<String>("PLAYLIST_ID_QUALIFIER") } }
        // Only a playlist has a playlist id; the other kinds give an empty string for it, and
        // Discovery gives empty strings for both.
        assertEquals(listOf("c1" to "", "c2" to "p2", "c3" to "", "" to ""), ids)
    }

    @Test
    fun phoneIsIphone() {
        assertEquals(AppContextType.IPHONE, scope(FeedResource.Discovery).diModule.get<AppContextType>())
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletIsIpad() {
        assertEquals(AppContextType.IPAD, scope(FeedResource.Discovery).diModule.get<AppContextType>())
    }

    @Test
    fun muteOnLaunchPerViewWinsOverTheModuleDefault() {
        fun mute(local: Boolean?, moduleDefault: Boolean) = scope(FeedResource.Discovery, local).apply {
            module { singleProvide(Boolean::class.javaObjectType, "MUTE_ON_LAUNCH_QUALIFIER") { moduleDefault } }
        }.diModule.get<AudioStateObservable>().defaultMuteState
        // Read each pair as (local, module default): false over true gives false, null falls back
        // to true, true over false gives true, and null falls back to false.
        assertEquals(
            listOf(false, true, true, false),
            listOf(mute(false, true), mute(null, true), mute(true, false), mute(null, false)),
        )
    }

    @Test
    fun vastAutoPlayNeedsAnOutstreamAdUnit() {
        assertEquals(false, scope(FeedResource.Discovery).resolve<Boolean>("VAST_AUTO_PLAY_QUALIFIER"))
        val withOutstream = scope(FeedResource.Discovery).apply {
            // With an outstream ad unit in its list, the checker's any-match answers true, whereas
            // the default ads module gives it no units.
            module { singleProvide(AdUnitsExistChecker::class.java, "") { AdUnitsExistChecker(listOf(AdUnit(AdUnit.Type.OUTSTREAM))) } }
        }
        assertEquals(true, withOutstream.resolve<Boolean>("VAST_AUTO_PLAY_QUALIFIER"))
    }

    @Test
    fun livestreamDataProxyLooksUpServedLivestreams() {
        val feed = FeedResource.Playlist("c", "streams")
        FeedServer.publish(feed, listOf(Video("video"), Livestream("stream", LivestreamStatus.LIVE)))
        val scope = scope(feed)
        // The feed is loaded first, which adds its elements to the player's element repository.
        // The expected payload is the lowercased status name, so LIVE gives "live", while a video
        // or an unknown id gives null.
        scope.diModule.get<FeedRepository>().getFeedElements()
        val lookup = scope.diModule.get<LivestreamDataProxy>().streamStatusLookup
        assertEquals("stream" to "live", lookup("stream"))
        assertNull(lookup("video"))
        assertNull(lookup("unknown"))
    }
}
