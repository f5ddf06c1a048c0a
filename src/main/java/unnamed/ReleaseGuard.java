package unnamed;

import androidx.annotation.NonNull;

/**
 * Used to detect an object which has been released.
 */
public abstract class ReleaseGuard {
    /**
     * With DEBUG false, create() returns the flag-only guard; turning it on makes every release
     * capture a stack trace instead.
     */
    private static final boolean DEBUG = false;

    /**
     * The private constructor means only the nested guards can extend this class.
     */
    private ReleaseGuard() {
    }

    /**
     * Creates an instance.
     */
    @NonNull
    public static ReleaseGuard create() {
        return DEBUG ? new ExceptionReleaseGuard() : new FlagReleaseGuard();
    }

    /**
     * Sets or clear the released flag.
     *
     * @param released Set to true if this object is released, else to false.
     */
    abstract void setReleased(boolean released);

    /**
     * Checks whether the object is not released.
     */
    public abstract void checkNotReleased();

    private static class FlagReleaseGuard extends ReleaseGuard {

        /**
         * Volatile so a release on one thread is seen by checks on other threads.
         */
        private volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    private static class ExceptionReleaseGuard extends ReleaseGuard {

        private volatile RuntimeException releasedException;

        @Override
        void setReleased(boolean released) {
            if (released) {
                // The exception is created at release time to hold that stack trace, then attached
                // as the cause of the later IllegalStateException.
                releasedException = new RuntimeException("Released");
            } else {
                releasedException = null;
            }
        }

        @Override
        public void checkNotReleased() {
            if (releasedException != null) {
                throw new IllegalStateException(
                        "Already released",
                        releasedException);
            }
        }
    }
}
