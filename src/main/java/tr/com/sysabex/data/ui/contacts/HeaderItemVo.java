/*
 * A header list row that reports item type 0 and carries a title string; the constructor and
 * setTitle both reject null through Kotlin parameter checks.
 */
package tr.com.sysabex.data.ui.contacts;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderItemVo extends BaseContactItemVo {
    @NotNull
    private String title;

    public HeaderItemVo(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
