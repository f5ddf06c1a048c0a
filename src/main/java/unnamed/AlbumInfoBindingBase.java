/*
 * Data-binding base for the activity_simple_toolbar layout. It holds that layout's album-create
 * icon, back icon and title views, plus a bindable album info value. Each static bind and inflate
 * overload ends in a ViewDataBinding call and casts the result to this type, using the default
 * binding component unless one is passed. The cast only succeeds when the layout's binding class
 * extends this one. setAlbumInfo is left to subclasses, while getAlbumInfo reads the protected
 * field directly.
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

import tr.com.sysabex.data.ui.AlbumInfoVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AlbumInfoBindingBase extends ViewDataBinding {
    /**
     * Marked bindable so layout expressions can observe it, and it starts as null.
     */
    @Bindable
    protected AlbumInfoVo albumInfo;
    @NonNull
    public final ImageView albumCreateIcon;
    @NonNull
    public final ImageView toolbarBackIcon;
    @NonNull
    public final TextView titleView;

    /**
     * The three view references are fixed here for the binding's lifetime, and _localFieldCount is
     * handed unchanged to ViewDataBinding.
     */
    protected AlbumInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAlbumCreate, ImageView ivToolbarBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumCreateIcon = ivAlbumCreate;
        this.toolbarBackIcon = ivToolbarBack;
        this.titleView = tvTitle;
    }

    /**
     * Expects the root view of an inflated activity_simple_toolbar layout and binds it with the
     * default component.
     */
    public static AlbumInfoBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumInfoBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (AlbumInfoBindingBase) ViewDataBinding.bind(component, view, R.layout.activity_simple_toolbar);
    }

    @NonNull
    public static AlbumInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AlbumInfoBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AlbumInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (AlbumInfoBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_toolbar, null, false, component);
    }

    @Nullable
    public AlbumInfoVo getAlbumInfo() {
        return this.albumInfo;
    }

    public abstract void setAlbumInfo(@Nullable AlbumInfoVo albumInfo);
}
