/*
 * Holds the metadata of one stored file. Gson fills it from the JSON keys named in each
 * @SerializedName, and the Parceler bean wrapper passes it between Android components by calling
 * these getters and setters directly. Fields are mutable and most are nullable; duration and the
 * story flag are primitives, so they read as 0.0 and false until set. isFavourite derives its
 * answer from the favourite string rather than storing a boolean, and the companion's duplicate
 * builds a field-by-field copy.
 */
package tr.com.sysabex.data.network;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * BEAN serialization makes Parceler go through accessors, so renaming a getter or setter means the
 * generated wrapper's calls must change with it.
 */
@Parcel(value = Parcel.Serialization.BEAN)
public class MetadataEntity {
    /**
     * Static holder for duplicate, created once by passing a null marker.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Only this exact, case-sensitive string counts as a favourite; for example, "True" or "1" do
     * not.
     */
    private static final String FAVOURITE = "true";
    @SerializedName("Thumbnail-Small")
    @Nullable
    private String thumbnailSmall;
    @SerializedName("Thumbnail-Small-Path")
    @Nullable
    private String thumbnailSmallPath;
    @SerializedName("Thumbnail-Medium")
    @Nullable
    private String thumbnailMedium;
    @SerializedName("Thumbnail-Medium-Path")
    @Nullable
    private String thumbnailMediumPath;
    @SerializedName("Thumbnail-Large")
    @Nullable
    private String thumbnailLarge;
    @SerializedName("Thumbnail-Large-Path")
    @Nullable
    private String thumbnailLargePath;
    /**
     * Boxed, so a missing coordinate stays null instead of reading as 0.0. The parcel wrapper
     * writes a presence flag before each coordinate.
     */
    @SerializedName("Latitude")
    @Nullable
    private Double latitude;
    @SerializedName("Longitude")
    @Nullable
    private Double longitude;
    @SerializedName("Location")
    @Nullable
    private String location;
    /**
     * Kept as raw text, which isFavourite compares against FAVOURITE.
     */
    @SerializedName("X-Object-Meta-Favourite")
    @Nullable
    private String xObjectMetaFavourite;
    /**
     * Width and height are kept as the strings supplied, and nothing here parses them as numbers.
     */
    @SerializedName("Image-Width")
    @Nullable
    private String imageWidth;
    @SerializedName("Image-Height")
    @Nullable
    private String imageHeight;
    /**
     * A boxed Long, so an absent timestamp stays distinguishable from zero.
     */
    @SerializedName("Image-DateTime")
    @Nullable
    private Long imageDateTime;
    @SerializedName("Image-Orientation")
    @Nullable
    private Integer imageOrientation;
    @SerializedName("Description")
    @Nullable
    private String description;
    /**
     * A primitive, so when the JSON has no Duration key it stays 0.0 and cannot signal that the
     * value is unknown.
     */
    @SerializedName("Duration")
    private double duration;
    @SerializedName("Video-Preview")
    @Nullable
    private String videoPreview;
    @SerializedName("Video-Preview-Path")
    @Nullable
    private String videoPreviewPath;
    /**
     * Artist, album, title and genre are copied by duplicate but are not written by the parcel
     * wrapper.
     */
    @SerializedName("Artist")
    @Nullable
    private String artist;
    @SerializedName("Album")
    @Nullable
    private String album;
    @SerializedName("Title")
    @Nullable
    private String title;
    @SerializedName("Genre")
    @Nullable
    private String genre;
    /**
     * Filled from the JSON key Video-Slideshow; the parcel wrapper stores it as 1 or 0.
     */
    @SerializedName("Video-Slideshow")
    private boolean isStory;
    @Nullable
    @SerializedName("X-Object-Meta-Special-Folder")
    private String specialFolderType;
    
    @Nullable
    public String getThumbnailSmall() {
        return this.thumbnailSmall;
    }
    
    public void setThumbnailSmall(@Nullable String value) {
        this.thumbnailSmall = value;
    }
    @Nullable
    public String getThumbnailSmallPath() {
        return this.thumbnailSmallPath;
    }
    
    public void setThumbnailSmallPath(@Nullable String value) {
        this.thumbnailSmallPath = value;
    }
    @Nullable
    public String getThumbnailMedium() {
        return this.thumbnailMedium;
    }
    
    public void setThumbnailMedium(@Nullable String value) {
        this.thumbnailMedium = value;
    }
    @Nullable
    public String getThumbnailMediumPath() {
        return this.thumbnailMediumPath;
    }
    
    public void setThumbnailMediumPath(@Nullable String value) {
        this.thumbnailMediumPath = value;
    }
    @Nullable
    public String getThumbnailLarge() {
        return this.thumbnailLarge;
    }
    
    public void setThumbnailLarge(@Nullable String value) {
        this.thumbnailLarge = value;
    }
    @Nullable
    public String getThumbnailLargePath() {
        return this.thumbnailLargePath;
    }
    
    public void setThumbnailLargePath(@Nullable String value) {
        this.thumbnailLargePath = value;
    }
    /**
     * The accessors from latitude onward are final, unlike the thumbnail and description
     * accessors, so subclasses cannot override them.
     */
    @Nullable
    public final Double getLatitude() {
        return this.latitude;
    }
    
    public final void setLatitude(@Nullable Double value) {
        this.latitude = value;
    }
    @Nullable
    public final Double getLongitude() {
        return this.longitude;
    }
    
    public final void setLongitude(@Nullable Double value) {
        this.longitude = value;
    }
    @Nullable
    public final String getLocation() {
        return this.location;
    }
    
    public final void setLocation(@Nullable String value) {
        this.location = value;
    }
    @Nullable
    public final String getXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease() {
        return this.xObjectMetaFavourite;
    }
    
    /**
     * Intrinsics.areEqual tolerates null, so a missing favourite value gives false rather than
     * throwing, and only "true" gives true.
     */
    public final boolean isFavourite() {
        return Intrinsics.areEqual(FAVOURITE, this.xObjectMetaFavourite);
    }
    @Nullable
    public final String getImageHeight$turkcellakillidepo_redesign_googleSysabexRelease() {
        return this.imageHeight;
    }
    
    public final void setImageHeight$turkcellakillidepo_redesign_googleSysabexRelease(@Nullable String value) {
        this.imageHeight = value;
    }
    @Nullable
    public final String getImageWidth$turkcellakillidepo_redesign_googleSysabexRelease() {
        return this.imageWidth;
    }
    
    public final void setImageWidth$turkcellakillidepo_redesign_googleSysabexRelease(@Nullable String value) {
        this.imageWidth = value;
    }
    @Nullable
    public final Long getImageDateTime() {
        return this.imageDateTime;
    }
    
    public final void setImageDateTime(@Nullable Long value) {
        this.imageDateTime = value;
    }
    
    public final void setXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease(@Nullable String s) {
        this.xObjectMetaFavourite = s;
    }
    @Nullable
    public final Integer getImageOrientation() {
        return imageOrientation;
    }
    
    public final void setImageOrientation(@Nullable Integer num) {
        this.imageOrientation = num;
    }
    @Nullable
    public String getDescription() {
        return description;
    }
    
    public void setDescription(@Nullable String str) {
        this.description = str;
    }
    
    public final double getDuration() {
        return this.duration;
    }
    
    public final void setDuration(double d) {
        this.duration = d;
    }
    @Nullable
    public final String getVideoPreview() {
        return videoPreview;
    }
    
    public final void setVideoPreview(@Nullable String str) {
        this.videoPreview = str;
    }
    @Nullable
    public final String getVideoPreviewPath() {
        return videoPreviewPath;
    }
    
    public final void setVideoPreviewPath(@Nullable String str) {
        this.videoPreviewPath = str;
    }
    @Nullable
    public final String getArtist() {
        return this.artist;
    }
    
    /**
     * The setters for artist, album, title and genre carry the suffixed name while their getters
     * do not, and duplicate calls both forms.
     */
    public final void setArtist$turkcellakillidepo_redesign_googleSysabexRelease(@Nullable String str) {
        this.artist = str;
    }
    @Nullable
    public final String getAlbum() {
        return this.album;
    }
    
    public final void setAlbum$turkcellakillidepo_redesign_googleSysabexRelease(@Nullable String str) {
        this.album = str;
    }
    @Nullable
    public final String getTitle() {
        return this.title;
    }
    
    public final void setTitle$turkcellakillidepo_redesign_googleSysabexRelease(@Nullable String str) {
        this.title = str;
    }
    @Nullable
    public final String getGenre() {
        return this.genre;
    }
    
    public final void setGenre$turkcellakillidepo_redesign_googleSysabexRelease(@Nullable String str) {
        this.genre = str;
    }
    public final boolean isStory() {
        return isStory;
    }
    
    public final void setStory(boolean z) {
        this.isStory = z;
    }

    @Nullable
    public final String getSpecialFolderType() {
        return specialFolderType;
    }

    public final void setSpecialFolderType(@Nullable String specialFolderType) {
        this.specialFolderType = specialFolderType;
    }
    public static final class Companion {
        /**
         * The marker is ignored; this public entry only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
        
        // Copies every metadata field into a new instance.
        @NotNull
        public final MetadataEntity duplicate(@NotNull MetadataEntity $this$duplicate) {
            // Throws if the source is null, before any copy is made.
            Intrinsics.checkNotNullParameter($this$duplicate, "<this>");
            // All copied values are Strings, boxed numbers or primitives, which are immutable, so
            // the copy shares no mutable state with the source.
            MetadataEntity $this$apply = new MetadataEntity();
            $this$apply.setDescription($this$duplicate.getDescription());
            $this$apply.setThumbnailSmall($this$duplicate.getThumbnailSmall());
            $this$apply.setThumbnailSmallPath($this$duplicate.getThumbnailSmallPath());
            $this$apply.setThumbnailMedium($this$duplicate.getThumbnailMedium());
            $this$apply.setThumbnailMediumPath($this$duplicate.getThumbnailMediumPath());
            $this$apply.setThumbnailLarge($this$duplicate.getThumbnailLarge());
            $this$apply.setThumbnailLargePath($this$duplicate.getThumbnailLargePath());
            $this$apply.setLatitude($this$duplicate.getLatitude());
            $this$apply.setLongitude($this$duplicate.getLongitude());
            $this$apply.setLocation($this$duplicate.getLocation());
            $this$apply.setXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease($this$duplicate.getXObjectMetaFavourite$turkcellakillidepo_redesign_googleSysabexRelease());
            $this$apply.setImageWidth$turkcellakillidepo_redesign_googleSysabexRelease($this$duplicate.getImageWidth$turkcellakillidepo_redesign_googleSysabexRelease());
            $this$apply.setImageHeight$turkcellakillidepo_redesign_googleSysabexRelease($this$duplicate.getImageHeight$turkcellakillidepo_redesign_googleSysabexRelease());
            $this$apply.setImageDateTime($this$duplicate.getImageDateTime());
            $this$apply.setImageOrientation($this$duplicate.getImageOrientation());
            $this$apply.setDuration($this$duplicate.getDuration());
            $this$apply.setVideoPreview($this$duplicate.getVideoPreview());
            $this$apply.setVideoPreviewPath($this$duplicate.getVideoPreviewPath());
            $this$apply.setArtist$turkcellakillidepo_redesign_googleSysabexRelease($this$duplicate.getArtist());
            $this$apply.setAlbum$turkcellakillidepo_redesign_googleSysabexRelease($this$duplicate.getAlbum());
            $this$apply.setTitle$turkcellakillidepo_redesign_googleSysabexRelease($this$duplicate.getTitle());
            $this$apply.setGenre$turkcellakillidepo_redesign_googleSysabexRelease($this$duplicate.getGenre());
            $this$apply.setStory($this$duplicate.isStory());
            $this$apply.setSpecialFolderType($this$duplicate.getSpecialFolderType());
            return $this$apply;
        }
    }
}
