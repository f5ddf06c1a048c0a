/*
 * Holds metadata for one media item: twelve image, thumbnail and description values set through
 * the constructor, plus audio, video, location, favourite and story values filled in later through
 * setters. Equality, hashing, text output and copy all work over the twelve constructor values
 * alone, so two objects that differ only in, say, genre or latitude compare equal and hash alike.
 * Of those twelve, the three thumbnail paths and the description also have setters, so an object's
 * equality and hash can change after it is built. The no-argument and mask constructors both lead
 * into the twelve-argument constructor, which also starts the favourite flag at false.
 */
package tr.com.sysabex.data.ui.forYou.forYouCollage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForYouMetadataVo {
    /**
     * Album, like every field that is set only through a setter, starts null and takes no part in
     * equals, hashCode, toString or copy.
     */
    @Nullable
    private String album;
    /**
     * Final and assigned only in the constructor, so nothing can change it after creation.
     */
    @Nullable
    private final String assistantItem;
    @Nullable
    private final String collage;
    @Nullable
    private String artist;
    @Nullable
    private String description;
    /**
     * Primitive, so it reads 0.0 until setDuration is called and has no null state.
     */
    private double duration;
    /**
     * Boxed so it may hold null, but the twelve-argument constructor sets it to false, so it is
     * null only after setIsFavourite(null).
     */
    @Nullable
    private Boolean isFavourite;
    @Nullable
    private String genre;
    /**
     * Boxed Long that is null when not supplied; equals compares it with areEqual, so two nulls
     * match.
     */
    @Nullable
    private final Long imageDateTime;
    /**
     * Height and width are held as strings, not numbers, and equals compares them as strings.
     */
    @Nullable
    private final String imageHeight;
    @Nullable
    private Integer imageOrientation;
    @Nullable
    private final String imageWidth;
    @Nullable
    private Double latitude;
    @Nullable
    private String location;
    @Nullable
    private Double longitude;
    @Nullable
    private String specialFolderType;
    @Nullable
    private final String thumbnailLarge;
    /**
     * Unlike the thumbnail itself, the path is not final: setThumbnailLargePath replaces it, and
     * because the path is part of equals and hashCode, both results change.
     */
    @Nullable
    private String thumbnailLargePath;
    @Nullable
    private final String thumbnailMedium;
    @Nullable
    private String thumbnailMediumPath;
    @Nullable
    private final String thumbnailSmall;
    @Nullable
    private String thumbnailSmallPath;
    @Nullable
    private String title;
    @Nullable
    private String videoPreview;
    @Nullable
    private String videoPreviewPath;
    /**
     * Stored as a string, separate from the Boolean isFavourite; nothing in this class keeps the
     * two in step.
     */
    @Nullable
    private String xObjectMetaFavourite;

    /**
     * Defaults to false and changes only through setStory; it is not part of equality or copy.
     */
    private boolean isStory;

    public ForYouMetadataVo() {
        // 4095 is binary 111111111111, which sets all twelve mask bits from 1 to 2048, so every
        // one of the twelve arguments becomes null; the trailing marker is passed as null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public ForYouMetadataVo(@Nullable String assistantItem, @Nullable String collage,
                            @Nullable Long imageDateTime, @Nullable String imageHeight,
                            @Nullable String imageWidth, @Nullable String thumbnailLarge,
                            @Nullable String thumbnailLargePath, @Nullable String thumbnailMedium,
                            @Nullable String thumbnailMediumPath, @Nullable String thumbnailSmall,
                            @Nullable String thumbnailSmallPath, @Nullable String description) {
        this.assistantItem = assistantItem;
        this.collage = collage;
        this.imageDateTime = imageDateTime;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.thumbnailLarge = thumbnailLarge;
        this.thumbnailLargePath = thumbnailLargePath;
        this.thumbnailMedium = thumbnailMedium;
        this.thumbnailMediumPath = thumbnailMediumPath;
        this.thumbnailSmall = thumbnailSmall;
        this.thumbnailSmallPath = thumbnailSmallPath;
        this.description = description;
        // Every constructor path runs this line, so a fresh object reports false rather than null
        // for the favourite flag.
        isFavourite = false;
    }

    // Each bit set in mask replaces the matching argument with null.
    public ForYouMetadataVo(String assistantItem, String collage, Long imageDateTime, String imageHeight, String imageWidth, String thumbnailLarge, String thumbnailLargePath, String thumbnailMedium, String thumbnailMediumPath, String thumbnailSmall, String thumbnailSmallPath, String description, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow argument order: 1 is assistantItem, 2 is collage, 4 is imageDateTime, and so
        // on, doubling up to 2048 for description. For example, mask 6 passes null for collage and
        // imageDateTime and keeps the other ten arguments.
        this((mask & 1) != 0 ? null : assistantItem, (mask & 2) != 0 ? null : collage, (mask & 4) != 0 ? null : imageDateTime, (mask & 8) != 0 ? null : imageHeight, (mask & 16) != 0 ? null : imageWidth, (mask & 32) != 0 ? null : thumbnailLarge, (mask & 64) != 0 ? null : thumbnailLargePath, (mask & 128) != 0 ? null : thumbnailMedium, (mask & 256) != 0 ? null : thumbnailMediumPath, (mask & 512) != 0 ? null : thumbnailSmall, (mask & 1024) != 0 ? null : thumbnailSmallPath, (mask & 2048) != 0 ? null : description);
    }

    /**
     * Returns the same field as getAssistantItem; equals calls this reader on the other object but
     * reads its remaining fields directly.
     */
    @Nullable
    public final String readAssistantItem() {
        return this.assistantItem;
    }

    @Nullable
    public final String readCollage() {
        return this.collage;
    }

    @Nullable
    public final Long readImageDateTime() {
        return this.imageDateTime;
    }

    @Nullable
    public final String readImageHeight() {
        return this.imageHeight;
    }

    @Nullable
    public final String readImageWidth() {
        return this.imageWidth;
    }

    @Nullable
    public final String readThumbnailLarge() {
        return this.thumbnailLarge;
    }

    @Nullable
    public final String readThumbnailLargePath() {
        return this.thumbnailLargePath;
    }

    @Nullable
    public final String readThumbnailMedium() {
        return this.thumbnailMedium;
    }

    @Nullable
    public final String readThumbnailMediumPath() {
        return this.thumbnailMediumPath;
    }

    @Nullable
    public final String readThumbnailSmall() {
        return this.thumbnailSmall;
    }

    @Nullable
    public final String readThumbnailSmallPath() {
        return this.thumbnailSmallPath;
    }

    @Nullable
    public final String readDescription() {
        return this.description;
    }

    /**
     * Getter and setter pair for the story flag; nothing else in the class reads it.
     */
    public final boolean isStory() {
        return isStory;
    }

    public final void setStory(boolean story) {
        isStory = story;
    }

    @Nullable
    public final String getAssistantItem() {
        return this.assistantItem;
    }

    @Nullable
    public final String getCollage() {
        return this.collage;
    }

    @Nullable
    public final Long getImageDateTime() {
        return this.imageDateTime;
    }

    @Nullable
    public final String getImageHeight() {
        return this.imageHeight;
    }

    @Nullable
    public final String getImageWidth() {
        return this.imageWidth;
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

    /**
     * Reads the same field as readDescription, so the two always agree.
     */
    @Nullable
    public final String readDescriptionValue() {
        return this.description;
    }

    @Nullable
    public final String readThumbnailLargePathValue() {
        return this.thumbnailLargePath;
    }

    @Nullable
    public final String getVideoPreview() {
        return this.videoPreview;
    }

    public final void setVideoPreview(@Nullable String str) {
        this.videoPreview = str;
    }

    @Nullable
    public final String getVideoPreviewPath() {
        return this.videoPreviewPath;
    }

    public final void setVideoPreviewPath(@Nullable String str) {
        this.videoPreviewPath = str;
    }

    /**
     * Returns false on a new object because the constructor seeds it; it returns null only after a
     * null has been set.
     */
    @Nullable
    public final Boolean getIsFavourite() {
        return isFavourite;
    }

    public final void setIsFavourite(@Nullable Boolean bool) {
        isFavourite = bool;
    }

    @Nullable
    public final String getGenre() {
        return this.genre;
    }

    public final void setGenre(@Nullable String str) {
        this.genre = str;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    /**
     * Same field as readThumbnailSmallPath; each Value-suffixed reader duplicates the plain reader
     * for the same path or description.
     */
    @Nullable
    public final String readThumbnailSmallPathValue() {
        return this.thumbnailSmallPath;
    }

    /**
     * Changing this path alters equals and hashCode for this object, so an instance already stored
     * in a HashSet or as a HashMap key would then sit under its old hash.
     */
    public final void setThumbnailLargePath(@Nullable String str) {
        this.thumbnailLargePath = str;
    }

    @Nullable
    public final String readThumbnailMediumPathValue() {
        return this.thumbnailMediumPath;
    }

    public final void setThumbnailMediumPath(@Nullable String str) {
        this.thumbnailMediumPath = str;
    }

    public final void setThumbnailSmallPath(@Nullable String str) {
        this.thumbnailSmallPath = str;
    }

    public final double getDuration() {
        return this.duration;
    }

    public final void setDuration(double d) {
        this.duration = d;
    }

    @Nullable
    public final String getAlbum() {
        return this.album;
    }

    public final void setAlbum(@Nullable String str) {
        this.album = str;
    }

    @Nullable
    public final String getSpecialFolderType() {
        return this.specialFolderType;
    }

    public final void setSpecialFolderType(@Nullable String str) {
        this.specialFolderType = str;
    }

    @Nullable
    public final String getXObjectMetaFavourite() {
        return this.xObjectMetaFavourite;
    }

    public final void setXObjectMetaFavourite(@Nullable String str) {
        this.xObjectMetaFavourite = str;
    }

    @Nullable
    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(@Nullable String str) {
        this.location = str;
    }

    @Nullable
    public final String getArtist() {
        return this.artist;
    }

    public final void setArtist(@Nullable String str) {
        this.artist = str;
    }

    /**
     * Like the three thumbnail paths, description is set in the constructor and can be replaced
     * here; doing so changes the results of equals and hashCode.
     */
    public final void setDescription(@Nullable String str) {
        this.description = str;
    }

    /**
     * Boxed, so null stays distinct from 0.0; longitude and latitude both start null.
     */
    @Nullable
    public final Double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(@Nullable Double d) {
        this.longitude = d;
    }

    @Nullable
    public final Double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(@Nullable Double d) {
        this.latitude = d;
    }

    @Nullable
    public final Integer getImageOrientation() {
        return this.imageOrientation;
    }

    public final void setImageOrientation(@Nullable Integer num) {
        this.imageOrientation = num;
    }

    /**
     * Builds a new object through the twelve-argument constructor, so the copy holds only the
     * twelve given values. isFavourite is false again, and album, duration, isStory and the other
     * setter-only fields return to their defaults.
     */
    @NotNull
    public final ForYouMetadataVo copy(@Nullable String str, @Nullable String str2, @Nullable Long l, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable String str8, @Nullable String str9, @Nullable String str10, @Nullable String str11) {
        return new ForYouMetadataVo(str, str2, l, str3, str4, str5, str6, str7, str8, str9, str10, str11);
    }

    // Each bit set in i keeps the current value of the matching field instead of the argument.
    public static ForYouMetadataVo copy$default(ForYouMetadataVo forYouMetadataVo, String str, String str2, Long l, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, int i, Object obj) {
        // Each bit keeps this object's value, using the same argument order as the mask
        // constructor. With i = 2049 (bits 1 and 2048), the copy keeps assistantItem and
        // description and takes the other ten values from the arguments.
        if ((i & 1) != 0) {
            str = forYouMetadataVo.assistantItem;
        }
        if ((i & 2) != 0) {
            str2 = forYouMetadataVo.collage;
        }
        String str12 = str2;
        if ((i & 4) != 0) {
            l = forYouMetadataVo.imageDateTime;
        }
        Long l2 = l;
        if ((i & 8) != 0) {
            str3 = forYouMetadataVo.imageHeight;
        }
        String str13 = str3;
        if ((i & 16) != 0) {
            str4 = forYouMetadataVo.imageWidth;
        }
        String str14 = str4;
        if ((i & 32) != 0) {
            str5 = forYouMetadataVo.thumbnailLarge;
        }
        String str15 = str5;
        if ((i & 64) != 0) {
            str6 = forYouMetadataVo.thumbnailLargePath;
        }
        String str16 = str6;
        if ((i & 128) != 0) {
            str7 = forYouMetadataVo.thumbnailMedium;
        }
        String str17 = str7;
        if ((i & 256) != 0) {
            str8 = forYouMetadataVo.thumbnailMediumPath;
        }
        String str18 = str8;
        if ((i & 512) != 0) {
            str9 = forYouMetadataVo.thumbnailSmall;
        }
        String str19 = str9;
        if ((i & 1024) != 0) {
            str10 = forYouMetadataVo.thumbnailSmallPath;
        }
        String str20 = str10;
        // Description, bit 2048, is resolved inline here rather than through a local; the result
        // still goes through copy, so the setter-only fields are not carried across.
        return forYouMetadataVo.copy(str, str12, l2, str13, str14, str15, str16, str17, str18, str19, str20, (i & 2048) != 0 ? forYouMetadataVo.description : str11);
    }

    @Override
    public int hashCode() {
        // Folds the twelve constructor fields in declaration order, multiplying the running total
        // by 31 before adding each next field; a null field adds 0.
        String str = this.assistantItem;
        // For example, with every field null the result is 0; overflow in the multiplication wraps
        // around as normal int arithmetic.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.collage;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l = this.imageDateTime;
        int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 31;
        String str3 = this.imageHeight;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.imageWidth;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.thumbnailLarge;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.thumbnailLargePath;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.thumbnailMedium;
        int hashCode8 = (hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.thumbnailMediumPath;
        int hashCode9 = (hashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.thumbnailSmall;
        int hashCode10 = (hashCode9 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.thumbnailSmallPath;
        int hashCode11 = (hashCode10 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.description;
        // The last field is added without a further multiply; the fields used match those in
        // equals, so equal objects get equal hashes.
        return hashCode11 + (str11 != null ? str11.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns true at once without comparing any fields.
        if (this != obj) {
            // Null or any other type fails this check and falls through to false.
            if (obj instanceof ForYouMetadataVo) {
                ForYouMetadataVo forYouMetadataVo = (ForYouMetadataVo) obj;
                // areEqual treats two nulls as equal and otherwise calls equals on the first
                // value, so each of the twelve checks accepts null on either side.
                if (Intrinsics.areEqual(this.assistantItem, forYouMetadataVo.readAssistantItem())) {
                    if (Intrinsics.areEqual(this.collage, forYouMetadataVo.collage)) {
                        if (Intrinsics.areEqual(this.imageDateTime, forYouMetadataVo.imageDateTime)) {
                            if (Intrinsics.areEqual(this.imageHeight, forYouMetadataVo.imageHeight)) {
                                if (Intrinsics.areEqual(this.imageWidth, forYouMetadataVo.imageWidth)) {
                                    if (Intrinsics.areEqual(this.thumbnailLarge, forYouMetadataVo.thumbnailLarge)) {
                                        if (Intrinsics.areEqual(this.thumbnailLargePath, forYouMetadataVo.thumbnailLargePath)) {
                                            if (Intrinsics.areEqual(this.thumbnailMedium, forYouMetadataVo.thumbnailMedium)) {
                                                if (Intrinsics.areEqual(this.thumbnailMediumPath, forYouMetadataVo.thumbnailMediumPath)) {
                                                    if (Intrinsics.areEqual(this.thumbnailSmall, forYouMetadataVo.thumbnailSmall)) {
                                                        if (Intrinsics.areEqual(this.thumbnailSmallPath, forYouMetadataVo.thumbnailSmallPath)) {
                                                            // True is returned only when this innermost check is
                                                            // reached with all twelve fields matching; the first
                                                            // mismatch drops out to the false below.
                                                            if (Intrinsics.areEqual(this.description, forYouMetadataVo.description)) {
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists only the twelve constructor fields; null values print as the text null through
        // string concatenation.
        return "ForYouMetadataVo(assistantItem=" + this.assistantItem + ", collage=" + this.collage + ", imageDateTime=" + this.imageDateTime + ", imageHeight=" + this.imageHeight + ", imageWidth=" + this.imageWidth + ", thumbnailLarge=" + this.thumbnailLarge + ", thumbnailLargePath=" + this.thumbnailLargePath + ", thumbnailMedium=" + this.thumbnailMedium + ", thumbnailMediumPath=" + this.thumbnailMediumPath + ", thumbnailSmall=" + this.thumbnailSmall + ", thumbnailSmallPath=" + this.thumbnailSmallPath + ", description=" + this.description + ")";
    }
}
