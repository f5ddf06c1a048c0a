/*
 * Binder client base for the install-referrer service: newRequest starts a Parcel with the
 * interface token, and transact sends it as transaction 1 and returns the reply for the caller to
 * read and recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements IInterface
{
    private final IBinder remote;
    private final String descriptor;

    protected InstallReferrerServiceProxy(IBinder remote)
    {
        this.remote = remote;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override public final IBinder asBinder()
    {
        return remote;
    }

    protected final Parcel newRequest()
    {
        final Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final Parcel transact(Parcel parcel) throws RemoteException
    {
        final Parcel reply = Parcel.obtain();
        try
        {
            remote.transact(1, parcel, reply, 0);
            reply.readException();
        }
        catch (RuntimeException ex)
        {
            // The reply is recycled here only on a RuntimeException, because otherwise the caller
            // owns it; the request parcel is recycled either way.
            reply.recycle();
            throw ex;
        }
        finally
        {
            parcel.recycle();
        }
        return reply;
    }
}
