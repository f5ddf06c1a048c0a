/*
 * Immutable bag of ten optional string attributes for an image item, built directly or read by
 * Gson using the JSON keys named in SerializedName. A constructor taking a mask and a
 * DefaultConstructorMarker nulls out selected arguments before delegating to the main constructor.
 * The no-argument constructor calls it with every bit set, so all ten fields start null. equals,
 * hashCode and toString walk the fields in declaration order, and copy$default chooses, bit by
 * bit, between each current value and a new argument.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Nullable image and thumbnail attributes; SerializedName also lets them be read from header-style
 * keys such as "Image-Width".
 */
public final class Metadata {
    /**
     * Gson matches these keys exactly, including case and hyphens. A key missing from the JSON
     * leaves its field as the constructor Gson used left it.
     */
    @SerializedName("Assistant-Item")
    @Nullable
    private final String assistantItem;
    @SerializedName("Collage")
    @Nullable
    private final String collage;
    @SerializedName("Image-DateTime")
    @Nullable
    private final String imageDateTime;
    /**
     * Height and width are kept as text like every other field, so callers must parse them before
     * using them as numbers.
     */
    @SerializedName("Image-Height")
    @Nullable
    private final String imageHeight;
    @SerializedName("Image-Orientation")
    @Nullable
    private final String imageOrientation;
    @SerializedName("Image-Width")
    @Nullable
    private final String imageWidth;
    @SerializedName("Thumbnail-Large")
    @Nullable
    private final String thumbnailLarge;
    @SerializedName("Thumbnail-Medium")
    @Nullable
    private final String thumbnailMedium;
    @SerializedName("Thumbnail-Small")
    @Nullable
    private final String thumbnailSmall;
    @SerializedName("X-Object-Meta-Ios-Metadata-Hash")
    @Nullable
    private final String xObjectMetaIosMetadataHash;

    /**
     * Stores each argument unchanged, nulls included. No field is validated, so any subset may be
     * absent.
     */
    public Metadata(@Nullable String assistantItem, @Nullable String collage, @Nullable String imageDateTime, @Nullable String imageHeight, @Nullable String imageOrientation, @Nullable String imageWidth, @Nullable String thumbnailLarge, @Nullable String thumbnailMedium, @Nullable String thumbnailSmall, @Nullable String xObjectMetaIosMetadataHash) {
        this.assistantItem = assistantItem;
        this.collage = collage;
        this.imageDateTime = imageDateTime;
        this.imageHeight = imageHeight;
        this.imageOrientation = imageOrientation;
        this.imageWidth = imageWidth;
        this.thumbnailLarge = thumbnailLarge;
        this.thumbnailMedium = thumbnailMedium;
        this.thumbnailSmall = thumbnailSmall;
        this.xObjectMetaIosMetadataHash = xObjectMetaIosMetadataHash;
    }

    // Bits of mask select which values are replaced by null.
    public Metadata(String assistantItem, String collage, String imageDateTime, String imageHeight,
            String imageOrientation, String imageWidth, String thumbnailLarge, String thumbnailMedium,
            String thumbnailSmall, String xObjectMetaIosMetadataHash, int mask, DefaultConstructorMarker marker) {
        // Bit values double per position, from 1 for assistantItem to 0x200 for
        // xObjectMetaIosMetadataHash. Mask 0x21 yields null assistantItem and imageWidth and keeps
        // the other eight arguments. The marker is not read; it only gives this constructor a
        // signature distinct from the ten-argument one.
        this((mask & 1) != 0 ? null : assistantItem, (mask & 2) != 0 ? null : collage,
                (mask & 4) != 0 ? null : imageDateTime, (mask & 8) != 0 ? null : imageHeight,
                (mask & 0x10) != 0 ? null : imageOrientation, (mask & 0x20) != 0 ? null : imageWidth,
                (mask & 0x40) != 0 ? null : thumbnailLarge, (mask & 0x80) != 0 ? null : thumbnailMedium,
                (mask & 0x100) != 0 ? null : thumbnailSmall, (mask & 0x200) != 0 ? null : xObjectMetaIosMetadataHash);
    }

    @Nullable
    public final String getAssistantItem() {
        return assistantItem;
    }

    @Nullable
    public final String getXObjectMetaIosMetadataHash() {
        return xObjectMetaIosMetadataHash;
    }

    @Nullable
    public final String getCollage() {
        return collage;
    }

    @Nullable
    public final String getImageDateTime() {
        return imageDateTime;
    }

    @Nullable
    public final String getImageHeight() {
        return imageHeight;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Metadata)) {
            return false;
        } else {
            Metadata other = (Metadata) obj;
            // Fields are compared in declaration order and the first mismatch returns false.
            // areEqual treats two nulls as equal, so two all-null instances are equal.
            if (!Intrinsics.areEqual(assistantItem, other.assistantItem)) {
                return false;
            } else if (!Intrinsics.areEqual(collage, other.collage)) {
                return false;
            } else if (!Intrinsics.areEqual(imageDateTime, other.imageDateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(imageHeight, other.imageHeight)) {
                return false;
            } else if (!Intrinsics.areEqual(imageOrientation, other.imageOrientation)) {
                return false;
            } else if (!Intrinsics.areEqual(imageWidth, other.imageWidth)) {
                return false;
            } else if (!Intrinsics.areEqual(thumbnailLarge, other.thumbnailLarge)) {
                return false;
            } else if (!Intrinsics.areEqual(thumbnailMedium, other.thumbnailMedium)) {
                return false;
            } else if (!Intrinsics.areEqual(thumbnailSmall, other.thumbnailSmall)) {
                return false;
            } else {
                return Intrinsics.areEqual(xObjectMetaIosMetadataHash, other.xObjectMetaIosMetadataHash);
            }
        }
    }

    @Nullable
    public final String getImageOrientation() {
        return imageOrientation;
    }

    @Nullable
    public final String getImageWidth() {
        return imageWidth;
    }

    @Nullable
    public final String getThumbnailLarge() {
        return thumbnailLarge;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, and the running total is multiplied by 31 before the next
        // field is added, wrapping silently on int overflow. An all-null instance hashes to 0. One
        // with only xObjectMetaIosMetadataHash set hashes to that string's own hash, since the
        // last field is added without a further multiply.
        String value = assistantItem;
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = collage;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = imageDateTime;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = imageHeight;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = imageOrientation;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = imageWidth;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = thumbnailLarge;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = thumbnailMedium;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = thumbnailSmall;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = xObjectMetaIosMetadataHash;
        return(result + (value != null ? value.hashCode() : 0));
    }

    @Nullable
    public final String getThumbnailMedium() {
        return thumbnailMedium;
    }

    @Nullable
    public final String getThumbnailSmall() {
        return thumbnailSmall;
    }

    @NotNull
    public final Metadata copy(@Nullable String assistantItem, @Nullable String collage, @Nullable String imageDateTime, @Nullable String imageHeight, @Nullable String imageOrientation, @Nullable String imageWidth, @Nullable String thumbnailLarge, @Nullable String thumbnailMedium, @Nullable String thumbnailSmall, @Nullable String xObjectMetaIosMetadataHash) {
        // Builds a fresh instance through the main constructor, so every argument, null included,
        // is stored as given.
        return new Metadata(assistantItem, collage, imageDateTime, imageHeight, imageOrientation, imageWidth, thumbnailLarge, thumbnailMedium, thumbnailSmall, xObjectMetaIosMetadataHash);
    }

    // Bits of mask select which values are taken from the metadata instead of the arguments.
    public static Metadata copy$default(Metadata metadata, String assistantItem, String collage, String imageDateTime,
            String imageHeight, String imageOrientation, String imageWidth, String thumbnailLarge,
            String thumbnailMedium, String thumbnailSmall, String xObjectMetaIosMetadataHash, int mask, Object marker) {
        // Unlike the masked constructor, a set bit here keeps the existing value instead of
        // nulling it. Mask 0x3FF returns a copy equal to metadata, and mask 0x3FE takes only
        // assistantItem from the arguments.
        return metadata.copy((mask & 1) != 0 ? metadata.assistantItem : assistantItem,
                (mask & 2) != 0 ? metadata.collage : collage,
                (mask & 4) != 0 ? metadata.imageDateTime : imageDateTime,
                (mask & 8) != 0 ? metadata.imageHeight : imageHeight,
                (mask & 0x10) != 0 ? metadata.imageOrientation : imageOrientation,
                (mask & 0x20) != 0 ? metadata.imageWidth : imageWidth,
                (mask & 0x40) != 0 ? metadata.thumbnailLarge : thumbnailLarge,
                (mask & 0x80) != 0 ? metadata.thumbnailMedium : thumbnailMedium,
                (mask & 0x100) != 0 ? metadata.thumbnailSmall : thumbnailSmall,
                (mask & 0x200) != 0 ? metadata.xObjectMetaIosMetadataHash : xObjectMetaIosMetadataHash);
    }

    @Nullable
    public final String readAssistantItem() {
        return assistantItem;
    }
    @Nullable
    public final String readCollage() {
        return collage;
    }
    @Nullable
    public final String readImageDateTime() {
        return imageDateTime;
    }

    @Nullable
    public final String readImageHeight() {
        return imageHeight;
    }

    @Nullable
    public final String readImageOrientation() {
        return imageOrientation;
    }

    @Nullable
    public final String readImageWidth() {
        return imageWidth;
    }

    @Nullable
    public final String readThumbnailLarge() {
        return thumbnailLarge;
    }

    @Nullable
    public final String readThumbnailMedium() {
        return thumbnailMedium;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null field appears as the text null, because StringBuilder.append of a null String
        // appends "null".
        builder.append("Metadata(assistantItem=").append(assistantItem).append(", collage=").append(collage).append(", imageDateTime=").append(imageDateTime).append(", imageHeight=").append(imageHeight).append(", imageOrientation=").append(imageOrientation).append(", imageWidth=").append(imageWidth).append(", thumbnailLarge=").append(thumbnailLarge).append(", thumbnailMedium=").append(thumbnailMedium).append(", thumbnailSmall=").append(thumbnailSmall).append(", xObjectMetaIosMetadataHash=").append(xObjectMetaIosMetadataHash).append(")");
        return builder.toString();
    }
    @Nullable
    public final String readThumbnailSmall() {
        return thumbnailSmall;
    }

    @Nullable
    public final String readXObjectMetaIosMetadataHash() {
        return xObjectMetaIosMetadataHash;
    }

    public Metadata() {
        // 1023 is 0x3FF, all ten mask bits set, so the masked constructor replaces every argument
        // with null. The casts and the marker argument select that twelve-parameter constructor.
        // Gson can build instances through this no-argument constructor, leaving any key absent
        // from the JSON null.
        this((String)null, (String)null,
                (String)null, (String)null,
                (String)null, (String)null,
                (String)null, (String)null,
                (String)null, (String)null, 1023, (DefaultConstructorMarker)null);
    }

}
