package tr.com.sysabex.data.ui;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;

import java.util.Collections;
import java.util.List;

import tr.com.sysabex.akillidepo.BR;
import tr.com.sysabex.akillidepo.R;

/**
 * State of the auto sync settings screen: the master switch, the photo and video sync choices,
 * the folder list and whether the device's permissions let it run.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class AutoSyncVo extends BaseObservable {

    /**
     * BEAN serialization goes through getters and setters, so each parcelled field needs both.
     */
    private boolean autoSyncEnabled;

    private boolean localFilesPreparationFinished;

    private boolean permissionDenied;

    private boolean itemsVisible;

    /**
     * Both sync states start as fresh objects, so their getters never return null.
     */
    @NotNull
    private SyncStateVo photoSyncStateVo = new SyncStateVo();

    @NotNull
    private SyncStateVo videoSyncStateVo = new SyncStateVo();

    /**
     * Empty by default, so isListFoldersEmpty is true before any folders are set.
     */
    @NotNull
    private List<AutoSyncFolderItemVo> autoSyncFolders = Collections.emptyList();

    @Bindable
    public boolean isAutoSyncEnabled() {
        return autoSyncEnabled;
    }

    public void setAutoSyncEnabled(boolean autoSyncEnabled) {
        this.autoSyncEnabled = autoSyncEnabled;
        notifyPropertyChanged(BR.autoSyncEnabled);
    }

    public boolean isLocalFilesPreparationFinished() {
        return localFilesPreparationFinished;
    }

    /**
     * This setter sends no change notice, so a bound view is not told when it changes.
     */
    public void setLocalFilesPreparationFinished(boolean localFilesPreparationFinished) {
        this.localFilesPreparationFinished = localFilesPreparationFinished;
    }

    @Bindable
    public boolean isPermissionDenied() {
        return permissionDenied;
    }

    public void setPermissionDenied(boolean permissionDenied) {
        this.permissionDenied = permissionDenied;
        notifyPropertyChanged(BR.permissionDenied);
    }

    /** Whether the folder list is opened under its checkbox. */
    @Bindable
    public boolean isItemsVisible() {
        return itemsVisible;
    }

    public void setItemsVisible(boolean itemsVisible) {
        this.itemsVisible = itemsVisible;
        notifyPropertyChanged(BR.itemsVisible);
    }

    @NotNull
    public SyncStateVo getPhotoSyncStateVo() {
        return photoSyncStateVo;
    }

    public void setPhotoSyncStateVo(@NotNull SyncStateVo photoSyncStateVo) {
        // The photo choice lives in this object, so replacing it replaces the choice set through
        // setPhotosSyncState.
        this.photoSyncStateVo = photoSyncStateVo;
    }

    @NotNull
    public SyncStateVo getVideoSyncStateVo() {
        return videoSyncStateVo;
    }

    public void setVideoSyncStateVo(@NotNull SyncStateVo videoSyncStateVo) {
        this.videoSyncStateVo = videoSyncStateVo;
    }

    /** The photo sync choice (0 never, 1 Wi-Fi, 2 Wi-Fi and cellular), held by photoSyncStateVo. */
    public int getPhotosSyncState() {
        return photoSyncStateVo.getSelectItem();
    }

    public void setPhotosSyncState(int state) {
        photoSyncStateVo.setSelectItem(state);
    }

    /** The video sync choice, held by videoSyncStateVo. */
    public int getVideosSyncState() {
        return videoSyncStateVo.getSelectItem();
    }

    public void setVideosSyncState(int state) {
        videoSyncStateVo.setSelectItem(state);
    }

    @NotNull
    public List<AutoSyncFolderItemVo> getAutoSyncFolders() {
        return autoSyncFolders;
    }

    public void setAutoSyncFolders(@Nullable List<AutoSyncFolderItemVo> autoSyncFolders) {
        // Null becomes an empty list, so the getter never returns null.
        this.autoSyncFolders = autoSyncFolders != null ? autoSyncFolders : Collections.<AutoSyncFolderItemVo>emptyList();
        // Signals listFoldersEmpty, the bindable value that views derive from the list.
        notifyPropertyChanged(BR.listFoldersEmpty);
    }

    @Bindable
    public boolean isListFoldersEmpty() {
        return autoSyncFolders.isEmpty();
    }

    /**
     * The text under the folders checkbox: why nothing can be listed while the permissions are
     * denied, that there are no folders, or the plain title of the folder list.
     */
    @NotNull
    public String getDescriptionAutoSyncItems(@NotNull Context context, boolean permissionDenied, boolean listFoldersEmpty) {
        // A denied permission outranks an empty list, so the rationale shows even when there are
        // no folders.
        if (permissionDenied) {
            return context.getString(R.string.storage_autosync_rationale);
        }
        if (listFoldersEmpty) {
            return context.getString(R.string.auto_sync_folders_empty);
        }
        return context.getString(R.string.auto_sync_sync_folders);
    }
}
