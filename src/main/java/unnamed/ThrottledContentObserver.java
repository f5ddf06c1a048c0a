/*
 * Wraps a no-argument callback in a ContentObserver whose notifications are handled on the main
 * thread. Notifications that arrive too soon after the last one that ran the callback are dropped.
 * The only state is the wall-clock time of that last run, which starts at zero, so the first
 * change runs the callback.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledContentObserver extends ContentObserver {
   private final Function0<Unit> onChangeCallback;
   private static final long THROTTLE_INTERVAL_MS = 5000L;
   /**
    * Milliseconds from System.currentTimeMillis at the last callback run; 0 until the first run.
    */
   private long lastChangeTime;
    @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public ThrottledContentObserver(@NotNull Function0<Unit> onChange) {
      // A handler on the main looper makes onChange and the callback run on the UI thread.
      super(new Handler(Looper.getMainLooper()));
      Intrinsics.checkNotNullParameter(onChange, "onChange");
      this.onChangeCallback = onChange;
   }

   // invokes the callback at most once per five seconds
   @Override
   public void onChange(boolean selfChange) {
      super.onChange(selfChange);
      long currentTime = System.currentTimeMillis();
      // The comparison is strictly greater. With last = 10000, a change at 15000 is dropped and
      // one at 15001 runs the callback.
      if (currentTime - this.lastChangeTime > 5000L) {
         this.onChangeCallback.invoke();
         // The time is read again after the callback returns, so time spent inside the callback
         // extends the quiet window.
         this.lastChangeTime = System.currentTimeMillis();
      }

   }

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }

   }
}
