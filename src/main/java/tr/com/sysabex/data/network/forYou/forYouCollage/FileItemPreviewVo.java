package tr.com.sysabex.data.network.forYou.forYouCollage;

import org.parceler.Parcel;

import tr.com.sysabex.data.ui.FileItemVo;

import unnamed.Nullable2;
import unnamed.ParcelConstructor;

/**
 * Bean serialization, so Parceler fills the object through the no-argument constructor and these
 * setters rather than through fields.
 */
@Parcel(Parcel.Serialization.BEAN)
public class FileItemPreviewVo extends FileItemVo {

    /**
     * The boxed fields keep null apart from false and zero, and the paired writer sends a presence
     * flag for each.
     */
    @Nullable2
    private Boolean folder;
    @Nullable2
    private Long bytes;
    @Nullable2
    private String ugglaId;


    @ParcelConstructor
    public FileItemPreviewVo() {
    }

    @Nullable2
    public final Long getBytes() {
        return bytes;
    }

    @Nullable2
    public final Boolean getFolder() {
        return folder;
    }

    @Nullable2
    public final String getUgglaId() {
        return ugglaId;
    }

    public final void setBytes(@Nullable2 Long bytes) {
        this.bytes = bytes;
    }

    public final void setFolder(@Nullable2 Boolean folder) {
        this.folder = folder;
    }

    public final void setUgglaId(@Nullable2 String ugglaId) {
        this.ugglaId = ugglaId;
    }
}
