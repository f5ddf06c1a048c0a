/*
 * Abstract data binding for the item_preview_internal layout that exposes a hide icon and a square
 * image view and holds a bindable PreviewItemVo. The bind and inflate overloads that take no
 * component fill in DataBindingUtil's default component. They then go through ViewDataBinding and
 * cast the result to this type. A concrete subclass supplies setPreviewItem, which decides how the
 * item reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.PreviewItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PreviewItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hideIcon;
    @NonNull
    public final SquareImageView imageContent;
    @Bindable
    protected PreviewItemVo previewItem;

    /**
     * Keeps the two view references the subclass hands in; the binding component, root and local
     * field count go unchanged to ViewDataBinding.
     */
    protected PreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivHide
            , SquareImageView scivContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hideIcon = ivHide;
        this.imageContent = scivContent;
    }

    public static PreviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreviewItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an already inflated view against item_preview_internal; the result is cast to this
        // type, so the view must come from that layout.
        return (PreviewItemBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_preview_internal);
    }

    @NonNull
    public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Every inflate overload ends here or in the two-argument variant below, both inflating
        // item_preview_internal through ViewDataBinding.inflateInternal.
        return (PreviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_preview_internal, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
       // Inflates with no parent and without attaching, so the caller must add the returned root
       // view to a container itself.
       return (PreviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_preview_internal, null, false, _bindingComponent);
    }

    @Nullable
    public PreviewItemVo getPreviewItem() {
        return this.previewItem;
    }

    public abstract void setPreviewItem(@Nullable PreviewItemVo previewItem);
}
