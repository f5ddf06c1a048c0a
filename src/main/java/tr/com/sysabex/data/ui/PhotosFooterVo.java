/*
 * Footer entry for a photo list: a BasePhotoItem that also supplies a fast-scroll title. The title
 * it reports is the fastScrollTitle passed at construction, and its type is FOOTER_TYPE until
 * setType replaces it.
 */
package tr.com.sysabex.data.ui;

import unnamed.AlbumType;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PhotosFooterVo extends BasePhotoItem implements tr.com.sysabex.data.ui.FastScrollTitleProvider {
    @Nullable
    private String fastScrollTitle;

    @NotNull
    private AlbumType type;

    @Override
    @Nullable
    public String getTitle() {
        return this.fastScrollTitle;
    }

    @Override
    public void setTitle(@Nullable String fastScrollTitle) {
        this.fastScrollTitle = fastScrollTitle;
    }

    @Override
    @NotNull
    public AlbumType getType() {
        return this.type;
    }

    @Override
    public void setType(@NotNull AlbumType type) {
        // Null is rejected with an exception, so getType never returns null.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public PhotosFooterVo(@Nullable String fastScrollTitle) {
        this.fastScrollTitle = fastScrollTitle;
        this.type = AlbumType.FOOTER_TYPE;
    }
}
