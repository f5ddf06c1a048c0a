/*
 * Describes an image entry in a document card, with an id, a uuid, a description and up to three
 * thumbnail strings of different sizes. It passes 0 to the BaseDocumentCardItemVo constructor,
 * where DocumentCardRemainingCountItemVo passes 1. getBestThumbnail picks a single thumbnail from
 * the three, trying the largest first.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.Nullable;

public final class DocumentCardImageItemVo extends BaseDocumentCardItemVo {
    @Nullable
    private String description;
    /**
     * Stays 0 until setId is called.
     */
    private long id;
    @Nullable
    private String thumbnailLarge;
    @Nullable
    private String thumbnailMedium;
    @Nullable
    private String thumbnailSmall;
    @Nullable
    private String uuid;

    public DocumentCardImageItemVo() {
        super(0);
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final long getId() {
        return this.id;
    }

    @Nullable
    public final String getThumbnailLarge() {
        return this.thumbnailLarge;
    }

    @Nullable
    public final String getThumbnailMedium() {
        return this.thumbnailMedium;
    }

    @Nullable
    public final String getThumbnailSmall() {
        return this.thumbnailSmall;
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }

    // Largest available thumbnail, falling back to medium and then small.
    @Nullable
    public final String getBestThumbnail() {
        // Example: with large null and both medium and small set, the result is medium. With all
        // three null, the result is null.
        String thumbnail = this.thumbnailLarge;
        if (thumbnail == null) {
            thumbnail = this.thumbnailMedium;
            if (thumbnail == null) {
                thumbnail = this.thumbnailSmall;
            }
        }
        return thumbnail;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setThumbnailLarge(@Nullable String thumbnailLarge) {
        this.thumbnailLarge = thumbnailLarge;
    }

    public final void setThumbnailMedium(@Nullable String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
    }

    public final void setThumbnailSmall(@Nullable String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }
}
