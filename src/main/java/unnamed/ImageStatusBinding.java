/*
 * Data-binding class for the image_status layout that exposes its close button, its description
 * text and an included photo-order card binding, plus a bindable print-order item. Every static
 * inflate and bind overload ends in one of the variants that take a binding component, and the
 * others supply DataBindingUtil's default component. setItem is left to subclasses, while getItem
 * reads the mItem field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ImageStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final PhotoOrderItemBinding imageStatusCard;

    /**
     * Marked bindable so the binding framework can send change notifications for it.
     */
    @Bindable
    protected PrintOrderViewModel mItem;

    /**
     * Takes views that a subclass has already resolved and keeps them final; the local field count
     * goes to the base class for observable tracking.
     */
    protected ImageStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, TextView descriptionText, PhotoOrderItemBinding imageStatusCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.imageStatusCard = imageStatusCard;
    }

    public abstract void setItem(@Nullable PrintOrderViewModel item);

    @Nullable
    public PrintOrderViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ImageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageStatusBinding>inflateInternal(inflater, R.layout.image_status, root, attachToRoot, component);
    }

    @NonNull
    public static ImageStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageStatusBinding>inflateInternal(inflater, R.layout.image_status, null, false, component);
    }

    public static ImageStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by the image_status layout id and casts the result to
        // this type.
        return (ImageStatusBinding)ViewDataBinding.bind(component, view, R.layout.image_status);
    }
}
