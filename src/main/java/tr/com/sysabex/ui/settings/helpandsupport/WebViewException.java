/*
 * Checked exception pairing a message with an integer error code that callers read back through
 * getErrorCode.
 */
package tr.com.sysabex.ui.settings.helpandsupport;

public class WebViewException extends Exception {

    private final int errorCode;

    public WebViewException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
