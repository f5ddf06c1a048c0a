/*
 * Client-side binder proxy for the integrity service interface named in the constructor. Each
 * method builds a request parcel, writes the bundle and then the callback, and sends it with its
 * own transaction code: 2, 3 or 6. The callback is cast to IBinder, so the object passed must be a
 * binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExpressIntegrityServiceProxy extends BinderProxy implements ResultCallback2 {
    ExpressIntegrityServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
    }

    @Override
    public final void onPaymentResult(Bundle b, BundleResultListener callback) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        // The bundle is written before the callback binder; the service side reads them in this
        // order.
        ParcelHelper2.writeParcelable(parcel, b);
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(2, parcel);
    }

    @Override
    public final void onPaymentFailed(Bundle b, BundleResultListener callback) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        ParcelHelper2.writeParcelable(parcel, b);
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(3, parcel);
    }

    @Override
    public final void onCardResult(Bundle b, CardResultListener callback) throws RemoteException {
        Parcel parcel = this.newRequestParcel();
        ParcelHelper2.writeParcelable(parcel, b);
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(6, parcel);
    }
}
