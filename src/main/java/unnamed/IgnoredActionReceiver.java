/*
 * Handles any broadcast sent to it by only logging the intent's action at debug level through
 * Timber; no other work is done.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

/**
 * Receiver which does ignore incoming messages
 *
 */
public final class IgnoredActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        // Throws on a null context or intent.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        Timber.d("action=%s was ignored", intent.getAction());
    }
}
