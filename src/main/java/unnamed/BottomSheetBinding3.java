/*
 * Data-binding class for the bottom_sheet layout that exposes its title text view and its icon
 * image view as fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.bottom_sheet. The shorter overloads pass DataBindingUtil's default
 * component. Each cast holds only when the binding created for that layout is a subclass of this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class BottomSheetBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView bottomSheetTitle;
    @NonNull
    public final ImageView imgViewIcon;

    /**
     * The two views arrive already located in the root, so each field is assigned once here and
     * stays final and non-null.
     */
    protected BottomSheetBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomSheetTitle, ImageView imgViewIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetTitle = bottomSheetTitle;
        this.imgViewIcon = imgViewIcon;
    }

    @NonNull
    public static BottomSheetBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root supplies layout params for the inflated view even when attachToRoot is false, so
     * the view is sized as a child of that container.
     */
    @NonNull
    public static BottomSheetBinding3 inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
    }

    /**
     * With no parent container, the root view gets no layout params from one and is never
     * attached.
     */
    @Deprecated
    @NonNull
    public static BottomSheetBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet, (ViewGroup) null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one. The view must come
     * from the bottom_sheet layout for the cast to hold.
     */
    public static BottomSheetBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetBinding3 bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetBinding3) ViewDataBinding.bind(component, view, R.layout.bottom_sheet);
    }
}
