/*
 * Broadcast receiver that accepts any intent delivered to it and does nothing with it beyond
 * logging its action at debug level through Timber.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

public final class IgnoredActionReceiver2 extends BroadcastReceiver {
   @Override
   public void onReceive(@NotNull Context context, @NotNull Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      // getAction may be null, and it is then logged as the text null.
      Timber.d("action=%s was ignored", intent.getAction());
   }
}
