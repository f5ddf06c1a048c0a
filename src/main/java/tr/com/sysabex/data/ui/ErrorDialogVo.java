/*
 * Content of an error dialog that data binding can observe: title, message, button texts, icon
 * drawable id and the never-show-again choice. These six values are each kept in a
 * BindableDelegate created with an initial value and a binding field id. Every getter and setter
 * goes through its delegate with the matching KProperty from $$delegatedProperties. showCheckBox
 * is a plain boolean with no @Bindable getter. The class is marked for Parceler bean
 * serialization, and ErrorDialogVo$$Parcelable rebuilds it with the no-argument constructor and
 * these setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class ErrorDialogVo extends BaseObservable {

    /**
     * Indexes are title 0, message 1, neverShowAgain 2, primaryButtonText 3, secondaryButtonText 4
     * and iconResId 5. This order differs from the order of the accessors below, so each accessor
     * must use its own property's index.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(ErrorDialogVo.class, "title", "getTitle()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ErrorDialogVo.class, "message", "getMessage()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ErrorDialogVo.class, "neverShowAgain", "getNeverShowAgain()Ljava/lang/Boolean;", 0)), Reflection.property1(new PropertyReference1Impl(ErrorDialogVo.class, "primaryButtonText", "getPrimaryButtonText()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ErrorDialogVo.class, "secondaryButtonText", "getSecondaryButtonText()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ErrorDialogVo.class, "iconResId", "getIconResId()Ljava/lang/Integer;", 0))};
    /**
     * Plain field that starts false and is not backed by a delegate, unlike the six bindable
     * values.
     */
    private boolean showCheckBox;
    // second argument of each delegate is the data binding field id of the property
    @NotNull
    private final BindableDelegate title$delegate = BindableDelegateKt.bindable(null, 417);
    /**
     * All four text values start null, so their getters return null until a setter runs.
     */
    @NotNull
    private final BindableDelegate message$delegate = BindableDelegateKt.bindable(null, 235);
    /**
     * neverShowAgain is the only one that starts as FALSE rather than null. It is still a nullable
     * Boolean, and the parcel reader can set it to null.
     */
    @NotNull
    private final BindableDelegate neverShowAgain$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 362);
    @NotNull
    private final BindableDelegate primaryButtonText$delegate = BindableDelegateKt.bindable(null, 296);
    @NotNull
    private final BindableDelegate secondaryButtonText$delegate = BindableDelegateKt.bindable(null, 326);
    /**
     * Starts null until setIconResId is called.
     */
    @NotNull
    private final BindableDelegate iconResId$delegate = BindableDelegateKt.bindable(null, 266);

    /**
     * Returns a drawable resource id or null. ErrorDialogVo$$Parcelable tells null apart from a
     * value with a leading marker int.
     */
    @DrawableRes
    @Nullable
    @Bindable
    public final Integer getIconResId() {
        return (Integer) this.iconResId$delegate.getValue(this, $$delegatedProperties[5]);
    }

    /**
     * Accepts null, which clears the icon id stored in the delegate.
     */
    public final void setIconResId(@Nullable Integer num) {
        this.iconResId$delegate.setValue(this, $$delegatedProperties[5], num);
    }

    @Nullable
    @Bindable
    public final String getMessage() {
        return (String) this.message$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setMessage(@Nullable String str) {
        this.message$delegate.setValue(this, $$delegatedProperties[1], str);
    }

    @Nullable
    @Bindable
    public final Boolean getNeverShowAgain() {
        return (Boolean) this.neverShowAgain$delegate.getValue(this, $$delegatedProperties[2]);
    }

    /**
     * Accepts null as well as true or false, so callers reading it must handle three states.
     */
    public final void setNeverShowAgain(@Nullable Boolean bool) {
        this.neverShowAgain$delegate.setValue(this, $$delegatedProperties[2], bool);
    }

    @Nullable
    @Bindable
    public final String getPrimaryButtonText() {
        return (String) this.primaryButtonText$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final void setPrimaryButtonText(@Nullable String str) {
        this.primaryButtonText$delegate.setValue(this, $$delegatedProperties[3], str);
    }

    @Nullable
    @Bindable
    public final String getSecondaryButtonText() {
        return (String) this.secondaryButtonText$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setSecondaryButtonText(@Nullable String str) {
        this.secondaryButtonText$delegate.setValue(this, $$delegatedProperties[4], str);
    }

    /**
     * Reads the plain field directly, with no delegate or KProperty involved.
     */
    public final boolean getShowCheckBox() {
        return this.showCheckBox;
    }

    /**
     * Assigns the field only; no delegate setter runs, unlike the other setters here.
     */
    public final void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    @Nullable
    @Bindable
    public final String getTitle() {
        return (String) this.title$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setTitle(@Nullable String str) {
        this.title$delegate.setValue(this, $$delegatedProperties[0], str);
    }
}
