/*
 * Plain mutable holder for an album type, a personal id and a uuid, all nullable and starting
 * null. Nothing is observed or checked, so callers must handle each field being unset.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.Nullable;
import unnamed.AlbumType;

public final class ChangeCoverVo {
    @Nullable
    private AlbumType type;
    @Nullable
    private Long personalId;
    @Nullable
    private String uuid;

    @Nullable
    public final Long getPersonalId() {
        return this.personalId;
    }

    @Nullable
    public final AlbumType getType() {
        return this.type;
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }

    public final void setPersonalId(@Nullable Long l) {
        this.personalId = l;
    }

    public final void setType(@Nullable AlbumType albumType) {
        this.type = albumType;
    }

    public final void setUuid(@Nullable String str) {
        this.uuid = str;
    }
}
