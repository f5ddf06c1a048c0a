/*
 * Base binding for the gallery access empty screen layout. It holds the icon, title, description
 * and button views plus a bindable PhotosVo.GalleryAccessEmptyScreenVo, and leaves setData to a
 * concrete subclass. Every static factory goes through ViewDataBinding's inflateInternal or bind
 * with R.layout.gallery_access_empty_screen and casts the result to this type. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import tr.com.sysabex.data.ui.PhotosVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class GalleryAccessEmptyScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView icon;
    @Bindable
    protected PhotosVo.GalleryAccessEmptyScreenVo data;
    @NonNull
    public final TextView title;

    /**
     * The views arrive already located by the subclass, and _localFieldCount is passed on so the
     * base can size its observer slots.
     */
    protected GalleryAccessEmptyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView button, TextView description, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.button = button;
        this.description = description;
        this.title = title;
    }

    public abstract void setData(@Nullable PhotosVo.GalleryAccessEmptyScreenVo data);

    @Nullable
    public PhotosVo.GalleryAccessEmptyScreenVo getData() {
        return this.data;
    }

    @Deprecated
    @NonNull
    public static GalleryAccessEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GalleryAccessEmptyScreenBinding) inflateInternal(inflater, R.layout.gallery_access_empty_screen, root, attachToRoot, component);
    }

    @NonNull
    public static GalleryAccessEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to inflate(inflater, component), so the view gets no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GalleryAccessEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalleryAccessEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GalleryAccessEmptyScreenBinding) inflateInternal(inflater, R.layout.gallery_access_empty_screen, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static GalleryAccessEmptyScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (GalleryAccessEmptyScreenBinding) bind(component, view, R.layout.gallery_access_empty_screen);
    }

    public static GalleryAccessEmptyScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
