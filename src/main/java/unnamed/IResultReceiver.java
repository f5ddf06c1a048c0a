/*
 * Defines a one-way Binder callback that carries a result code and an optional Bundle, along with
 * the Stub and Proxy2 that move it across processes. Stub.asInterface gives a caller the local
 * Stub when the binder lives in the same process, or a Proxy2 otherwise. Proxy2 writes the call
 * into a Parcel, and the remote Stub's onTransact reads it back and calls onReceiveResult.
 * ParcelUtils holds the presence-flag format that both sides share. NullResultReceiver does
 * nothing and has no binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface IResultReceiver extends IInterface {
  /**
   * Sender and receiver both check this token, so it must match on each side; each '$' is replaced
   * by '.' to form the dotted name.
   */
  String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

  void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

  public static abstract class Stub extends Binder implements IResultReceiver{
    static final int TRANSACTION_ON_RESULT = (IBinder.FIRST_CALL_TRANSACTION + 0);

    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    public static IResultReceiver asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
       // queryLocalInterface returns non-null only for a binder in this process, which lets those
       // calls skip marshalling.
       IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
      if (iin != null && (iin instanceof IResultReceiver)) {
        return ((IResultReceiver)iin);
      }
      return new Proxy2(obj);
    }

    public IBinder asBinder() {
      return this;
    }

    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
       String descriptor = DESCRIPTOR;
      // Only application call codes carry the interface token; system codes such as
      // INTERFACE_TRANSACTION are handled without it.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      boolean result;
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_ON_RESULT: {
          int _arg0;
          _arg0 = data.readInt();
          Bundle _arg1;
          // Fields are read in the order Proxy2 writes them: the code first, then the flagged
          // Bundle. No reply is written.
          _arg1 = ((Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR));
          this.onReceiveResult(_arg0, _arg1);
          result = true;
          break;
        }
        default:
        return super.onTransact(code, data, reply, flags);
      }
      return result;
    }

    private static class Proxy2 implements unnamed.IResultReceiver {
       private IBinder remote;
      Proxy2(IBinder remote) {
        this.remote = remote;
      }

      public IBinder asBinder() {
        return remote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
         Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(resultCode);
          ParcelUtils.writeParcelable(data, resultData, 0);
          // FLAG_ONEWAY with a null reply means transact does not wait for the receiver. The
          // finally block recycles the parcel even if transact throws.
          remote.transact(Stub.TRANSACTION_ON_RESULT, data, null, IBinder.FLAG_ONEWAY);
        }
        finally {
          data.recycle();
        }
      }
    }
  }

   class ParcelUtils {
    private static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
      boolean isPresent;
      // A zero flag means null was written. For example, writing (3, null) sends 3 then 0, so this
      // read returns null.
      isPresent = in.readInt() != 0;
      if (isPresent) {
        return creator.createFromParcel(in);
      } else {
        return null;
      }
    }

    private static <T extends Parcelable>

    void writeParcelable(Parcel out, T parcelable, int flags) {
      boolean isPresent;
      isPresent = parcelable != null;

      if (isPresent) {
        out.writeInt(1);
        parcelable.writeToParcel(out, flags);
      } else {
        out.writeInt(0);
      }
    }
  }

  class NullResultReceiver implements unnamed.IResultReceiver{
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {

    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }

}
