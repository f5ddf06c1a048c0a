/*
 * A ProgressRemoteView entry with a fixed "Free Up Space" title and icon resource. Its intent
 * opens MainActivity with the "free_up_space" argument.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import tr.com.sysabex.ui.main.MainActivity;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FreeUpSpaceItem extends ProgressRemoteView {
    @Nullable
    private final String title;

    public FreeUpSpaceItem(int screenOrder) {
        // Arguments go to the ProgressRemoteView constructor by position; screenOrder is the only
        // value the caller supplies.
        super(screenOrder, 2, 2131954733, 2131954732, null, 2131954735, 2131954734, null, 128, null);
        this.title = "Free Up Space";
    }

    @Override
    @NotNull
    protected Intent createIntent(@NotNull Context context) {
        // A null context throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return MainActivity.Companion.newIntent(context, "free_up_space");
    }

    @Override
    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Override
    protected int getIconRes() {
        return 2131232086;
    }
}
