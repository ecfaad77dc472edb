// Stand-in for the SDK's feed module (not available here): the fullscreen state.
package com.zendevia.feed.fullscreen

class FullscreenStateHolder
