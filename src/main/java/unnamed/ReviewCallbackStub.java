/*
 * Receives Binder transactions for a callback interface, registering itself under a fixed
 * interface descriptor. Each incoming call goes through onTransact, which either defers to the
 * Binder base class for system codes or checks the caller's interface token, and then routes the
 * call to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewCallbackStub extends Binder implements IInterface {

    protected ReviewCallbackStub(String interfaceToken) {
        // Registers this object as the local implementation for the descriptor;
        // getInterfaceDescriptor later returns it for the token check in onTransact.
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is Binder's last user-defined call code, so larger codes are system
        // transactions, which the base class gets first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // For user codes the caller must have written the same descriptor first;
            // enforceInterface throws if it differs, so a mismatched call never reaches
            // handleTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Reached by user codes and by system codes the base class did not handle.
        return handleTransaction(code, data, reply, flags);
    }

    public final IBinder asBinder() {
        return this;
    }

    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

}
