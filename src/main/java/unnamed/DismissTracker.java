/*
 * Dismisses each dialog in a caller-filled list that is still showing once the observed lifecycle
 * is destroyed. The constructor subscribes the tracker to the given lifecycle. Callers add dialogs
 * to the list returned by getDialogs. onDestroy dismisses the showing ones, empties the list and
 * unsubscribes.
 */
package unnamed;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDialogDismissHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DialogDismissHandler.kt\ntr/com/sysabex/util/android/lifecycle/DialogDismissHandler\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,27:1\n1863#2,2:28\n*S KotlinDebug\n*F\n+ 1 DialogDismissHandler.kt\ntr/com/sysabex/util/android/lifecycle/DialogDismissHandler\n*L\n19#1:28,2\n*E\n")
public final class DismissTracker implements DefaultLifecycleObserver {
    @NotNull
    private final Lifecycle lifecycle;
    @NotNull
    private final List<Dialog> dialogs;

    public DismissTracker(@NotNull Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        // The tracker is subscribed before the dialog list is assigned. onDestroy later removes
        // the subscription, so it does not stay on the lifecycle after cleanup.
        lifecycle.addObserver(this);
        this.dialogs = new ArrayList<>();
    }

    @NotNull
    public final List<Dialog> getDialogs() {
        // Returns the backing list itself rather than a copy, so dialogs callers add here are the
        // ones onDestroy later handles.
        return this.dialogs;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);

        for (Dialog dialog : dialogs) {
            // Dialogs that are not showing are not dismissed; the clear below only drops them from
            // the list.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
        lifecycle.removeObserver(this);
    }
}
