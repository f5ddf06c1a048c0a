/*
 * Section header entry in a photo list: a BasePhotoItem carrying a fast-scroll title, a fixed
 * image timestamp and a type that starts as HEADER_TYPE. The constructor requires a non-null name
 * and passes it to the inherited setHeaderName. getTitle returns the fast-scroll title, not that
 * name.
 */
package tr.com.sysabex.data.ui;

import unnamed.AlbumType;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PhotosHeaderVo extends BasePhotoItem {
    @Nullable
    private String fastScrollTitle;

    /**
     * Set once in the constructor and returned unchanged by getImageDateTime; this class does not
     * fix its unit.
     */
    private final long imageDateTime;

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

    public final long getImageDateTime() {
        return this.imageDateTime;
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

    public PhotosHeaderVo(@NotNull String name, @Nullable String fastScrollTitle, long imageDateTime) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.fastScrollTitle = fastScrollTitle;
        this.imageDateTime = imageDateTime;
        // The name is checked for null first, so setHeaderName never receives null from here.
        setHeaderName(name);
        this.type = AlbumType.HEADER_TYPE;
    }
}
