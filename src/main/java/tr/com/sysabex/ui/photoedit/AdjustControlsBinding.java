/*
 * Binding for the adjust-controls bottom sheet layout: it holds final references to the sheet's
 * root LinearLayout, the included main-buttons binding, the ratio and rotate image views and the
 * rotate seek bar, plus one bindable Integer state. Every static inflate and bind factory resolves
 * to the same layout resource through ViewDataBinding, and the overloads differ only in parent,
 * attach flag and binding component. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the state setter, which stores the
 * value and schedules a rebind, while the getter here returns the last stored value.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding;
import tr.com.sysabex.ui.view.PhotoEditRotateImageView;
import tr.com.sysabex.ui.view.PhotoEditRotateSeekBar;

public abstract class AdjustControlsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheetAdjustControls;
    
    @NonNull
    public final IncludePhotoEditBottomSheetMainButtonsBinding includeAdjustMainButtons;
    
    @NonNull
    public final ImageView ivRatio;
    
    @NonNull
    public final PhotoEditRotateImageView ivRotate;
    
    @NonNull
    public final PhotoEditRotateSeekBar sbRotate;
    
    @Bindable
    protected Integer mBottomSheetAdjustControlsState;

    /**
     * The views arrive already located and cast by the subclass; _localFieldCount sizes the base
     * class's table of observed objects.
     */
    protected AdjustControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomSheetAdjustControls,
        IncludePhotoEditBottomSheetMainButtonsBinding includeAdjustMainButtons, ImageView ivRatio,
        PhotoEditRotateImageView ivRotate, PhotoEditRotateSeekBar sbRotate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetAdjustControls = bottomSheetAdjustControls;
        this.includeAdjustMainButtons = includeAdjustMainButtons;
        this.ivRatio = ivRatio;
        this.ivRotate = ivRotate;
        this.sbRotate = sbRotate;
    }

    public abstract void setBottomSheetAdjustControlsState(@Nullable Integer bottomSheetAdjustControlsState);

    @Nullable
    public Integer getBottomSheetAdjustControlsState() {
        return mBottomSheetAdjustControlsState;
    }

    @NonNull
    public static AdjustControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdjustControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout params and
        // the inflated view is not added to it.
        return ViewDataBinding.<AdjustControlsBinding>inflateInternal(inflater, R.layout.include_bottom_sheet_adjust_controls, root, attachToRoot, component);
    }
    @NonNull
    public static AdjustControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdjustControlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view is detached and gets no layout params from a
        // container.
        return ViewDataBinding.<AdjustControlsBinding>inflateInternal(inflater, R.layout.include_bottom_sheet_adjust_controls, null, false, component);
    }
    public static AdjustControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdjustControlsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of this layout; the base bind looks up the
        // binding for this layout id.
        return (AdjustControlsBinding)bind(component, view, R.layout.include_bottom_sheet_adjust_controls);
    }
}
