/*
 * A mutable bean for one track: its ids, URL, parent, description, three artwork sizes, metadata,
 * length, date, permissions and two flags. Every field has a getter and a setter. The one derived
 * value is getThumbnail, which picks a single artwork URL. SongVo$$Parcelable parcels this bean by
 * calling these accessors in a fixed order, so any new field needs matching read and write steps
 * there.
 */
package tr.com.sysabex.data.ui;

import org.parceler.Parcel;

import java.util.List;

/**
 * One track of the music player's queue, built by the *ToSongVoConverter classes from files,
 * shared files and music items, and turned back into a BaseFileItemVo for file actions. Parceled
 * into the player's carousel pages.
 */
@Parcel(Parcel.Serialization.BEAN)
public class SongVo {

    private String uuid;
    private String name;
    private String url;
    private String parent;
    private String description;
    private String thumbnailSmall;
    private String thumbnailMedium;
    private String thumbnailLarge;
    /**
     * Carried through the parcel as 1 or 0.
     */
    private boolean favorite;
    /**
     * length and date are primitive longs, so they read 0 until they are set.
     */
    private long length;
    private long date;
    private String contentType;
    private String artist;
    private String album;
    private String title;
    private String genre;
    private String projectId;
    /**
     * May be null, and the parcel wrapper keeps null apart from an empty list.
     */
    private List<String> permissions;
    /**
     * Read back through getDynamic rather than an is-style getter, and the parcel wrapper calls it
     * by that name.
     */
    private boolean dynamic;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    public void setThumbnailSmall(String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    public void setThumbnailMedium(String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
    }

    public String getThumbnailLarge() {
        return thumbnailLarge;
    }

    public void setThumbnailLarge(String thumbnailLarge) {
        this.thumbnailLarge = thumbnailLarge;
    }

    /** The artwork to show: the largest thumbnail the song has. */
    public String getThumbnail() {
        // The thumbnails are checked from large to medium to small, and only for null. For
        // example, if large is null, medium is "m" and small is "s", the result is "m". An empty
        // string still counts as present, and the result is null only when all three are null.
        if (thumbnailLarge != null) {
            return thumbnailLarge;
        }
        return thumbnailMedium != null ? thumbnailMedium : thumbnailSmall;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this song.
     */
    public List<String> getPermissions() {
        return permissions;
    }

    /**
     * Stores the caller's list reference, without a copy.
     */
    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public boolean getDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }
}
