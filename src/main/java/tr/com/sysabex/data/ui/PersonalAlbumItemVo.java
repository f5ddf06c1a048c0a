/*
 * Holds one album entry as four nullable strings with plain getters and setters. No setter calls
 * notifyPropertyChanged, so bound views get no change notice from this class.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.Nullable;

/** One of the user's own albums in the album picker: uuid, label, description and cover. */
public final class PersonalAlbumItemVo extends androidx.databinding.BaseObservable {

    @Nullable
    private String id;

    @Nullable
    private String name;

    @Nullable
    private String description;

    /**
     * The cover image reference; may be null, in which case the getter also returns null.
     */
    @Nullable
    private String thumbnail;

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(@Nullable String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
