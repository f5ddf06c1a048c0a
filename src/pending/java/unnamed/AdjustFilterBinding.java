/*
 * Declares an abstract data-binding class for one layout holding a bottom sheet, an included
 * button binding, a seek bar and a value text. The static bind and inflate overloads all use one
 * fixed layout id and fall back to the default binding component when none is given. Progress and
 * view-model values live in protected fields read by the getters, while storing them is left to
 * the abstract setters a subclass must supply.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.PhotoEditSeekBar;
import java.lang.Deprecated;

public abstract class AdjustFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final ImageControlsBinding includeMainButtons;
    /**
     * Written only through the subclass's setProgress; null until a value is set.
     */
    @Bindable
    protected Integer mProgress;
    @Bindable
    protected AdjustFilterViewModel mViewModel;
    @NonNull
    public final PhotoEditSeekBar seekBar;
    @NonNull
    public final TextView valueText;

    /**
     * Parameter names differ from the public fields they fill: each argument is stored in the
     * field at the same position, and the rest go to ViewDataBinding.
     */
    protected AdjustFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheetAdjustFilter, ImageControlsBinding includeFilterMainButtons, PhotoEditSeekBar sbAdjustFilter, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheetAdjustFilter;
        this.includeMainButtons = includeFilterMainButtons;
        this.seekBar = sbAdjustFilter;
        this.valueText = tvValue;
    }

    /**
     * Shortcut for the component-taking bind with the default component from DataBindingUtil.
     */
    public static AdjustFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdjustFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Integer getProgress() {
        return this.mProgress;
    }

    @Nullable
    public AdjustFilterViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setProgress(@Nullable Integer num);

    public abstract void setViewModel(@Nullable AdjustFilterViewModel adjustFilterViewModel);

    @Deprecated
    public static AdjustFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of the fixed layout instead of inflating a new one,
        // casting the result to this type.
        return (AdjustFilterBinding) ViewDataBinding.bind(component, view, 2131558763);
    }

    @NonNull
    public static AdjustFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdjustFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdjustFilterBinding) ViewDataBinding.inflateInternal(inflater, 2131558763, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdjustFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view gets no parent and is not
        // attached anywhere.
        return (AdjustFilterBinding) ViewDataBinding.inflateInternal(inflater, 2131558763, (ViewGroup) null, false, component);
    }
}
