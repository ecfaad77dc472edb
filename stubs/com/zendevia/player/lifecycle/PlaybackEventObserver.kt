// Stand-in for the SDK's player lifecycle module (not available here); nothing binds it.
package com.zendevia.player.lifecycle

interface PlaybackEventObserver
