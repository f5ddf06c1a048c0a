/*
 * A ShutdownController whose shutdown does nothing and which always reports running.
 */
package unnamed;

public final class AlwaysAvailableProvider implements ShutdownController {

    @Override
    public void shutdown() {
    }

    @Override
    public boolean isRunning() {
        return true;
    }
}
