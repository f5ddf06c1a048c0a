/*
 * Banner entry placed among photo list items, typed OUT_OF_SYNC_BANNER_TYPE at construction. It
 * takes no arguments and uses its own simple class name as the header name through setHeaderName.
 * Its fast-scroll title stays null until setTitle is called.
 */
package tr.com.sysabex.data.ui;

import unnamed.AlbumType;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PhotosOutOfSyncBannerVo extends BasePhotoItem {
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
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public PhotosOutOfSyncBannerVo() {
        // Every instance gets the same header name, the class's simple name, so banners cannot be
        // told apart by header name.
        setHeaderName(PhotosOutOfSyncBannerVo.class.getSimpleName());
        this.type = AlbumType.OUT_OF_SYNC_BANNER_TYPE;
    }
}
