/*
 * Fills a DiScope with the bindings for one story block embed when invoked as a function. Values
 * come from the activity, the embed instance id and the view options, along with fixed tracking
 * constants and services built by factories. Provider lambdas that take context pull their own
 * dependencies from that same scope. The local bindings are registered first, and a set of shared
 * feature modules is added to the scope afterward. All but one binding use singleProvide; the feed
 * loader uses factoryProvide.
 */
package com.zendevia.storyblock.internal

import android.app.Activity
import com.zendevia.ads.AdUnit
import com.zendevia.ads.AdUnitsExistChecker
import com.zendevia.ads.adsServiceScopedModule
import com.zendevia.channelconn.lightChannelConnectorScopedModule
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.common.playerCoreScopedModule
import com.zendevia.datatracking.AppContextType
import com.zendevia.datatracking.PlayerLayout
import com.zendevia.datatracking.Presentation
import com.zendevia.datatracking.dataTrackingServiceScopedModule
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.datatracking.internal.utility.LivestreamDataProxy
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.DiScope
import com.zendevia.error.errorReportingServiceScopedModule
import com.zendevia.feed.feedServiceScopedModule
import com.zendevia.imageloading.firework.imageLoaderModule
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.common.autoplay.AutoPlayStatusObservable
import com.zendevia.player.common.playerCommonFeatureScopedModule
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockViewportStateProvider
import com.zendevia.player.common.storyblock.storyBlockFeatureScopedModule
import com.zendevia.player.common.tracking.FWWidgetType
import com.zendevia.player.common.tracking.PlayerIdRepository
import com.zendevia.player.common.tracking.ShareTracker
import com.zendevia.player.pager.playerPagerFeatureScopedModule
import com.zendevia.player.pager.optionmenu.shareFeatureScopedModule
import com.zendevia.storyblock.internal.log.StoryBlockLogWriter
import com.zendevia.viewoptions.ViewOptions
import com.zendevia.viewoptions.viewOptionsScopedModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class StoryBlockScopeModule(
    private val activity: Activity,
    private val embedInstanceId: String,
    private val viewOptions: ViewOptions,
) : (DiScope) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(diScope: DiScope) {
        diScope.module {
            // The proxy is built by a factory that receives the provider context, so it can
            // resolve its dependencies from this scope.
            singleProvide(LivestreamDataProxy::class.java, "") { context ->
                LivestreamDataProxyFactory(context).invoke(ParametersHolder())
            }
            // javaObjectType registers the boxed java.lang.Boolean type, which keeps this flag
            // distinct from other Boolean bindings by its qualifier; within this scope it is
            // always true.
            singleProvide(Boolean::class.javaObjectType, "IS_STORY_BLOCK_SCOPE_QUALIFIER") {
                true
            }
            singleProvide(StoryBlockCompactStateProvider::class.java, "") {
                StoryBlockCompactStateProvider()
            }
            singleProvide(StoryBlockViewportStateProvider::class.java, "") {
                ViewportStateProviderFactory.invoke(ParametersHolder())
            }
            // The activity, the embed id and the view options are passed through exactly as they
            // were given to the constructor.
            singleProvide(Activity::class.java, "") {
                activity
            }
            singleProvide(String::class.java, "embedInstanceId") {
                embedInstanceId
            }
            singleProvide(ViewOptions::class.java, "") {
                viewOptions
            }
            singleProvide(StoryBlockLogWriter::class.java, "") {
                LoggerFactory.invoke(ParametersHolder())
            }
            // The channel id comes from the feed resource: Channel, Playlist and DynamicContent
            // each carry a channelId, while any other resource kind yields an empty string. For
            // example, a Playlist resource gives its own channelId here.
            singleProvide(String::class.java, "CHANNEL_ID_QUALIFIER") {
                when (val feedResource = viewOptions.baseOption.feedResource) {
                    is FeedResource.Channel -> feedResource.channelId
                    is FeedResource.Playlist -> feedResource.channelId
                    is FeedResource.DynamicContent -> feedResource.channelId
                    else -> ""
                }
            }
            // Only a Playlist resource has a playlist id; every other resource kind yields an
            // empty string.
            singleProvide(String::class.java, "PLAYLIST_ID_QUALIFIER") {
                when (val feedResource = viewOptions.baseOption.feedResource) {
                    is FeedResource.Playlist -> feedResource.playlistId
                    else -> ""
                }
            }
            // These tracking values are fixed for every story block scope, whatever the options
            // are.
            singleProvide(Presentation::class.java, "") {
                Presentation.OUTLINE
            }
            singleProvide(PlayerLayout::class.java, "") {
                PlayerLayout.STORY_BLOCK
            }
            singleProvide(AppContextType::class.java, "") {
                // The device class is chosen by smallest screen width: a smallestScreenWidthDp of
                // 600 gives IPAD, and 599 gives IPHONE.
                if (isTabletDevice()) {
                    AppContextType.IPAD
                } else {
                    AppContextType.IPHONE
                }
            }
            // VAST autoplay is true only when AdUnitsExistChecker reports an OUTSTREAM ad unit in
            // the livestream.
            singleProvide(Boolean::class.javaObjectType, "VAST_AUTO_PLAY_QUALIFIER") { context ->
                context.get<AdUnitsExistChecker>().isAdUnitWithTypeExistInLivestream(
                    type = AdUnit.Type.OUTSTREAM,
                )
            }
            // The player id repository factory takes the provider context so it can resolve its
            // dependencies from this scope.
            singleProvide(PlayerIdRepository::class.java, "") { context ->
                PlayerIdRepositoryFactory(context).invoke(ParametersHolder())
            }
            singleProvide(ShareTracker::class.java, "") {
                ShareTrackerFactory.invoke(ParametersHolder())
            }
            // This widget type labels tracking events from this scope as coming from a story
            // block.
            singleProvide(FWWidgetType::class.java, "") {
                FWWidgetType.StoryBlock
            }
            // factoryProvide returns a new StoryBlockFeedLoader per request, each with its own
            // coroutine scope and event stream.
            factoryProvide(StoryBlockFeedLoader::class.java, "") { context ->
                StoryBlockFeedLoader(context.get(), context.get(), context.get(), context.get())
            }
            // The autoplay, analytics mapping, audio and video analytics services are each built
            // once per scope by a factory that reads from the provider context.
            singleProvide(AutoPlayStatusObservable::class.java, "") { context ->
                AutoPlayStatusFactory(context).invoke(ParametersHolder())
            }
            singleProvide(AnalyticsEventsMapper::class.java, "") { context ->
                AnalyticsEventsMapperFactory(context).invoke(ParametersHolder())
            }
            singleProvide(AudioStateObservable::class.java, "") { context ->
                AudioStateFactory(context).invoke(ParametersHolder())
            }
            singleProvide(VideoAnalystsReporter::class.java, "") { context ->
                VideoAnalystsReporterFactory(context).invoke(ParametersHolder())
            }
            singleProvide(EventFilterDataStore::class.java, "") {
                EventFilterDataStoreFactory.invoke(ParametersHolder())
            }
            // The orchestrator factory is handed this same diScope, whose scopeId is the embed
            // instance id.
            singleProvide(PlayerOrchestrator::class.java, "") { context ->
                PlayerOrchestratorFactory(diScope, context).invoke(ParametersHolder())
            }
            singleProvide(ParentScopeHolder::class.java, "") {
                ParentScopeHolderFactory.invoke(ParametersHolder())
            }
            // CoroutineScope adds a plain Job here, so an uncaught failure in one child cancels
            // the whole scope along with its other children.
            singleProvide(CoroutineScope::class.java, "COROUTINE_SCOPE_IO_QUALIFIER") {
                CoroutineScope(Dispatchers.IO)
            }
        }
        // The shared feature modules are added after the local bindings, and they resolve from the
        // same scope.
        diScope.module(imageLoaderModule)
        diScope.module(storyBlockFeatureScopedModule)
        diScope.module(viewOptionsScopedModule)
        diScope.module(playerCoreScopedModule)
        diScope.module(adsServiceScopedModule)
        diScope.module(errorReportingServiceScopedModule)
        diScope.module(dataTrackingServiceScopedModule)
        diScope.module(lightChannelConnectorScopedModule)
        diScope.module(feedServiceScopedModule)
        diScope.module(playerPagerFeatureScopedModule)
        diScope.module(shareFeatureScopedModule)
        // Unlike the modules before it, this module is produced by a function call.
        diScope.module(playerCommonFeatureScopedModule())
    }

    /**
     * smallestScreenWidthDp does not change with rotation, so a device gets the same result in
     * portrait and landscape.
     */
    private fun isTabletDevice(): Boolean =
        activity.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_SMALLEST_WIDTH_DP

    private companion object {
        /**
         * The threshold is in dp; the comparison counts the value itself as a tablet.
         */
        const val TABLET_MIN_SMALLEST_WIDTH_DP = 600
    }
}
