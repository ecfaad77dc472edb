/*
 * Builds the StoryBlockFeedLoader from four module lookups: the feed repository, the error
 * reporter, the shared player view model and the story block commander.
 */
package com.zendevia.storyblock.internal

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.error.FwErrorReporter
import com.zendevia.feed.FeedRepository
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.storyblock.StoryBlockCommander

/**
 * Whatever the class name says, this function type returns a StoryBlockFeedLoader, so that is what
 * callers resolving through it receive.
 */
internal class StoryBlockPresenterFactory(private val diModule: DiModule) : (ParametersHolder) -> StoryBlockFeedLoader {

    override fun invoke(parametersHolder: ParametersHolder): StoryBlockFeedLoader {
        // Each dependency is resolved when invoke runs, with an empty qualifier and a new empty
        // ParametersHolder. The caller's parameters are never forwarded to any of them.
        return StoryBlockFeedLoader(
            feedRepository = diModule.provide<FeedRepository>(
                key = createKey("", FeedRepository::class.java),
                parametersHolder = ParametersHolder()
            ),
            errorReporter = diModule.provide<FwErrorReporter>(
                key = createKey("", FwErrorReporter::class.java),
                parametersHolder = ParametersHolder()
            ),
            playerSharedViewModel = diModule.provide<PlayerSharedViewModel>(
                key = createKey("", PlayerSharedViewModel::class.java),
                parametersHolder = ParametersHolder()
            ),
            storyBlockCommander = diModule.provide<StoryBlockCommander>(
                key = createKey("", StoryBlockCommander::class.java),
                parametersHolder = ParametersHolder()
            )
        )
    }
}
