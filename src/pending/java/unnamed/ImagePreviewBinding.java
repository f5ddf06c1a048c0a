/*
 * Data-binding class for a layout with an image view and a title text, plus two bindable
 * variables, item and filter. Subclasses implement the setters, and the getters here return the
 * stored fields. Static factories either inflate the layout by its resource id or bind an existing
 * view. The overloads without a component use DataBindingUtil's default component.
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

public abstract class ImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gpuImageView;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected AdjustFilterViewModel item;

    @Bindable
    protected CardItemListener filter;

    protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gpuImageView,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gpuImageView = gpuImageView;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable AdjustFilterViewModel item);

    @Nullable
    public AdjustFilterViewModel getItem() {
        return item;
    }

    public abstract void setFilter(@Nullable CardItemListener filter);

    @Nullable
    public CardItemListener getFilter() {
        return filter;
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, using the same layout id as the other
        // factories.
        return (ImagePreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558954, null, false, component);
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ImagePreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558954, root, attachToRoot, component);
    }

    public static ImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the view's binding by that layout id and casts it to this type.
        return (ImagePreviewBinding) ViewDataBinding.bind(component, view, 2131558954);
    }
}
