/*
 * Data binding for the photos layout, with a photos value and a floating button listener as its
 * bindable variables. The static bind and inflate methods pass the default data binding component
 * to the component-taking variants, which bind or inflate the same layout resource. The getters
 * read the protected fields directly, but the setters are abstract, so a concrete subclass must
 * store each value.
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

import tr.com.sysabex.data.ui.PhotosVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PhotosBinding extends ViewDataBinding {

    @Bindable
    protected PhotosVo photos;

    @Bindable
    protected PhotosVo.FloatingButtonClickListener floatingButtonListener;
    protected PhotosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PhotosBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotosBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must belong to this binding's layout.
        return (PhotosBinding)ViewDataBinding.bind(component, view, R.layout.layout_photos_binding);
    }

    @NonNull
    public static PhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotosBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the inflated root comes back detached and is
        // not added to any view group.
        return ViewDataBinding.<PhotosBinding>inflateInternal(inflater, R.layout.layout_photos_binding, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PhotosBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<PhotosBinding>inflateInternal(inflater, R.layout.layout_photos_binding, parent, attachToParent, component);
    }

    @Nullable
    public PhotosVo.FloatingButtonClickListener getFloatingButtonListener() {
        return this.floatingButtonListener;
    }
    @Nullable
    public PhotosVo getPhotos() {
        return this.photos;
    }

    public abstract void setFloatingButtonListener(@Nullable PhotosVo.FloatingButtonClickListener floatingButtonListener);
    public abstract void setPhotos(@Nullable PhotosVo photos);

}
