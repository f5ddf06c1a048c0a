/*
 * Base class for client-side binder proxies. A subclass gets a request parcel that already starts
 * with the interface token, writes its arguments into it, and then passes it to transact. transact
 * sends the call and recycles the parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    private final IBinder binder;

    private final String descriptor;

    protected BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * The call is one-way and has no reply parcel, so it returns without waiting. The finally
     * block recycles the parcel even when transact throws, so callers must not touch the parcel
     * after this call.
     */
    protected final void transact(int request, Parcel parcel) throws RemoteException {
        try {
            binder.transact(request, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
