/*
 * Extends the shared file item with a label, a GIF flag and a saved flag, and chooses which URL to
 * show for the item. Parceler builds it through the no-argument constructor and then fills it
 * through setters, so each property it carries needs a getter and setter pair.
 */
package tr.com.sysabex.data.ui.forYou;

import org.parceler.Parcel;

import tr.com.sysabex.data.ui.FileItemVo;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class ForYouGenerateItemVo extends FileItemVo {

    @NotNull
    private String label = "";
    private boolean isGif;
    private boolean saved;


    @ParcelConstructor
    public ForYouGenerateItemVo() {
    }

    /**
     * GIF items prefer the download URL and fall back to the medium thumbnail; other items prefer
     * the medium thumbnail and fall back to the download URL. The result is null only when both
     * are null.
     */
    @Nullable
    public final String getImageUrl() {
        if (isGif) {
            String downloadUrl = getDownloadUrl();
            return downloadUrl == null ? getThumbnailMedium() : downloadUrl;
        }
        String thumbnailMedium = getThumbnailMedium();
        return thumbnailMedium == null ? getDownloadUrl() : thumbnailMedium;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    public final boolean getSaved() {
        return saved;
    }

    public final boolean isGif() {
        return isGif;
    }

    public final void setGif(boolean isGif) {
        this.isGif = isGif;
    }

    public final void setLabel(@NotNull String label) {
        // Fails at once on a null argument, keeping the label non-null.
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setSaved(boolean saved) {
        this.saved = saved;
    }
}
