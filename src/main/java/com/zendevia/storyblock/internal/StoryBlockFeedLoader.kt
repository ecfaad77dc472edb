/*
 * Asks feedRepository for feed elements and turns the outcome into FeedLoadEvent values on
 * eventStream. start runs startCoroutine on the loader's own main-thread scope. Failures go to
 * errorReporter before the finish event, and every event goes through emitEvent, so a cancelled
 * job stops between events.
 */
package com.zendevia.storyblock.internal

import com.zendevia.error.FwErrorReporter
import com.zendevia.error.storyblock.StoryBlockError
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.FeedResult
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

internal class StoryBlockFeedLoader(
    private val feedRepository: FeedRepository,
    private val errorReporter: FwErrorReporter,
    private val playerSharedViewModel: PlayerSharedViewModel,
    private val storyBlockCommander: StoryBlockCommander,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later start calls, and
     * Main.immediate runs the work at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val events = SingleEventFlow<FeedLoadEvent>()

    val eventStream: Flow<FeedLoadEvent> = events

    /**
     * Runs the load sequence on this loader's own scope. Cancelling the returned job stops it
     * before its next event.
     */
    fun start(): Job = scope.launch { startCoroutine() }

    @Suppress("CyclomaticComplexMethod")
    suspend fun loadFeed() {
        // EndOfFeed emits only FeedEndReached, with no FeedLoadFinished; both error kinds report
        // and then finish; Success emits FeedLoaded and then FeedLoadFinished; any other result
        // emits nothing.
        when (val result = feedRepository.getFeedElements()) {
            is FeedResult.EndOfFeed -> emitEvent(FeedEndReached)
            is FeedResult.Error.NoInternetConnectionError -> {
                errorReporter.report(
                    StoryBlockError.LoadingFailed(
                        StoryBlockError.Cause.NO_INTERNET_CONNECTION,
                        "No internet connection",
                    ),
                )
                emitEvent(FeedLoadFinished)
            }
            is FeedResult.Error.GeneralError -> {
                // The message falls back to "Unknown error" when the exception or its message is
                // null.
                errorReporter.report(
                    StoryBlockError.LoadingFailed(
                        StoryBlockError.Cause.UNKNOWN,
                        result.e?.message ?: "Unknown error",
                    ),
                )
                emitEvent(FeedLoadFinished)
            }
            is FeedResult.Success -> {
                emitEvent(FeedLoaded)
                emitEvent(FeedLoadFinished)
            }

            else -> {
                /* no-op */
            }
        }
    }

    suspend fun emitEvent(event: FeedLoadEvent) {
        // yield throws if the job was cancelled, so nothing is emitted after cancellation, and it
        // lets queued main-thread work run first.
        yield()
        events.emit(event)
    }
}
