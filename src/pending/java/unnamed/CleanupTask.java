/*
 * Resets the owner's cache host when clearCaches runs: clears it, drops its current value, then
 * marks it inactive.
 */
package unnamed;

final class CleanupTask extends BackgroundTask {
    final CacheOwner owner;

    CleanupTask(CacheOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void clearCaches() {
        CacheHost.clear(owner.host);
        CacheHost.setCurrent(owner.host, null);
        CacheHost.setActive(owner.host, false);
    }
}
