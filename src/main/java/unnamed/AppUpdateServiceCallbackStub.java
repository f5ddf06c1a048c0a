/*
 * Receives binder calls for an app update service callback. The constructor registers the stub
 * under a fixed interface descriptor. onTransact screens each incoming transaction and then hands
 * it to onTransactInternal, which subclasses override to unpack the request.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base class for IAppUpdateServiceCallback implementations. */
public class AppUpdateServiceCallbackStub extends Binder implements IInterface {
    /** Construct the stub and attach it to the interface. */
    protected AppUpdateServiceCallbackStub(String descriptor) {
        this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** Implemented by subclasses to read the incoming request. */
    protected boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0x00ffffff are outside the user call range, so Binder's own handling gets
        // them first. Only the ones it does not handle reach onTransactInternal.
        if (code > 0x00ffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransactInternal(code, data, reply, flags);
    }
}
