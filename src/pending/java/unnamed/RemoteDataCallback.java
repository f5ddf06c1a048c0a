/*
 * A Binder interface with two calls, each taking a request Bundle and a callback object; either
 * may throw RemoteException when the call crosses processes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteDataCallback extends IInterface
{
    public void getData(Bundle request, IntegrityCallback receiver) throws RemoteException;

    public void sendResult(Bundle request, CardResultListener receiver) throws RemoteException;
}
