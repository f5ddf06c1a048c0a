/*
 * Declares an Activity that adds no behaviour to the platform defaults.
 */
package unnamed;

import android.app.Activity;

public class EmptyActivity extends Activity {
}
