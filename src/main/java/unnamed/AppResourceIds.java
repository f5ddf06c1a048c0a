/*
 * Holds one string resource id in constant-only classes that cannot be instantiated.
 */
package unnamed;

import tr.com.sysabex.akillidepo.R;

public final class AppResourceIds {
    public static final class StringIds {
        public static final int stringId = R.string.information;

        private StringIds() {
        }
    }

    private AppResourceIds() {
    }
    
}
