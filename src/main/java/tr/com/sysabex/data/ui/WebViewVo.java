/*
 * Immutable holder for the toolbar title of a web view screen. The constructor and copy both throw
 * on a null title, and equals, hashCode and toString all use that one field.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data class for web view
 *
 * @property toolbarTitle title shown in the toolbar
 */
public final class WebViewVo {
    @NotNull
    private final String toolbarTitle;

    public WebViewVo(@NotNull String toolbarTitle) {
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Bit 1 of the mask marks the title as omitted and substitutes this instance's title, so
     * copy$default(vo, null, 1, null) returns a new instance equal to vo. The trailing Object
     * argument is never read.
     */
    public static WebViewVo copy$default(WebViewVo webViewVo, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = webViewVo.toolbarTitle;
        }
        return webViewVo.copy(str);
    }

    @NotNull
    public final String getToolbarTitle() {
        return this.toolbarTitle;
    }

    @NotNull
    public final WebViewVo copy(@NotNull String toolbarTitle) {
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        return new WebViewVo(toolbarTitle);
    }

    @NotNull
    public final String component1() {
        return this.toolbarTitle;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewVo)) {
            return false;
        }
        return Intrinsics.areEqual(this.toolbarTitle, ((WebViewVo) other).toolbarTitle);
    }

    @Override
    public int hashCode() {
        // Hashes only the title, so two instances that equals treats as equal always hash alike.
        return this.toolbarTitle.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "WebViewVo(toolbarTitle=" + this.toolbarTitle + ")";
    }
}
