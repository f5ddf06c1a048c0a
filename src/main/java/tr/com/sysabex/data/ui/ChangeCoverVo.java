package tr.com.sysabex.data.ui;

import unnamed.Nullable2;
import unnamed.AlbumType;

/**
 * Plain holder for a cover change request; every field may be null and nothing notifies on change.
 */
public final class ChangeCoverVo {
    @Nullable2
    private AlbumType type;
    @Nullable2
    private Long personalId;
    @Nullable2
    private String uuid;

    @Nullable2
    public final Long getPersonalId() {
        return this.personalId;
    }

    @Nullable2
    public final AlbumType getType() {
        return this.type;
    }

    @Nullable2
    public final String getUuid() {
        return this.uuid;
    }

    public final void setPersonalId(@Nullable2 Long l) {
        this.personalId = l;
    }

    public final void setType(@Nullable2 AlbumType albumType) {
        this.type = albumType;
    }

    public final void setUuid(@Nullable2 String str) {
        this.uuid = str;
    }
}
