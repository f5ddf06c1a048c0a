/*
 * Supplies the title, message and button text for a dialog that removes a connected account,
 * chosen by an integer account type fixed at construction. Each of the three lookups switches on
 * the values 0, 1 and 2 and throws IllegalArgumentException for any other type. An unsupported
 * type therefore fails only when a lookup is called, not when the object is built.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;

import androidx.annotation.StringRes;

import tr.com.sysabex.util.annotations.ConnectedAccountTypeDef;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class RemoveConnectedAccountDialogVo {

    private final int accountType;
    @Nullable
    private final String accountUserName;

    public RemoveConnectedAccountDialogVo(@ConnectedAccountTypeDef int accountType,
                                          @Nullable String accountUserName) {
        this.accountType = accountType;
        this.accountUserName = accountUserName;
    }

    @Nullable
    public final String getAccountUserName() {
        return accountUserName;
    }

    /**
     * Only type 0 produces text, formatting the string resource with the accountName argument
     * rather than the stored accountUserName. Types 1 and 2 return an empty string.
     */
    @NotNull
    public final String getMessage(@NotNull Context context, @Nullable String accountName) {
        Intrinsics.checkNotNullParameter(context, "context");

        String message;
        switch (this.accountType) {
            case 0:
                message = context.getString(R.string.remove_connected_account_dialog_vo_text, accountName);
                // Kotlin check that getString did not return null.
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                break;
            case 1:
                message = "";
                break;
            case 2:
                message = "";
                break;
            default:
                throw new IllegalArgumentException("no such connected account type: " + this.accountType);
        }

        return message;
    }

    @StringRes
    public final int getTitleRes() {
        int titleRes;
        switch (this.accountType) {
            case 0:
                // These titles are raw integer resource ids, unlike the R constants used in the
                // other two lookups.
                titleRes = 2131954051;
                break;
            case 1:
                titleRes = 2131954046;
                break;
            case 2:
                titleRes = 2131954044;
                break;
            default:
                throw new IllegalArgumentException("no such connected account type: " + this.accountType);
        }

        return titleRes;
    }

    /**
     * Each valid type maps to its own button string, and any other type throws as in the other
     * lookups.
     */
    @StringRes
    public final int getButtonTextRes() {
        int buttonTextRes;
        switch (this.accountType) {
            case 0:
                buttonTextRes = R.string.button_text_res_3;
                break;
            case 1:
                buttonTextRes = R.string.button_text_res_2;
                break;
            case 2:
                buttonTextRes = R.string.button_text_res;
                break;
            default:
                throw new IllegalArgumentException("no such connected account type: " + this.accountType);
        }

        return buttonTextRes;
    }
}
