/*
 * Binder callback reporting payment success, payment failure and card results, each as a Bundle
 * paired with a listener; calls may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2 extends IInterface {

    public void onPaymentResult(Bundle bundle, BundleResultListener listener) throws RemoteException;

    public void onPaymentFailed(Bundle bundle, BundleResultListener listener) throws RemoteException;

    public void onCardResult(Bundle bundle, CardResultListener listener) throws RemoteException;
}
