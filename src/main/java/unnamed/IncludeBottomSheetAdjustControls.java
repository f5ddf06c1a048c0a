/*
 * Abstract binding for the bottom-sheet adjust layout. It holds final references to the layout's
 * root container, an included button-bar binding, a ratio image, a rotate image and a rotate seek
 * bar, plus a bindable rotation value. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * shorter overloads fill in DataBindingUtil's default component. Subclasses supply setRotation,
 * which is where a new rotation reaches the views.
 */
package unnamed;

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

import tr.com.sysabex.ui.view.PhotoEditRotateImageView;
import tr.com.sysabex.ui.view.PhotoEditRotateSeekBar;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class IncludeBottomSheetAdjustControls extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomSheetAdjustControls;
    @NonNull
    public final ImageControlsBinding includeAdjustMainButtons;
    @NonNull
    public final ImageView ivRatio;
    @NonNull
    public final PhotoEditRotateImageView ivRotate;
    @NonNull
    public final PhotoEditRotateSeekBar sbRotate;

    /**
     * Stays null until a subclass stores a value; getRotation returns it as is, null included.
     */
    @Bindable
    protected Integer rotation;

    protected IncludeBottomSheetAdjustControls(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheetAdjustControls, ImageControlsBinding includeAdjustMainButtons, ImageView ivRatio, PhotoEditRotateImageView ivRotate, PhotoEditRotateSeekBar sbRotate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetAdjustControls = bottomSheetAdjustControls;
        this.includeAdjustMainButtons = includeAdjustMainButtons;
        this.ivRatio = ivRatio;
        this.ivRotate = ivRotate;
        this.sbRotate = sbRotate;
    }

    /**
     * The base class never writes rotation itself, so getRotation reflects only what an
     * implementation of this method stores.
     */
    public abstract void setRotation(@Nullable Integer rotation);

    @Nullable
    public Integer getRotation() {
        return rotation;
    }

    @NonNull
    public static IncludeBottomSheetAdjustControls inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the returned root view is detached
        // and has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeBottomSheetAdjustControls inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // view itself; when true, the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeBottomSheetAdjustControls inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeBottomSheetAdjustControls>inflateInternal(inflater, R.layout.layout_include_bottom_sheet_adjust_controls, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static IncludeBottomSheetAdjustControls inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the layout is inflated detached.
        return ViewDataBinding.<IncludeBottomSheetAdjustControls>inflateInternal(inflater, R.layout.layout_include_bottom_sheet_adjust_controls, null, false, component);
    }

    public static IncludeBottomSheetAdjustControls bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeBottomSheetAdjustControls bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout. The lookup is keyed by the layout resource,
        // and the result is cast to this type.
        return (IncludeBottomSheetAdjustControls) ViewDataBinding.bind(component, view, R.layout.layout_include_bottom_sheet_adjust_controls);
    }
}
