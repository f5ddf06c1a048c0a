/*
 * Carries media metadata for a year-end timeline item as eight nullable strings, each mapped by
 * Gson to a capitalised JSON key, seven of them hyphen-joined. Every field is final and there are
 * no setters, so a changed value needs copy or its mask wrapper, both of which end in the full
 * constructor. Image height and width are kept as strings, not numbers. Equality, hashing and the
 * text form cover all eight fields.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YearEndTimelineMetadata {

    /**
     * SerializedName lets the hyphenated, capitalised key "Duration" fill this field as well as
     * its own name. The other fields follow the same pattern.
     */
    @SerializedName("Duration")
    @Nullable
    private final String duration;

    /**
     * Gson uses only "Image-DateTime" as the JSON key here; because the annotation lists no
     * alternates, a key spelled like the field name is not read.
     */
    @SerializedName("Image-DateTime")
    @Nullable
    private final String imageDateTime;
    /**
     * Height and width hold raw strings, and nothing in this class checks that they contain
     * numbers.
     */
    @SerializedName("Image-Height")
    @Nullable
    private final String imageHeight;
    @SerializedName("Image-Width")
    @Nullable
    private final String imageWidth;

    /**
     * The three thumbnail fields and the preview field are independent, so any subset can stay
     * null when the JSON omits their keys.
     */
    @SerializedName("Thumbnail-Large")
    @Nullable
    private final String thumbnailLarge;

    @SerializedName("Thumbnail-Medium")
    @Nullable
    private final String thumbnailMedium;

    @SerializedName("Thumbnail-Small")
    @Nullable
    private final String thumbnailSmall;
    @SerializedName("Video-Preview")
    @Nullable
    private final String videoPreview;

    /**
     * Mask 255 replaces all eight arguments with null. Gson uses a no-argument constructor when
     * one exists and then assigns the mapped fields it finds, so keys missing from the JSON keep
     * the null set here.
     */
    public YearEndTimelineMetadata() {
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    @NotNull
    public final YearEndTimelineMetadata copy(@Nullable String duration, @Nullable String imageDateTime, @Nullable String imageHeight, @Nullable String imageWidth, @Nullable String thumbnailLarge, @Nullable String thumbnailMedium, @Nullable String thumbnailSmall, @Nullable String videoPreview) {
        // No argument is checked, so copy accepts null for every field.
        return new YearEndTimelineMetadata(duration, imageDateTime, imageHeight, imageWidth, thumbnailLarge, thumbnailMedium, thumbnailSmall, videoPreview);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static YearEndTimelineMetadata copyWithDefaults(YearEndTimelineMetadata metadata, String duration, String imageDateTime, String imageHeight, String imageWidth, String thumbnailLarge, String thumbnailMedium, String thumbnailSmall, String videoPreview, int i, Object marker) {
        // Example: mask 129 sets bits 1 and 128, so the result keeps metadata.duration and
        // metadata.videoPreview and takes the other six values from the arguments. The marker is
        // not read.
        return metadata.copy((i & 1) != 0 ? metadata.duration : duration, (i & 2) != 0 ? metadata.imageDateTime : imageDateTime, (i & 4) != 0 ? metadata.imageHeight : imageHeight, (i & 8) != 0 ? metadata.imageWidth : imageWidth, (i & 16) != 0 ? metadata.thumbnailLarge : thumbnailLarge, (i & 32) != 0 ? metadata.thumbnailMedium : thumbnailMedium, (i & 64) != 0 ? metadata.thumbnailSmall : thumbnailSmall, (i & 128) != 0 ? metadata.videoPreview : videoPreview);
    }

    @NotNull
    public String toString() {
        // Lists all eight fields in declaration order; null fields print as the text null.
        return "YearEndTimelineMetadata(duration=" + this.duration + ", imageDateTime=" + this.imageDateTime + ", imageHeight=" + this.imageHeight + ", imageWidth=" + this.imageWidth + ", thumbnailLarge=" + this.thumbnailLarge + ", thumbnailMedium=" + this.thumbnailMedium + ", thumbnailSmall=" + this.thumbnailSmall + ", videoPreview=" + this.videoPreview + ")";
    }

    /**
     * Assigns the arguments as given, with no null checks or parsing.
     */
    public YearEndTimelineMetadata(@Nullable String duration, @Nullable String imageDateTime, @Nullable String imageHeight, @Nullable String imageWidth, @Nullable String thumbnailLarge, @Nullable String thumbnailMedium, @Nullable String thumbnailSmall, @Nullable String videoPreview) {
        this.duration = duration;
        this.imageDateTime = imageDateTime;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.thumbnailLarge = thumbnailLarge;
        this.thumbnailMedium = thumbnailMedium;
        this.thumbnailSmall = thumbnailSmall;
        this.videoPreview = videoPreview;
    }

    // Each set bit of the mask replaces the matching argument with null.
    public /* synthetic */ YearEndTimelineMetadata(String duration, String imageDateTime, String imageHeight, String imageWidth, String thumbnailLarge, String thumbnailMedium, String thumbnailSmall, String videoPreview, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Every default is null, so mask 255 gives the same result as passing eight nulls
        // directly.
        this((i & 1) != 0 ? null : duration, (i & 2) != 0 ? null : imageDateTime, (i & 4) != 0 ? null : imageHeight, (i & 8) != 0 ? null : imageWidth, (i & 16) != 0 ? null : thumbnailLarge, (i & 32) != 0 ? null : thumbnailMedium, (i & 64) != 0 ? null : thumbnailSmall, (i & 128) != 0 ? null : videoPreview);
    }

    /**
     * The getters ending in Value return the same fields as the plain getters that start at
     * getDuration.
     */
    @Nullable
    public final String getDurationValue() { return this.duration; }

    @Nullable
    public final String getImageDateTimeValue() { return this.imageDateTime; }

    @Nullable
    public final String getImageHeightValue() { return this.imageHeight; }

    @Nullable
    public final String getImageWidthValue() { return this.imageWidth; }

    @Nullable
    public final String getThumbnailLargeValue() { return this.thumbnailLarge; }

    @Nullable
    public final String getThumbnailMediumValue() { return this.thumbnailMedium; }

    @Nullable
    public final String getThumbnailSmallValue() { return this.thumbnailSmall; }

    @Nullable
    public final String getVideoPreviewValue() { return this.videoPreview; }

    @Nullable
    public final String getDuration() { return this.duration; }

    @Nullable
    public final String getImageDateTime() { return this.imageDateTime; }

    @Nullable
    public final String getImageHeight() { return this.imageHeight; }

    @Nullable
    public final String getImageWidth() { return this.imageWidth; }

    @Nullable
    public final String getThumbnailLarge() { return this.thumbnailLarge; }

    @Nullable
    public final String getThumbnailMedium() { return this.thumbnailMedium; }

    @Nullable
    public final String getThumbnailSmall() { return this.thumbnailSmall; }

    @Nullable
    public final String getVideoPreview() { return this.videoPreview; }

    public int hashCode() {
        // Combines duration through videoPreview in declaration order with multiplier 31, each
        // null adding 0; for example, metadata with all eight fields null hashes to 0.
        return ((((((((((((((this.duration == null ? 0 : this.duration.hashCode()) * 31) + (this.imageDateTime == null ? 0 : this.imageDateTime.hashCode())) * 31) + (this.imageHeight == null ? 0 : this.imageHeight.hashCode())) * 31) + (this.imageWidth == null ? 0 : this.imageWidth.hashCode())) * 31) + (this.thumbnailLarge == null ? 0 : this.thumbnailLarge.hashCode())) * 31) + (this.thumbnailMedium == null ? 0 : this.thumbnailMedium.hashCode())) * 31) + (this.thumbnailSmall == null ? 0 : this.thumbnailSmall.hashCode())) * 31) + (this.videoPreview != null ? this.videoPreview.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YearEndTimelineMetadata)) {
            return false;
        }
        YearEndTimelineMetadata yearEndTimelineMetadata = (YearEndTimelineMetadata) other;
        // Two instances are equal when all eight strings match by String.equals or are both null,
        // which agrees with hashCode.
        return Intrinsics.areEqual(this.duration, yearEndTimelineMetadata.duration) && Intrinsics.areEqual(this.imageDateTime, yearEndTimelineMetadata.imageDateTime) && Intrinsics.areEqual(this.imageHeight, yearEndTimelineMetadata.imageHeight) && Intrinsics.areEqual(this.imageWidth, yearEndTimelineMetadata.imageWidth) && Intrinsics.areEqual(this.thumbnailLarge, yearEndTimelineMetadata.thumbnailLarge) && Intrinsics.areEqual(this.thumbnailMedium, yearEndTimelineMetadata.thumbnailMedium) && Intrinsics.areEqual(this.thumbnailSmall, yearEndTimelineMetadata.thumbnailSmall) && Intrinsics.areEqual(this.videoPreview, yearEndTimelineMetadata.videoPreview);
    }
}
