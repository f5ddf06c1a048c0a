/*
 * Immutable card value with four optional text fields (thumbnail, video address, title and
 * description) and a fixed type tag passed to CardVo. The component accessors follow the
 * constructor's parameter order. copy$default maps one mask bit to each field in that same order
 * before delegating to copy. equals and hashCode walk the four fields in that order too, so adding
 * or reordering a field means updating the constructor, components, copy, copy$default, hashCode,
 * equals and toString together.
 */
package tr.com.sysabex.data.ui.cards;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoPrintCardVo extends CardVo {
    @Nullable

    private final String thumbnail;
    @Nullable
    private final String videoUrl;
    @Nullable
    private final String title;
    @Nullable
    private final String description;

    public PhotoPrintCardVo(@Nullable String thumbnail, @Nullable String videoUrl, @Nullable String title, @Nullable String description) {
        super("PRINT");
        this.thumbnail = thumbnail;
        this.videoUrl = videoUrl;
        this.title = title;
        this.description = description;
    }

    @Nullable
    public final String component1() {
        return this.thumbnail;
    }

    @Nullable
    public final String component2() {
        return this.videoUrl;
    }

    @Nullable
    public final String component3() {
        return this.title;
    }

    @Nullable
    public final String component4() {
        return this.description;
    }

    @NotNull
    public final PhotoPrintCardVo copy(@Nullable String thumbnail, @Nullable String videoUrl, @Nullable String title, @Nullable String description) {
        return new PhotoPrintCardVo(thumbnail, videoUrl, title, description);
    }

    // Each bit set in mask takes that field from source instead of the argument.
    public static PhotoPrintCardVo copy$default(PhotoPrintCardVo source, String thumbnail, String videoUrl, String title, String description, int mask, Object unused) {
        // Bits 1, 2, 4 and 8 select thumbnail, videoUrl, title and description in that order; for
        // example, mask 5 takes thumbnail and title from source and videoUrl and description from
        // the arguments, and mask 15 copies source whole. The last parameter is never read.
        if ((mask & 1) != 0) {
            thumbnail = source.thumbnail;
        }

        if ((mask & 2) != 0) {
            videoUrl = source.videoUrl;
        }

        if ((mask & 4) != 0) {
            title = source.title;
        }

        if ((mask & 8) != 0) {
            description = source.description;
        }

        return source.copy(thumbnail, videoUrl, title, description);
    }

    @Override
    @NotNull
    public String toString() {
        return "PhotoPrintCardVo(thumbnail=" + this.thumbnail + ", videoUrl=" + this.videoUrl + ", title=" + this.title + ", description=" + this.description + ")";
    }

    @Override
    public int hashCode() {
        String thumbnail = this.thumbnail;
        // Each step multiplies the running result by 31 and adds the next field's hash, with null
        // as 0, so field order changes the value; with only description "d" (100) set, the result
        // is 0, then 0, then 100.
        int result = (thumbnail != null ? thumbnail.hashCode() : 0) * 31 + (this.videoUrl != null ? this.videoUrl.hashCode() : 0);
        result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {

        if (this != other) {
            if (other instanceof PhotoPrintCardVo) {
                PhotoPrintCardVo that = (PhotoPrintCardVo) other;
                // The checks stop at the first field that differs; areEqual counts two nulls as
                // equal.
                if (Intrinsics.areEqual(this.thumbnail, that.thumbnail) && Intrinsics.areEqual(this.videoUrl, that.videoUrl) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.description, that.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the videoUrl field, the same value as component2.
     */
    @Nullable
    public final String getVideoLink() {
        return this.videoUrl;
    }
}
