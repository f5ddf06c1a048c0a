/*
 * Binding for the filter-adjusting bottom sheet layout: it holds the sheet's root LinearLayout,
 * the included main-buttons binding, a seek bar and a value TextView, plus two bindable variables,
 * a filter item object and an Integer sheet state. The static inflate and bind factories all
 * target one layout resource through ViewDataBinding; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies both setters, which store the value
 * and schedule a rebind, and the getters here return what was last stored.
 */
package tr.com.sysabex.ui.photoedit;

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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding;
import tr.com.sysabex.ui.view.PhotoEditSeekBar;

public abstract class AdjustFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheetAdjustFilter;
    
    @NonNull
    public final IncludePhotoEditBottomSheetMainButtonsBinding includeFilterMainButtons;
    
    @NonNull
    public final PhotoEditSeekBar sbAdjustFilter;
    
    @NonNull
    public final TextView tvValue;
    
    @Bindable
    protected PhotoEditFilterItemVo mFilterItemVo;
    
    @Bindable
    protected Integer mBottomSheetFilterAdjustingState;

    /**
     * Views arrive already cast by the subclass; _localFieldCount sizes the base table of observed
     * objects.
     */
    protected AdjustFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomSheetAdjustFilter,
        IncludePhotoEditBottomSheetMainButtonsBinding includeFilterMainButtons,
        PhotoEditSeekBar sbAdjustFilter, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetAdjustFilter = bottomSheetAdjustFilter;
        this.includeFilterMainButtons = includeFilterMainButtons;
        this.sbAdjustFilter = sbAdjustFilter;
        this.tvValue = tvValue;
    }

    public abstract void setFilterItemVo(@Nullable PhotoEditFilterItemVo filterItemVo);

    @Nullable
    public PhotoEditFilterItemVo getFilterItemVo() {
        return mFilterItemVo;
    }

    public abstract void setBottomSheetFilterAdjustingState(@Nullable Integer bottomSheetFilterAdjustingState);

    @Nullable
    public Integer getBottomSheetFilterAdjustingState() {
        return mBottomSheetFilterAdjustingState;
    }

    @NonNull
    public static AdjustFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdjustFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout params for the inflated
        // view.
        return ViewDataBinding.<AdjustFilterBinding>inflateInternal(inflater, R.layout.include_filter_controls_photo_edit, root, attachToRoot, component);
    }
    @NonNull
    public static AdjustFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdjustFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is detached and gets no layout params from a container.
        return ViewDataBinding.<AdjustFilterBinding>inflateInternal(inflater, R.layout.include_filter_controls_photo_edit, null, false, component);
    }
    public static AdjustFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdjustFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of this layout; the base bind finds the binding
        // for this layout id.
        return (AdjustFilterBinding)bind(component, view, R.layout.include_filter_controls_photo_edit);
    }
}
