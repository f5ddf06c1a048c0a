/*
 * Holds the home screen's view state as an observable bean that Parceler serializes through its
 * getters and setters. Two flags, empty screen and home cards initialized, live in
 * BindableDelegate instances reached through the KProperty array. The remaining values are plain
 * fields. Among the plain setters only setShowPhotoPickCampaignButton calls notifyPropertyChanged,
 * so callbacks registered on this BaseObservable hear about that change but not about the others.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class HomeInfoVo extends BaseObservable {

    static final KProperty<Object>[] delegatedProperties;
    @NotNull
    private final BindableDelegate isEmptyScreenDelegate;
    @NotNull
    private final BindableDelegate isHomeCardsInitializedDelegate;
    private boolean hasFileDuplicates;
    /**
     * Null until set; Parcel.writeString accepts null, so a null value survives a parcel round
     * trip.
     */
    @Nullable
    private String discoveryNavigationCardType;
    private boolean freeUpSpacePreparationFinished;
    /**
     * This flag and the next are not written by HomeInfoVo$$Parcelable, so both read false after a
     * parcel round trip.
     */
    private boolean isPremiumCardShown;
    private boolean isShowPhotoPickCampaignButton;

    static {
        // Index 0 is isEmptyScreen and index 1 is isHomeCardsInitialized; the getters and setters
        // below hard-code these indices.
        KProperty[] kPropertyArr = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeInfoVo.class, "isEmptyScreen", "isEmptyScreen()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(HomeInfoVo.class, "isHomeCardsInitialized", "isHomeCardsInitialized()Z", 0))};
        delegatedProperties = kPropertyArr;
    }

    public HomeInfoVo() {
        // Both delegates start false from one shared immutable Boolean.
        Boolean boolD = Boolean.FALSE;
        this.isEmptyScreenDelegate = BindableDelegateKt.bindable(boolD, 125);
        this.isHomeCardsInitializedDelegate = BindableDelegateKt.bindable(boolD, 263);
    }

    @Bindable
    public final boolean isEmptyScreen() {
        KProperty<Object> property = delegatedProperties[0];
        return ((Boolean) this.isEmptyScreenDelegate.getValue(this, property)).booleanValue();
    }

    @Bindable
    public final boolean isHomeCardsInitialized() {
        KProperty<Object> property = delegatedProperties[1];
        return ((Boolean) this.isHomeCardsInitializedDelegate.getValue(this, property)).booleanValue();
    }

    @Nullable
    public final String getDiscoveryNavigationCardType() {
        return this.discoveryNavigationCardType;
    }

    public final boolean getFreeUpSpacePreparationFinished() {
        return freeUpSpacePreparationFinished;
    }

    public final boolean getHasFileDuplicates() {
        return hasFileDuplicates;
    }

    public final void setDiscoveryNavigationCardType(@Nullable String str) {
        discoveryNavigationCardType = str;
    }

    public final void setEmptyScreen(boolean isEmpty) {
        BindableDelegate propertyDelegate = this.isEmptyScreenDelegate;
        KProperty<Object> property = delegatedProperties[0];
        propertyDelegate.setValue(this, property, isEmpty);
    }

    public final void setFreeUpSpacePreparationFinished(boolean preparationFinished) {
        freeUpSpacePreparationFinished = preparationFinished;
    }

    public final boolean isPremiumCardShown() {
        return isPremiumCardShown;
    }

    /**
     * Plain write with no change notification, unlike setShowPhotoPickCampaignButton.
     */
    public final void setPremiumCardShown(boolean premiumCardShown) {
        isPremiumCardShown = premiumCardShown;
    }

    public final void setHasFileDuplicates(boolean fileDuplicates) {
        this.hasFileDuplicates = fileDuplicates;
    }

    /**
     * Annotated for binding but backed by a plain field, so its setter has to raise the change
     * itself.
     */
    @Bindable
    public final boolean isShowPhotoPickCampaignButton() {
        return isShowPhotoPickCampaignButton;
    }

    /**
     * 368 is the field id on which HomeInfoFragmentBindingImpl redraws the campaign (gift box) button.
     */
    public final void setShowPhotoPickCampaignButton(boolean showPhotoPickCampaignButton) {
        isShowPhotoPickCampaignButton = showPhotoPickCampaignButton;
        // Raised after the field is updated, so a callback that reads the getter sees the new
        // value.
        notifyPropertyChanged(368);
    }

    public final void setHomeCardsInitialized(boolean initialized) {
        BindableDelegate propertyDelegate = this.isHomeCardsInitializedDelegate;
        KProperty<Object> property = delegatedProperties[1];
        propertyDelegate.setValue(this, property, initialized);
    }
}
