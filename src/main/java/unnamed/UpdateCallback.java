/*
 * Binder interface with two callbacks, each taking a Bundle and able to throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface UpdateCallback extends IInterface {
    void onProgress(Bundle bundle) throws RemoteException;

    void onResult(Bundle bundle) throws RemoteException;
}
