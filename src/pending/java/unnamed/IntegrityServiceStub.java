/*
 * Binder stub base whose asInterface turns an IBinder into a RemoteDataCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base stub for the IIntegrityService binder interface.
 */
public abstract class IntegrityServiceStub extends IntegrityStubBase implements RemoteDataCallback {
  public static RemoteDataCallback asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface interface_ = binder
        .queryLocalInterface("com.google.android.play.core.integrity.protocol.IIntegrityService");
    // An in-process implementation is returned directly, any other binder is wrapped in
    // IntegrityServiceProxy, and a null binder yields null.
    if (interface_ instanceof RemoteDataCallback) {
      return (RemoteDataCallback) interface_;
    }
    return new IntegrityServiceProxy(binder);
  }

  protected IntegrityServiceStub() {
    super(null);
  }
}
