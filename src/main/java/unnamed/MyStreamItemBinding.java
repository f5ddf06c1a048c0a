/*
 * Abstract data-binding base for the my_stream_item layout. It exposes the thumbnail view and two
 * bindable variables, a selection listener and an item, whose setters a subclass implements. Every
 * static bind and inflate overload fills in the default component when none is given. Each then
 * passes the layout id to ViewDataBinding's bind or inflateInternal and casts the result to this
 * type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class MyStreamItemBinding extends ViewDataBinding {

    @NonNull
    public final SquareImageView ivThumbnail;

    /**
     * These fields are written only through the subclass setters, and the getters below return
     * them unchanged, null included.
     */
    @Bindable
    protected ItemSelectionListener mSelectionListener;
    @Bindable
    protected MyStreamItemVo mItem;

    /**
     * localFieldCount tells the parent how many observable slots the subclass registers.
     */
    protected MyStreamItemBinding(Object bindingComponent, View view, int localFieldCount, SquareImageView squareImageView) {
        super(bindingComponent, view, localFieldCount);
        this.ivThumbnail = squareImageView;
    }

    public static MyStreamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyStreamItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists instead of inflating one, and uses this layout id to
        // pick the binding class.
        return (MyStreamItemBinding) bind(component, view, R.layout.my_stream_item);
    }

    @NonNull
    public static MyStreamItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyStreamItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies the layout params, and attachToRoot decides whether the inflated root
        // is added to it.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyStreamItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (MyStreamItemBinding) inflateInternal(layoutInflater, R.layout.my_stream_item, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyStreamItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and its caller must
        // add it somewhere.
        return (MyStreamItemBinding) inflateInternal(layoutInflater, R.layout.my_stream_item, null, false, component);
    }

    public abstract void setSelectionListener(@Nullable ItemSelectionListener itemSelectionListener);

    public abstract void setItem(@Nullable MyStreamItemVo myStreamItemVo);

    @Nullable
    public ItemSelectionListener getSelectionListener() {
        return this.mSelectionListener;
    }

    @Nullable
    public MyStreamItemVo getItem() {
        return this.mItem;
    }
}
