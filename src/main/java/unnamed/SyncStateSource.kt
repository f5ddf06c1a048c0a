package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * Publishes the state of the upload run (SyncManager).
 */
interface SyncStateSource {
    /**
     * A BehaviorSubject replays its latest state to each new subscriber.
     */
    val syncState: BehaviorSubject<SyncState>
}
