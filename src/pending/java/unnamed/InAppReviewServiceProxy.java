/*
 * Binder proxy that packs a review-flow request into a parcel and sends it to the remote service
 * under the interface token given to the base class.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy extends BinderProxyBase implements InAppReviewService {
  InAppReviewServiceProxy(IBinder remote) {
    super(remote, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
  }

  @Override
  public final void launchReviewFlow(String PackageName, Bundle params, ReviewCallback callback) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeString(PackageName);
    int loaded = ParcelUtils.LOADED;
    // The 1 marks a present bundle before its contents, the usual AIDL layout for a non-null
    // parcelable.
    parcel.writeInt(1);
    params.writeToParcel(parcel, 0);
    parcel.writeStrongBinder((IBinder)callback);
    transact(2, parcel);
  }
}
