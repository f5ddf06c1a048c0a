/*
 * Holds an email field as a BindableString and a flag for whether the confirmation dialog was
 * shown. setEmail can swap the BindableString for another and throws on null. The flag is a plain
 * field with no delegate or notification.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import tr.com.sysabex.util.android.databinding.BindableString;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EmailEntryVo extends BaseObservable {
    private boolean isConfirmationDialogShown;

    @NotNull
    private BindableString email = new BindableString();

    @NotNull
    public final BindableString getEmail() {
        return this.email;
    }

    public final boolean isConfirmationDialogShown() {
        return this.isConfirmationDialogShown;
    }

    public final void setConfirmationDialogShown(boolean z) {
        this.isConfirmationDialogShown = z;
    }

    public final void setEmail(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.email = bindableString;
    }
}
