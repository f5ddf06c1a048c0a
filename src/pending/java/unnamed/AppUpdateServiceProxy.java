/*
 * Binder proxy that packs update requests into parcels for a remote service under a fixed
 * interface descriptor. Each call writes the package name, then the Bundle through ParcelUtils,
 * then the callback as a strong binder. It then calls sendTransaction with code 2 to request
 * update info or code 3 to start an update.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends RemoteProxyBase implements AppUpdateService {

    AppUpdateServiceProxy(IBinder remote) {
        super(remote, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void requestUpdateInfo(String packageName, Bundle args, UpdateCallback callback) throws RemoteException {
        Parcel obtain = obtainParcel();
        obtain.writeString(packageName);
        ParcelUtils.writeParcelable(obtain, args);
        // The callback is cast to IBinder, so it must be a Binder object; the write order above is
        // the layout the remote side reads, so it must not change.
        obtain.writeStrongBinder((IBinder) callback);
        sendTransaction(2, obtain);
    }

    @Override
    public final void startUpdate(String packageName, Bundle args, UpdateCallback callback) throws RemoteException {
        Parcel obtain = obtainParcel();
        obtain.writeString(packageName);
        ParcelUtils.writeParcelable(obtain, args);
        obtain.writeStrongBinder((IBinder) callback);
        sendTransaction(3, obtain);
    }
}
