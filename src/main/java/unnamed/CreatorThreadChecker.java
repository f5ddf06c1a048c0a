/*
 * Records the constructing thread's id and later reports whether the current thread has that same
 * id.
 */
package unnamed;

public final class CreatorThreadChecker {

    private final long creatorThreadId;

    public CreatorThreadChecker() {
        super();
        this.creatorThreadId = Thread.currentThread().getId();
    }

    public final boolean isCreatorThread() {
        return creatorThreadId == Thread.currentThread().getId();
    }

}
