/*
 * Holds the state of a file preview screen: paging flags, the file's ids and links, sort and sync
 * settings, the bottom sheet state and the navigation action the preview was opened with.
 * Parceler's BEAN mode copies it through its getter and setter pairs, which the companion
 * parcelable class calls in a fixed order. The is*Action methods sort previewAction into hidden,
 * trash, recognition, story and out-of-sync groups by comparing it with R.id values. Only name is
 * stored through a BindableDelegate behind a @Bindable getter; every other property is a plain
 * field.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import unnamed.AlbumType;
import tr.com.sysabex.util.annotations.BottomSheetStateDef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

/**
 * BEAN serialization works through getters and setters, so a new property needs both accessors to
 * be carried through a Parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class PreviewVo extends BaseObservable {
    /**
     * A new instance starts at 5; the allowed values are declared by the BottomSheetStateDef
     * annotation on the property's annotation holder.
     */
    private int bottomSheetState = 5;
    @Nullable
    private String containerId;
    @Nullable
    private String currentProjectId;
    @Nullable
    private String downloadUrl;
    private long faceImageAlbumId;
    /**
     * Both paging flags default to true, so a new instance reports pages on either side until a
     * caller clears them.
     */
    private boolean hasNextPage = true;
    private boolean hasPreviousPage = true;
    @Nullable
    private String hash;
    private boolean isDynamicLink;
    private boolean isFullScreen;
    /**
     * Defaults to -1 rather than 0.
     */
    private long localFileId = -1;
    @NotNull
    private final BindableDelegate name$delegate = BindableDelegateKt.bindable(null, 250);
    @NotNull
    private AlbumType personalType = AlbumType.UNDEFINED_TYPE;
    // Navigation action id the preview was opened with
    private int previewAction;
    private int sortType;
    private int syncType;
    @Nullable
    private String thumbnail;
    @Nullable
    private String uuid;
    /**
     * Holds the KProperty for name that the name accessors pass to the delegate.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PreviewVo.class, "name", "getName()Ljava/lang/String;", 0))};

    /**
     * An empty static method that only carries the BottomSheetStateDef annotation for the
     * bottomSheetState property.
     */
    @BottomSheetStateDef
    public static void getBottomSheetState$annotations() {
    }

    public static void getPreviewAction$annotations() {
    }

    public final int getBottomSheetState() {
        return this.bottomSheetState;
    }

    @Nullable
    public final String getContainerId() {
        return this.containerId;
    }

    @Nullable
    public final String getCurrentProjectId() {
        return this.currentProjectId;
    }

    @Nullable
    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final long getFaceImageAlbumId() {
        return this.faceImageAlbumId;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final boolean getHasPreviousPage() {
        return this.hasPreviousPage;
    }

    @Nullable
    public final String getHash() {
        return this.hash;
    }

    public final long getLocalFileId() {
        return this.localFileId;
    }

    @Bindable
    @Nullable
    public final String getName() {
        return (String) this.name$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @NotNull
    public final AlbumType getPersonalType() {
        return this.personalType;
    }

    public final int getPreviewAction() {
        return this.previewAction;
    }

    public final int getSortType() {
        return this.sortType;
    }

    public final int getSyncType() {
        return this.syncType;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }

    public final boolean isDynamicLink() {
        return this.isDynamicLink;
    }

    public final boolean isFullScreen() {
        return this.isFullScreen;
    }

    /**
     * Covers the hidden bin item action plus every action that isHiddenAlbumAction accepts.
     */
    public final boolean isHiddenAction() {
        int previewAction = this.previewAction;
        return previewAction == R.id.hidden_bin_item || isHiddenAlbumAction();
    }

    public final boolean isHiddenAlbumAction() {
        int previewAction = this.previewAction;
        // Matches the hidden album action and its faces, locations and objects variants.
        return previewAction == R.id.action_preview_hidden_album || previewAction == R.id.action_preview_hidden_album_faces || previewAction == R.id.action_preview_hidden_album_locations || previewAction == R.id.action_preview_hidden_album_objects;
    }

    public final boolean isOutOfSyncAction() {
        int previewAction = this.previewAction;
        // Both conditions are needed: with previewAction set to preview_item_6 but syncType 2, the
        // result is false.
        return previewAction == R.id.preview_item_6 && this.syncType == 3;
    }

    public final boolean isRecognitionScreen() {
        int previewAction = this.previewAction;
        // Accepts only the faces, locations and objects actions in their normal, hidden and trash
        // forms, nine ids in all; the plain album, hidden album and trash album actions give
        // false.
        if (previewAction != R.id.action_preview_album_faces && previewAction != R.id.action_preview_hidden_album_faces && previewAction != R.id.action_preview_trash_album_faces && previewAction != R.id.action_preview_album_locations && previewAction != R.id.action_preview_hidden_album_locations && previewAction != R.id.action_preview_trash_album_locations && previewAction != R.id.action_preview_album_objects && previewAction != R.id.action_preview_hidden_album_objects && previewAction != R.id.action_preview_trash_album_objects) {
            return false;
        }
        return true;
    }

    public final boolean isStoryAction() {
        return this.previewAction == R.id.action_preview_story;
    }

    public final boolean isTrashAction() {
        int previewAction = this.previewAction;
        // Covers the trash files action plus every action that isTrashAlbumAction accepts.
        return previewAction == R.id.action_preview_trash_files || isTrashAlbumAction();
    }

    public final boolean isTrashAlbumAction() {
        int previewAction = this.previewAction;
        // Matches the trash album action and its faces, locations and objects variants.
        return previewAction == R.id.action_preview_trash_album || previewAction == R.id.action_preview_trash_album_faces || previewAction == R.id.action_preview_trash_album_locations || previewAction == R.id.action_preview_trash_album_objects;
    }

    public final void setBottomSheetState(int bottomSheetState) {
        this.bottomSheetState = bottomSheetState;
    }

    public final void setContainerId(@Nullable String containerId) {
        this.containerId = containerId;
    }

    public final void setCurrentProjectId(@Nullable String currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    public final void setDownloadUrl(@Nullable String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setDynamicLink(boolean isDynamicLink) {
        this.isDynamicLink = isDynamicLink;
    }

    public final void setFaceImageAlbumId(long faceImageAlbumId) {
        this.faceImageAlbumId = faceImageAlbumId;
    }

    public final void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public final void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public final void setHash(@Nullable String hash) {
        this.hash = hash;
    }

    public final void setLocalFileId(long localFileId) {
        this.localFileId = localFileId;
    }

    public final void setName(@Nullable String name) {
        this.name$delegate.setValue(this, $$delegatedProperties[0], name);
    }

    public final void setPersonalType(@NotNull AlbumType albumType) {
        // Throws on null, which keeps getPersonalType's non-null contract.
        Intrinsics.checkNotNullParameter(albumType, "<set-?>");
        this.personalType = albumType;
    }

    public final void setPreviewAction(int previewAction) {
        this.previewAction = previewAction;
    }

    public final void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public final void setSyncType(int syncType) {
        this.syncType = syncType;
    }

    public final void setThumbnail(@Nullable String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }
}
