/*
 * Holds an album's display data for data binding, and AlbumInfoVo$$Parcelable parcels it by
 * reading and writing its package-private fields directly. Setters for bound values call
 * notifyPropertyChanged with a fixed property id so that observers refresh, while the remaining
 * setters store their value silently.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BindableString;

@Parcel
public class AlbumInfoVo extends BaseObservable {

    String uuid;

    long photoVideoCount;

    String thumbnail;

    String initName;

    /**
     * Starts as a fresh BindableString, so getName is non-null until setName replaces it.
     */
    BindableString name = new BindableString();

    long modifiedDate;

    String description;

    boolean isChangeName;

    boolean readOnly;

    String contentType;

    /**
     * Leaves every field except name at its default; the parcel reader builds instances through
     * this constructor.
     */
    public AlbumInfoVo() {
    }

    /**
     * Sets only the uuid, with no change notification, since no observer can be attached to an
     * object still being constructed.
     */
    public AlbumInfoVo(String uuid) {
        this.uuid = uuid;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDescription() {
        return description;
    }

    public String getInitName() {
        return initName;
    }

    @Bindable
    public long getModifiedDate() {
        return modifiedDate;
    }

    public BindableString getName() {
        return name;
    }

    @Bindable
    public long getPhotoVideoCount() {
        return photoVideoCount;
    }

    @Bindable
    public String getThumbnail() {
        return thumbnail;
    }

    @Bindable
    public String getUuid() {
        return uuid;
    }

    @Bindable
    public boolean isChangeName() {
        return isChangeName;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setChangeName(boolean changeName) {
        isChangeName = changeName;
        // Each notifying setter assigns first and then notifies, so observers that re-read the
        // getter see the new value.
        notifyPropertyChanged(57);
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(145);
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
        notifyPropertyChanged(237);
    }

    public void setPhotoVideoCount(long photoVideoCount) {
        this.photoVideoCount = photoVideoCount;
        notifyPropertyChanged(281);
    }

    /**
     * readOnly, name, initName and contentType change without any notification, so bound views are
     * not told of these updates.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setName(BindableString name) {
        this.name = name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        notifyPropertyChanged(415);
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
        notifyPropertyChanged(597);
    }

    public void setInitName(String initName) {
        this.initName = initName;
    }
}
