/*
 * Adds three nullable fields for preview items on top of FileItemVo, exposed through final getters
 * and setters. With Parceler's BEAN serialization, these accessors and the no-argument constructor
 * are what FileItemPreviewVo$$Parcelable uses.
 */
package tr.com.sysabex.data.network.forYou.forYouCollage;

import org.parceler.Parcel;

import tr.com.sysabex.data.ui.FileItemVo;

import org.jetbrains.annotations.Nullable;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class FileItemPreviewVo extends FileItemVo {

    /**
     * Boxed so that null stays distinct from false; the parcel layout carries a presence flag for
     * this field.
     */
    @Nullable
    private Boolean folder;
    @Nullable
    private Long bytes;
    @Nullable
    private String ugglaId;


    @ParcelConstructor
    public FileItemPreviewVo() {
    }

    @Nullable
    public final Long getBytes() {
        return bytes;
    }

    @Nullable
    public final Boolean getFolder() {
        return folder;
    }

    @Nullable
    public final String getUgglaId() {
        return ugglaId;
    }

    public final void setBytes(@Nullable Long bytes) {
        this.bytes = bytes;
    }

    public final void setFolder(@Nullable Boolean folder) {
        this.folder = folder;
    }

    public final void setUgglaId(@Nullable String ugglaId) {
        this.ugglaId = ugglaId;
    }
}
