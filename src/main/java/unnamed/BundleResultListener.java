/*
 * Callback contract for binder calls that report results, completion, warnings and failures as
 * Bundles, with onResult and onWarning deprecated.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.lang.Deprecated;

public interface BundleResultListener extends IInterface {
    @Deprecated
    void onResult(Bundle result) throws RemoteException;

    void onFinished(Bundle result) throws RemoteException;

    @Deprecated
    void onWarning(Bundle result) throws RemoteException;

    void onFailure(Bundle result) throws RemoteException;
}
