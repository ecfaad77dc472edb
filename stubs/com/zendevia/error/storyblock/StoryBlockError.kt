// Stand-in for the SDK's error reporting module (not available here): the story block's errors.
package com.zendevia.error.storyblock

import com.zendevia.error.FwError

sealed class StoryBlockError : FwError {

    data class LoadingFailed(val cause: Cause, val message: String) : StoryBlockError()

    enum class Cause { NO_INTERNET_CONNECTION, UNKNOWN }
}
