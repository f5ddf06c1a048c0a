/*
 * Helpers that show error dialogs from an activity or a fragment, all passing through to the
 * DialogManager singleton's showErrorDialog. Fragment variants resolve their host with
 * requireActivity and forward to the matching activity variant, so each path ends in a single
 * dialog call. The $default variants take a bitmask saying which trailing arguments the caller
 * omitted, fill those in, then call the full method. Titles and messages come either as string
 * resource ids or as plain strings. Two fixed presets cover permission warnings and a lost
 * internet connection.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class AlertHelper {
    /**
     * Bit 4 of the mask marks the listener as omitted, and it then becomes null. Example: i3 = 4
     * drops any listener passed in, while i3 = 0 keeps the given listener.
     */
    public static void showResDialog$default(FragmentActivity fragmentActivity, int i, int i2, DialogInterface.OnClickListener onClickListener, int i3, Object obj) {
        if ((i3 & 4) != 0) {
            onClickListener = null;
        }
        showResDialog(fragmentActivity, i, i2, onClickListener);
    }

    /**
     * The receiver is checked before forwarding, so a null activity fails here rather than inside
     * DialogManager. Both ids pass through unresolved.
     */
    public static final void showResDialog(@NotNull FragmentActivity $this$showResDialog, @StringRes int titleStringRes, @StringRes int messageStringRes, @Nullable DialogInterface.OnClickListener listener) {
        Intrinsics.checkNotNullParameter($this$showResDialog, "<this>");
        tr.com.sysabex.util.DialogManager.Companion.getInstance().showErrorDialog($this$showResDialog, titleStringRes, messageStringRes, listener);
    }

    /**
     * Same as the resource version but with ready-made text, and title and message must also be
     * non-null.
     */
    public static final void showTextDialog(@NotNull FragmentActivity $this$showTextDialog, @NotNull String title, @NotNull String message, @Nullable DialogInterface.OnClickListener listener) {
        Intrinsics.checkNotNullParameter($this$showTextDialog, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        tr.com.sysabex.util.DialogManager.Companion.getInstance().showErrorDialog($this$showTextDialog, title, message, listener);
    }

    public static void showTextDialog$default(FragmentActivity fragmentActivity, String str, String str2, DialogInterface.OnClickListener onClickListener, int i, Object obj) {
        if ((i & 4) != 0) {
            onClickListener = null;
        }
        showTextDialog(fragmentActivity, str, str2, onClickListener);
    }

    /**
     * Bit 1 marks the title as omitted and falls back to R.string.share_message, while bit 4
     * clears the listener. Example: i3 = 5 applies both defaults and only i2 is taken from the
     * caller.
     */
    public static void showResDialogFromFragment$default(Fragment fragment, int i, int i2, DialogInterface.OnClickListener onClickListener, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = R.string.share_message;
        }
        if ((i3 & 4) != 0) {
            onClickListener = null;
        }
        showResDialogFromFragment(fragment, i, i2, onClickListener);
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must run while the fragment
     * has a host activity.
     */
    public static final void showResDialogFromFragment(@NotNull Fragment $this$showResDialogFromFragment, @StringRes int titleStringRes, @StringRes int messageStringRes, @Nullable DialogInterface.OnClickListener listener) {
        Intrinsics.checkNotNullParameter($this$showResDialogFromFragment, "<this>");
        FragmentActivity requireActivity = $this$showResDialogFromFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        showResDialog(requireActivity, titleStringRes, messageStringRes, listener);
    }

    public static void showTextDialogFromFragment$default(Fragment fragment, String str, String str2, DialogInterface.OnClickListener onClickListener, int i, Object obj) {
        if ((i & 4) != 0) {
            onClickListener = null;
        }
        showTextDialogFromFragment(fragment, str, str2, onClickListener);
    }

    /**
     * Checks the fragment and both strings, then hands the host activity to showTextDialog.
     */
    public static final void showTextDialogFromFragment(@NotNull Fragment $this$showTextDialogFromFragment, @NotNull String title, @NotNull String message, @Nullable DialogInterface.OnClickListener listener) {
        Intrinsics.checkNotNullParameter($this$showTextDialogFromFragment, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        FragmentActivity requireActivity = $this$showTextDialogFromFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        showTextDialog(requireActivity, title, message, listener);
    }

    /**
     * Fixed pair of resource ids for the permission warning, shown with no click listener.
     */
    public static final void showDefaultDialog(@NotNull FragmentActivity $this$showDefaultDialog) {
        Intrinsics.checkNotNullParameter($this$showDefaultDialog, "<this>");
        tr.com.sysabex.util.DialogManager.Companion.getInstance().showErrorDialog($this$showDefaultDialog, tr.com.sysabex.akillidepo.R.string.permission_warning, tr.com.sysabex.akillidepo.R.string.please_select_allow_from_settings_and_permit_all_permissions, null);
    }

    /**
     * Only valid while the fragment is attached, because requireActivity throws otherwise.
     */
    public static final void showDefaultDialogFromFragment(@NotNull Fragment $this$showDefaultDialogFromFragment) {
        Intrinsics.checkNotNullParameter($this$showDefaultDialogFromFragment, "<this>");
        FragmentActivity requireActivity = $this$showDefaultDialogFromFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        showDefaultDialog(requireActivity);
    }

    /**
     * The web view screens' alert for a page that failed because the device is offline.
     */
    public static final void showNoInternetAlert(@NotNull Fragment fragment) {
        // Uses the internet error title and message ids with no listener, so dismissing the dialog
        // triggers no callback.
        showResDialogFromFragment(fragment, tr.com.sysabex.akillidepo.R.string.internet_error, tr.com.sysabex.akillidepo.R.string.check_internet_connection, null);
    }

    /**
     * Plain-text error shown with no listener, and it goes through the fragment's host activity.
     */
    public static final void showErrorAlert(@NotNull Fragment fragment, @NotNull String title, @NotNull String message) {
        showTextDialogFromFragment(fragment, title, message, null);
    }
}
