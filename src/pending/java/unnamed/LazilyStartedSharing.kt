/*
 * Turns a flow of subscriber counts into one START command, sent when the count first goes above
 * zero. After that, further counts are collected but ignored, and STOP is never emitted.
 */
package unnamed

private class LazilyStartedSharing : Interval {
    override fun command(counts: Flow<Int>): Flow3<SharingCommand> {
        return flow {
            // START is emitted only once, on the first positive count
            var started = false
            counts.collect { count ->
                if (count <= 0) {
                    return@collect
                }
                if (started) {
                    return@collect
                }
                started = true
                emit(SharingCommand.START)
            }
        }
    }

    override fun toString(): String {
        return "SharingStarted.Lazily"
    }
}
