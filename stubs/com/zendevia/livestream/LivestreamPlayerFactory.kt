// Stand-in for the SDK's livestream player module (a player is not rebuilt here).
package com.zendevia.livestream

class LivestreamPlayerFactory
