/*
 * Holds main-screen state on top of MusicCardVo: ids of the current project, album and folder,
 * which screen is displayed, read-only, quota and file-pick flags, a payment EULA URL and whether
 * the options bar shows. Only showOptionsBar is stored in a BindableDelegate and exposed through a
 * @Bindable getter. Every other property is a plain field whose setter just assigns it. Parceler
 * bean serialization, as in MainActivityVo$$Parcelable, uses the no-argument constructor and these
 * setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class MainActivityVo extends MusicCardVo {
    /**
     * Single entry; getShowOptionsBar and setShowOptionsBar both pass index 0, so the delegate
     * always receives this property reference.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MainActivityVo.class, "showOptionsBar", "getShowOptionsBar()Z", 0))};
    @Nullable
    private String currentAlbumId;
    @Nullable
    private String currentFolderId;
    @Nullable
    private String currentProjectId;
    /**
     * Defaults to 0. With the ids starting null and the flags starting false, this is the state a
     * fresh object has before any setter runs.
     */
    private int displayingScreen;
    private boolean hasQuotaLimit;
    private boolean isCurrentAlbumReadOnly;
    private boolean isPickFileSubscribed;
    @Nullable
    private String mobilePaymentPermissionEulaUrl;
    @NotNull
    private final BindableDelegate showOptionsBarDelegate = BindableDelegateKt.bindable(Boolean.FALSE, 365);

    @Nullable
    public final String getCurrentAlbumId() {
        return this.currentAlbumId;
    }

    @Nullable
    public final String getCurrentFolderId() {
        return this.currentFolderId;
    }

    @Nullable
    public final String getCurrentProjectId() {
        return this.currentProjectId;
    }

    public final int getDisplayingScreen() {
        return this.displayingScreen;
    }

    public final boolean getHasQuotaLimit() {
        return this.hasQuotaLimit;
    }

    @Nullable
    public final String getMobilePaymentPermissionEulaUrl() {
        return this.mobilePaymentPermissionEulaUrl;
    }

    @Bindable
    public final boolean getShowOptionsBar() {
        return ((Boolean) this.showOptionsBarDelegate.getValue(this, delegatedProperties[0])).booleanValue();
    }

    public final boolean isCurrentAlbumReadOnly() {
        return this.isCurrentAlbumReadOnly;
    }

    public final boolean isPickFileSubscribed() {
        return this.isPickFileSubscribed;
    }

    public final void setCurrentAlbumId(@Nullable String currentAlbumId) {
        this.currentAlbumId = currentAlbumId;
    }

    public final void setCurrentAlbumReadOnly(boolean isCurrentAlbumReadOnly) {
        this.isCurrentAlbumReadOnly = isCurrentAlbumReadOnly;
    }

    public final void setCurrentFolderId(@Nullable String currentFolderId) {
        this.currentFolderId = currentFolderId;
    }

    public final void setCurrentProjectId(@Nullable String currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    public final void setDisplayingScreen(int displayingScreen) {
        this.displayingScreen = displayingScreen;
    }

    public final void setHasQuotaLimit(boolean hasQuotaLimit) {
        this.hasQuotaLimit = hasQuotaLimit;
    }

    public final void setMobilePaymentPermissionEulaUrl(@Nullable String mobilePaymentPermissionEulaUrl) {
        this.mobilePaymentPermissionEulaUrl = mobilePaymentPermissionEulaUrl;
    }

    public final void setPickFileSubscribed(boolean isPickFileSubscribed) {
        this.isPickFileSubscribed = isPickFileSubscribed;
    }

    /**
     * Stores through the delegate with the same property reference the getter uses, so the value
     * set here is the one getShowOptionsBar returns.
     */
    public final void setShowOptionsBar(boolean showOptionsBar) {
        this.showOptionsBarDelegate.setValue(this, delegatedProperties[0], showOptionsBar);
    }
}
