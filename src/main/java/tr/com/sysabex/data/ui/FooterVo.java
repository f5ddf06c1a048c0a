/*
 * Selectable item whose album type starts as FOOTER_TYPE. On null, the overriding setter throws
 * through Intrinsics.checkNotNullParameter and leaves the field unchanged.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.NotNull;
import unnamed.AlbumType;
import kotlin.jvm.internal.Intrinsics;

public class FooterVo extends BaseSelectableItemVo {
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
