/*
 * A single callback for cancelling an alert dialog.
 */
package tr.com.sysabex.util.extensions;

public interface CancelAlertDialogInterface {

    void cancel();
}
