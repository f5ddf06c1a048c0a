/*
 * Binder interface with one call that sends a string, a Bundle and a ResultListener, and may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultService extends IInterface {
    void dispatch(String str, Bundle bundle, ResultListener listener) throws RemoteException;
}
