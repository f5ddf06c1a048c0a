/*
 * Holds the state a file-info bottom sheet binds to for one media item, on top of what FileInfoVo
 * keeps. Nine observable properties live in BindableDelegate instances, each paired with the
 * property reference at the same index of $$delegatedProperties, so a setter both stores the value
 * and lets bound views refresh. The other flags and coordinates are plain fields whose setters
 * send no change notice. Derived getters combine these values with the inherited sharingInfoVo and
 * isLocal to decide which edit actions, photo actions and layouts apply. Whether the item counts
 * as shared with the user is fixed once, in the constructor, by comparing project ids.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.Bindable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class BottomSheetFileInfoVo extends FileInfoVo {

    /**
     * Plain field with no change notice; getNameEditAllowed and getDescriptionEditAllowed read it
     * directly, while isPeopleHeaderHidden and isDescriptionLayoutHidden take dynamicLink as an
     * argument instead.
     */
    private boolean dynamicLink;
    /**
     * When true, isHiddenAction and isTrashAction each make getEligibleForPhotoActions return
     * false; isPhoto must be true for that getter to return true.
     */
    private boolean isHiddenAction;
    private boolean isPhoto;
    private boolean isTrashAction;
    /**
     * Null when no coordinate is set; latitude and longitude are stored and returned as given,
     * with no range check.
     */
    @Nullable
    private Double latitude;
    @Nullable
    private Double longitude;

    // region observable
    static final /* synthetic */ KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BottomSheetFileInfoVo.class, "isNameEditEnabled", "isNameEditEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BottomSheetFileInfoVo.class, "isDescriptionEditEnabled", "isDescriptionEditEnabled()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BottomSheetFileInfoVo.class, "isFaceImageRecognitionEnable", "isFaceImageRecognitionEnable()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BottomSheetFileInfoVo.class, "bottomSheetState", "getBottomSheetState()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BottomSheetFileInfoVo.class, "isFaceImageFeatureAllowed", "isFaceImageFeatureAllowed()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BottomSheetFileInfoVo.class, "peopleCount", "getPeopleCount()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BottomSheetFileInfoVo.class, "isInitialized", "isInitialized()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BottomSheetFileInfoVo.class, "isShowLocation", "isShowLocation()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BottomSheetFileInfoVo.class, "locationName", "getLocationName()Ljava/lang/String;", 0))};

    /**
     * Starts false, so name editing is off until setNameEditEnabled(true); while it is on,
     * getNameEditAllowed returns false.
     */
    private final BindableDelegate isNameEditEnabled$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 361);

    @Bindable
    public final boolean isNameEditEnabled() {
        return (Boolean) this.isNameEditEnabled$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setNameEditEnabled(boolean value) {
        this.isNameEditEnabled$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    /**
     * Starts false; while it is on, getDescriptionEditAllowed returns false.
     */
    private final BindableDelegate isDescriptionEditEnabled$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 147);

    @Bindable
    public final boolean isDescriptionEditEnabled() {
        return (Boolean) this.isDescriptionEditEnabled$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setDescriptionEditEnabled(boolean value) {
        this.isDescriptionEditEnabled$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    private final BindableDelegate isFaceImageRecognitionEnable$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 201);

    @Bindable
    public final boolean isFaceImageRecognitionEnable() {
        return (Boolean) this.isFaceImageRecognitionEnable$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setFaceImageRecognitionEnable(boolean value) {
        this.isFaceImageRecognitionEnable$delegate.setValue(this, $$delegatedProperties[2], value);
    }

    /**
     * Starts at 5; the value passes through the delegate as a boxed number and getBottomSheetState
     * unboxes it with intValue.
     */
    private final BindableDelegate bottomSheetState$delegate = BindableDelegateKt.bindable(5, 69);

    @Bindable
    public final int getBottomSheetState() {
        return ((Number) this.bottomSheetState$delegate.getValue(this, $$delegatedProperties[3])).intValue();
    }

    public final void setBottomSheetState(int value) {
        this.bottomSheetState$delegate.setValue(this, $$delegatedProperties[3], value);
    }

    private final BindableDelegate isFaceImageFeatureAllowed$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 199);

    @Bindable
    public final boolean isFaceImageFeatureAllowed() {
        return (Boolean) this.isFaceImageFeatureAllowed$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setFaceImageFeatureAllowed(boolean value) {
        this.isFaceImageFeatureAllowed$delegate.setValue(this, $$delegatedProperties[4], value);
    }

    /**
     * Starts at 0, which isPeopleHeaderHidden treats as an empty people list once initialized and
     * allowed.
     */
    private final BindableDelegate peopleCount$delegate = BindableDelegateKt.bindable(0, 384);

    @Bindable
    public final int getPeopleCount() {
        return ((Number) this.peopleCount$delegate.getValue(this, $$delegatedProperties[5])).intValue();
    }

    public final void setPeopleCount(int value) {
        this.peopleCount$delegate.setValue(this, $$delegatedProperties[5], value);
    }

    /**
     * Starts false and stays false until setInitialized(true) is called.
     */
    private final BindableDelegate isInitialized$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 275);

    @Bindable
    public final boolean isInitialized() {
        return (Boolean) this.isInitialized$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public final void setInitialized(boolean value) {
        this.isInitialized$delegate.setValue(this, $$delegatedProperties[6], value);
    }

    private final BindableDelegate isShowLocation$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 362);

    @Bindable
    public final boolean isShowLocation() {
        return (Boolean) this.isShowLocation$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final void setShowLocation(boolean value) {
        this.isShowLocation$delegate.setValue(this, $$delegatedProperties[7], value);
    }

    /**
     * Starts as an empty string rather than null, which keeps getLocationName within its non-null
     * contract from the start.
     */
    private final BindableDelegate locationName$delegate = BindableDelegateKt.bindable("", 224);

    @Bindable
    @NotNull
    public final String getLocationName() {
        return (String) this.locationName$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final void setLocationName(@NotNull String value) {
        // A null value throws here, before the delegate is touched, so the stored name is never
        // null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.locationName$delegate.setValue(this, $$delegatedProperties[8], value);
    }
    // endregion

    private final boolean isSharedWithMeAction;

    // Default-argument constructor: bit 2 of the mask selects the default preview (null).
    public BottomSheetFileInfoVo(MediaItemVo mediaItemVo, PreviewVo previewVoCache, int mask,
                                 DefaultConstructorMarker marker) {
        this(mediaItemVo, (mask & 2) != 0 ? null : previewVoCache);
    }

    public BottomSheetFileInfoVo(@NotNull MediaItemVo mediaItemVo, @Nullable PreviewVo previewVoCache) {
        super(mediaItemVo);
        // Java requires super(...) to come first, so this check runs only after FileInfoVo has
        // already received mediaItemVo.
        Intrinsics.checkNotNullParameter(mediaItemVo, "mediaItemVo");

        String projectId = mediaItemVo.projectId;
        // True only when the item has a project id that differs from the cache's current project
        // id. Project "A" with cache project "B" gives true, and with cache project "A" gives
        // false. A null cache gives true for any non-null projectId, and a null projectId always
        // gives false.
        this.isSharedWithMeAction = projectId != null && !Intrinsics.areEqual(projectId, previewVoCache != null ? previewVoCache.getCurrentProjectId() : null);
    }

    public final boolean isEditRestricted(boolean isNameEditAllowed,
                                          boolean isDescriptionEditAllowed,
                                          boolean isDataShared,
                                          int peopleCount,
                                          boolean isFaceImagePermissionAllowed) {
        return isNameEditAllowed || !isDescriptionEditAllowed || isDataShared && peopleCount == 0 || !isFaceImagePermissionAllowed;
    }

    @Bindable({"nameEditEnabled", "sharingInfoVo", "local"})
    public final boolean getNameEditAllowed() {
        SharingInfoVo sharingInfoVo = this.sharingInfoVo;
        // All four conditions must hold: sharingInfoVo is present with set-attribute permission,
        // name editing is not already on, and the item is neither local nor a dynamic link. A null
        // sharingInfoVo yields false without further checks.
        return sharingInfoVo != null &&
                sharingInfoVo.isSetAttributePermissionGranted() &&
                !this.isNameEditEnabled() &&
                !this.isLocal && !this.dynamicLink;
    }

    public final boolean isPhoto() {
        return this.isPhoto;
    }

    public final void setPhoto(boolean value) {
        this.isPhoto = value;
    }

    @Bindable({"descriptionEditEnabled", "sharingInfoVo", "local"})
    public final boolean getDescriptionEditAllowed() {
        // Dynamic-link items are rejected before sharingInfoVo is read.
        if (this.dynamicLink)
            return false;

        SharingInfoVo sharingInfoVo = this.sharingInfoVo;
        // Unlike name editing, description editing is also refused when isSharedWithMeAction is
        // true, that is, when the item's project differs from the cached one.
        return sharingInfoVo != null && !this.isSharedWithMeAction &&
                sharingInfoVo.isSetAttributePermissionGranted() &&
                !this.isDescriptionEditEnabled() &&
                !this.isLocal;
    }

    public final boolean isHiddenAction() {
        return this.isHiddenAction;
    }

    public final void setHiddenAction(boolean hiddenAction) {
        this.isHiddenAction = hiddenAction;
    }

    public final boolean isTrashAction() {
        return this.isTrashAction;
    }

    public final void setTrashAction(boolean trashAction) {
        this.isTrashAction = trashAction;
    }

    public final boolean getEligibleForPhotoActions() {
        // Example: a photo that is not trashed, hidden or local gives true; setting any one of
        // those three flags, or isPhoto to false, gives false.
        return this.isPhoto && !this.isTrashAction && !this.isHiddenAction && !this.isLocal;
    }

    // Passes the value through unchanged, for use from binding expressions.
    public final boolean identity(boolean value) {
        return value;
    }

    public final boolean getDynamicLink() {
        return this.dynamicLink;
    }

    public final void setDynamicLink(boolean dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    @Nullable
    public final Double getLatitude() {
        return this.latitude;
    }

    public final void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    @Nullable
    public final Double getLongitude() {
        return this.longitude;
    }

    public final void setLongitude(@Nullable Double longitude) {
        this.longitude = longitude;
    }

    /**
     * The people header shows while people are looked up and above the premium or recognition
     * prompts; local and dynamic-link items have no people, and a loaded item whose faces are
     * grouped but hold nobody has nothing to head.
     */
    public final boolean isPeopleHeaderHidden(boolean local, boolean initialized, boolean faceImageFeatureAllowed,
                                              int peopleCount, boolean dynamicLink) {
        // Trace: with local and dynamicLink false, initialized true and the feature allowed,
        // peopleCount 0 gives true. The same call with peopleCount 2, or with initialized still
        // false, gives false.
        return local || dynamicLink || initialized && faceImageFeatureAllowed && peopleCount == 0;
    }

    // Local and dynamic-link items have no server-side description to show or edit.
    public final boolean isDescriptionLayoutHidden(boolean dynamicLink) {
        return dynamicLink || this.isLocal;
    }

    /**
     * People are only requested for photo actions on a remote, non-link item; until they (or a
     * disabled recognition setting) arrive, isInitialized stays false.
     */
    public final boolean isRecognitionInProgress() {
        return !this.isInitialized() && this.getEligibleForPhotoActions() && !this.isDynamicLink;
    }

    @Nullable
    public final String getPeopleCountText(@NotNull Context context, int peopleCount) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the sign of the count matters: any positive count picks the first string, and 0 or
        // a negative count picks the second. The number itself is not put into the text.
        return peopleCount > 0 ?
                context.getString(R.string.bottom_sheet_file_info_vo_text_2) : context.getString(R.string.bottom_sheet_file_info_vo_text);
    }
}
