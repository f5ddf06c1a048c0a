/*
 * Media item whose album type starts as FOOTER_TYPE. The overriding setter rejects null through
 * Intrinsics.checkNotNullParameter, which throws before the field changes.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.NotNull;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;

public final class CreateStoryFooterItem extends MediaItemVo {
    @NotNull
    private AlbumType type = AlbumType.FOOTER_TYPE;

    @Override
    @NotNull
    public AlbumType getType() {
        return this.type;
    }

    @Override
    public void setType(@NotNull AlbumType albumType) {
        Intrinsics.checkNotNullParameter(albumType, "<set-?>");
        this.type = albumType;
    }
}
