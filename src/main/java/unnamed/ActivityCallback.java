package unnamed;

import android.app.Activity;

/**
 * Callback that receives an {@link Activity}.
 */
interface ActivityCallback {

    /**
     * @param activity the activity passed to this callback
     */
    void accept(Activity activity);
}
