package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePhotoItem extends SelectableItemVo implements FastScrollTitleProvider {

    public String headerName;

    /**
     * Reading before any header name has been set goes to Intrinsics.S instead of returning null.
     */
    @NotNull
    public final String getHeaderName() {
        String headerName = this.headerName;
        if (headerName != null) {
            return headerName;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerName");
        return null;
    }

    public final void setHeaderName(@NotNull String headerName) {
        Intrinsics.checkNotNullParameter(headerName, "<set-?>");
        this.headerName = headerName;
    }

}
