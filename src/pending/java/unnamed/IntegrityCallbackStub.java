/*
 * Binder stub for the integrity service callback descriptor. dispatchTransaction handles only code
 * 2: it reads a Bundle, checks that no data is left in the parcel, passes the Bundle to onResult
 * and returns true. Any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends IntegrityStubBase implements IntegrityCallback {
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            Bundle bundle = (Bundle) ParcelHelper2.readTypedObject(data, Bundle.CREATOR);
            ParcelHelper2.enforceNoDataAvail(data);
            this.onResult(bundle);
            return true;
        } else {
            return false;
        }
    }

    public IntegrityCallbackStub() {
        super("com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }
}
