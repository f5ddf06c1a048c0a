package tr.com.sysabex.data.ui;

import unnamed.Nullable2;

/**
 * Image card item; passes view type 0 to the base class, while the remaining-count card uses 1.
 */
public final class DocumentCardImageItemVo extends BaseDocumentCardItemVo {
    @Nullable2
    private String description;
    /**
     * Defaults to 0 until set.
     */
    private long id;
    @Nullable2
    private String thumbnailLarge;
    @Nullable2
    private String thumbnailMedium;
    @Nullable2
    private String thumbnailSmall;
    @Nullable2
    private String uuid;

    public DocumentCardImageItemVo() {
        super(0);
    }

    @Nullable2
    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable2
    public final String getThumbnailLarge() {
        return this.thumbnailLarge;
    }

    @Nullable2
    public final String getThumbnailMedium() {
        return this.thumbnailMedium;
    }

    @Nullable2
    public final String getThumbnailSmall() {
        return this.thumbnailSmall;
    }

    @Nullable2
    public final String getUuid() {
        return this.uuid;
    }

    // Largest available thumbnail, falling back to medium and then small.
    @Nullable2
    public final String getBestThumbnail() {
        // Returns null only when all three thumbnails are null; an empty string is returned as is.
        String thumbnail = this.thumbnailLarge;
        if (thumbnail == null) {
            thumbnail = this.thumbnailMedium;
            if (thumbnail == null) {
                thumbnail = this.thumbnailSmall;
            }
        }
        return thumbnail;
    }

    public final void setDescription(@Nullable2 String description) {
        this.description = description;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setThumbnailLarge(@Nullable2 String thumbnailLarge) {
        this.thumbnailLarge = thumbnailLarge;
    }

    public final void setThumbnailMedium(@Nullable2 String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
    }

    public final void setThumbnailSmall(@Nullable2 String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    public final void setUuid(@Nullable2 String uuid) {
        this.uuid = uuid;
    }
}
