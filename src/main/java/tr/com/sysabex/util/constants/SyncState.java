/*
 * Integer codes for the auto-sync setting: off, Wi-Fi only, or Wi-Fi and mobile data.
 */
package tr.com.sysabex.util.constants;

public final class SyncState {

    public static final int STATE_DISABLED = 0;
    public static final int STATE_WIFI = 1;
    public static final int STATE_WIFI_AND_DATAPLAN = 2;

    private SyncState() {
    }
}
