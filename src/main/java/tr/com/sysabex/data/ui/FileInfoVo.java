/*
 * Observable model of one file or folder's details for data-binding views, filled either from a
 * BaseFileItemVo or by the Parceler wrapper through the no-arg constructor. The name is kept split
 * into an editable baseName and fileExtension and is joined again by getFileName, while initName
 * and initDescription keep the values seen at construction. Some setters call
 * notifyPropertyChanged and some do not, so only the notifying ones refresh bound views. Fields
 * are package-private because FileInfoVo$$Parcelable in the same package reads and writes them
 * directly.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BindableString;

import unnamed.HtmlTextUtils;
import unnamed.MediaFileUtils;
import org.parceler.ParcelConstructor;

@Parcel
public class FileInfoVo extends BaseObservable {

    SharingInfoVo sharingInfoVo;

    @Bindable
    public SharingInfoVo getSharingInfoVo() {
        return sharingInfoVo;
    }

    public void setSharingInfoVo(SharingInfoVo sharingInfoVo) {
        this.sharingInfoVo = sharingInfoVo;
        // Bound views refresh only through these notify calls; setLocal, setUuid, setInitName and
        // the BindableString setters notify nothing.
        notifyPropertyChanged(486);
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
        notifyPropertyChanged(160);
    }

    String initName;

    public String getInitName() {
        return initName;
    }

    public void setInitName(String initName) {
        this.initName = initName;
    }

    @Bindable
    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
        notifyPropertyChanged(320);
    }

    /**
     * The copying constructor fills initDescription but leaves this empty BindableString
     * unchanged.
     */
    BindableString description = new BindableString();

    public BindableString getDescription() {
        return description;
    }

    public void setDescription(BindableString description) {
        this.description = description;
    }

    String initDescription;

    public String getInitDescription() {
        return initDescription;
    }

    public void setInitDescription(String initDescription) {
        this.initDescription = initDescription;
    }

    @Bindable
    public long getChildCount() {
        return childCount;
    }

    public void setChildCount(long childCount) {
        this.childCount = childCount;
        notifyPropertyChanged(89);
    }

    @Bindable
    public boolean isDynamicLink() {
        return isDynamicLink;
    }

    String uuid;
    String projectId;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Bindable
    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    @Bindable
    public boolean isChangeName() {
        return isChangeName;
    }

    public void setChangeName(boolean changeName) {
        isChangeName = changeName;
        notifyPropertyChanged(57);
    }

    @Bindable
    public boolean isFolder() {
        return folder;
    }

    @Bindable
    public long getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(long uploadDate) {
        this.uploadDate = uploadDate;
        notifyPropertyChanged(434);
    }

    public boolean isUploadDateVisible() {
        // The upload date is shown only for items that are not local.
        return !isLocal;
    }

    public boolean isTakenDateVisible() {
        // The taken date is shown only when the item is remote, is an image or video, has an
        // imageDateTime different from the upload date, and that time is positive. Example: a
        // remote image with imageDateTime 0 returns false.
        if (isLocal) return false;
        if (!(MediaFileUtils.isImageMime(contentType)) && !(MediaFileUtils.isVideoMime(contentType)))
            return false;
        if (imageDateTime == uploadDate) return false;
        return imageDateTime > 0;
    }

    public BindableString getBaseName() {
        return baseName;
    }

    public void setBaseName(BindableString name) {
        baseName = name;
    }

    public String getFileName() {
        // A null or empty extension gives the bare base name; otherwise the two parts are joined
        // with a dot. Example: base "report" and extension "pdf" give "report.pdf".
        if (fileExtension == null || fileExtension.length() == 0)
            return baseName.get();
        else
            return baseName.get() + "." + fileExtension;
    }

    public void setFileName(String fileName) {
        // Updates the existing baseName instance rather than replacing it, so anything holding
        // getBaseName() sees the new value.
        fileExtension = MediaFileUtils.getExtension(fileName);
        baseName.set(MediaFileUtils.stripExtension(fileName));
    }

    @Bindable
    public boolean isChangeDescription() {
        return isChangeDescription;
    }

    public void setChangeDescription(boolean changeDescription) {
        isChangeDescription = changeDescription;
        notifyPropertyChanged(84);
    }

    /**
     * Field initializers run before this body, so baseName already exists when setFileName is
     * called. Values are assigned straight to fields, so no property-change notifications fire,
     * and uploadDate is taken from the item's created date.
     */
    public FileInfoVo(@NonNull BaseFileItemVo fileItemVo) {
        this.uuid = fileItemVo.getUuid();
        this.initName = fileItemVo.getName();
        this.initDescription = fileItemVo.getDescription();
        this.setFileName(fileItemVo.getName());
        this.uploadDate = fileItemVo.getCreatedDate();
        this.length = fileItemVo.getLength();
        this.folder = fileItemVo.isFolder();
        this.childCount = fileItemVo.getChildCount();
        this.isLocal = fileItemVo.isLocal();
        this.isDynamicLink = fileItemVo.getBaseDynamicLink();
        this.contentType = fileItemVo.getContentType();
        this.imageDateTime = fileItemVo.getImageDateTime();
        this.projectId = fileItemVo.getProjectId();
    }

    public String getFileOrFolderSize(@NonNull Context context) {
        // A folder shows its child count as plain digits, and a file shows its length formatted
        // through HtmlTextUtils.
        if (isFolder())
            return String.valueOf(childCount);
        else
            return HtmlTextUtils.formatFileSize(context, length);
    }

    public String getContentType() {
        return contentType;
    }

    public long getImageDateTime() {
        return imageDateTime;
    }

    boolean isDynamicLink;
    boolean isLocal;
    long imageDateTime;

    boolean folder;

    long uploadDate;

    boolean isChangeDescription;

    String contentType;

    String fileExtension;

    BindableString baseName = new BindableString();

    @Nullable
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(@Nullable String projectId) {
        this.projectId = projectId;
    }

    boolean isChangeName;

    long length;
    long childCount;

    @ParcelConstructor
    public FileInfoVo() {
    }

    public String getInitNameWithoutExtension() {
        // Works on the name captured at construction, so later edits to baseName do not affect the
        // result.
        return MediaFileUtils.stripExtension(initName);
    }
}
