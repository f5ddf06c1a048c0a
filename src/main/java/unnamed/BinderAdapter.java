/*
 * Converts a raw IBinder into an interface object for callers.
 */
package unnamed;

import android.os.IBinder;

public interface BinderAdapter {

    Object asInterface(IBinder binder);

}
