/*
 * asInterface turns an IBinder into a ResultCallback2. A null binder gives null. A same-process
 * implementation found by queryLocalInterface is returned directly; otherwise the binder is
 * wrapped in an ExpressIntegrityServiceProxy for cross-process calls.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ExpressIntegrityServiceStub extends IntegrityStubBase implements ResultCallback2 {
   protected ExpressIntegrityServiceStub() {
      super(null);
   }

   public static ResultCallback2 asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface iinterface = binder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
         return iinterface instanceof ResultCallback2 ? (ResultCallback2)iinterface : new ExpressIntegrityServiceProxy(binder);
      }
   }
}
