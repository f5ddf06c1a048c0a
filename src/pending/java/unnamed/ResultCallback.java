/*
 * Callback that receives one ResultData value, marked non-null.
 */
package unnamed;

import android.security.identity.ResultData;

public interface ResultCallback {
    void onResult(@NonNullParam ResultData resultData);
}
