/*
 * Signals a failed or canceled file pick; canceled separates user cancellation from a wrapped
 * error.
 */
package tr.com.sysabex.filepicker;

public class PickFileException extends Exception {

    private final boolean canceled;

    PickFileException(boolean canceled) {
        this.canceled = canceled;
    }

    PickFileException(Throwable cause) {
        super(cause);
        this.canceled = false;
    }

    public boolean getCanceled() {
        return canceled;
    }

}
