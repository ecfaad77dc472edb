// Stand-in for the SDK's data tracking module (analytics are not rebuilt here): it looks up a
// livestream's id and status payload through the lookup that it is given.
package com.zendevia.datatracking.internal.utility

class LivestreamDataProxy(val streamStatusLookup: (String) -> Pair<String, String>?)
