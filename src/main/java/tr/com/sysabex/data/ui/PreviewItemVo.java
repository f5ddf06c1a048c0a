/*
 * A MediaItemVo with one extra int, bottomSheetState, serialized by Parceler in bean mode, so its
 * generated wrapper reads and writes every field through getters and setters. It can be built
 * empty or copied from an existing MediaItemVo.
 */
package tr.com.sysabex.data.ui;

import org.parceler.Parcel;

import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.util.annotations.BottomSheetStateDef;

@Parcel(Parcel.Serialization.BEAN)
public final class PreviewItemVo extends tr.com.sysabex.data.ui.MediaItemVo {

    /**
     * Starts at 5 in both constructors; the copy constructor leaves it unchanged.
     */
    private int bottomSheetState = 5;

    public PreviewItemVo() {
        super();
    }

    public PreviewItemVo(@NotNull

    tr.com.sysabex.data.ui.MediaItemVo mediaItemVo) {
        super();
        // Copies a chosen set of inherited fields; any field not assigned here keeps the default
        // of a new instance.
        id = mediaItemVo.id;
        uuid = mediaItemVo.uuid;
        name = mediaItemVo.name;
        setBaseDynamicLink(mediaItemVo.getBaseDynamicLink());
        description = mediaItemVo.description;
        length = mediaItemVo.length;
        downloadUrl = mediaItemVo.downloadUrl;
        contentType = mediaItemVo.contentType;
        createdDate = mediaItemVo.createdDate;
        hash = mediaItemVo.hash;
        modifiedDate = mediaItemVo.modifiedDate;
        setFolder(mediaItemVo.isFolder());
        parent = mediaItemVo.parent;
        thumbnailLarge = mediaItemVo.thumbnailLarge;
        // albums and permissions are assigned by reference, so this item and the source share the
        // same list objects.
        albums = mediaItemVo.albums;
        setHasLocalCopy(mediaItemVo.isHasLocalCopy());
        setLocal(mediaItemVo.isLocal());
        isHidden = mediaItemVo.isHidden;
        thumbnailSmall = mediaItemVo.thumbnailSmall;
        thumbnailMedium = mediaItemVo.thumbnailMedium;
        videoPreviewUrl = mediaItemVo.videoPreviewUrl;
        isStory = mediaItemVo.isStory;
        duration = mediaItemVo.duration;
        isFavorite = mediaItemVo.isFavorite;
        imageDateTime = mediaItemVo.imageDateTime;
        isOptionsAvailable = mediaItemVo.isOptionsAvailable;
        localFileId = mediaItemVo.localFileId;
        cacheVersion = mediaItemVo.cacheVersion;
        projectId = mediaItemVo.projectId;
        permissions = mediaItemVo.permissions;
        setType(mediaItemVo.getType());
    }

    public final void setBottomSheetState(int bottomSheetState) {
        this.bottomSheetState = bottomSheetState;
    }

    public final int getBottomSheetState() {
        return bottomSheetState;
    }

    /**
     * Empty method that carries the BottomSheetStateDef annotation for the bottomSheetState
     * property.
     */
    @BottomSheetStateDef

    public static void getBottomSheetState$annotations() {
    }
}
