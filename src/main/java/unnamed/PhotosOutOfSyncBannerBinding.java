/*
 * Data-binding class for the photos_out_of_sync_banner layout. It exposes the layout's icon, title
 * and description views plus a bindable banner value. Every static bind and inflate helper ends in
 * ViewDataBinding.bind or inflateInternal with that layout id, using DataBindingUtil's default
 * component unless a component is passed in. setBanner is left abstract for a concrete subclass.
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

import tr.com.sysabex.data.ui.PhotosOutOfSyncBannerVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class PhotosOutOfSyncBannerBinding extends ViewDataBinding {
    @Bindable
    protected PhotosOutOfSyncBannerVo banner;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views are stored exactly as
     * given.
     */
    protected PhotosOutOfSyncBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleIcon, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleIcon = ivTitleIcon;
        this.description = tvDescription;
        this.title = tvTitle;
    }

    public static PhotosOutOfSyncBannerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotosOutOfSyncBannerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must be the root of the
        // photos_out_of_sync_banner layout.
        return (PhotosOutOfSyncBannerBinding)ViewDataBinding.bind(component, view, R.layout.photos_out_of_sync_banner);
    }

    @NonNull
    public static PhotosOutOfSyncBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotosOutOfSyncBannerBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotosOutOfSyncBannerBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PhotosOutOfSyncBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photos_out_of_sync_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PhotosOutOfSyncBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateWithRootAndComponent with a null parent and attachToRoot false, so the
        // returned root is attached to no parent.
        return (PhotosOutOfSyncBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photos_out_of_sync_banner, null, false, component);
    }

    @Nullable
    public PhotosOutOfSyncBannerVo getBanner() {
        return this.banner;
    }

    public abstract void setBanner(@Nullable PhotosOutOfSyncBannerVo banner);
}
