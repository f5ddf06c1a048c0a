/*
 * Declares the binding for the fragment_select_photo_video layout. It exposes six views as final
 * fields. It holds a SelectPhotoVideoPresenter and a ChoosePhotoVo, with getters here and abstract
 * setters left to a subclass. The static inflate and bind overloads all hand the same layout
 * resource to ViewDataBinding, either building a new view tree or wrapping an existing one. The
 * shorter overloads supply DataBindingUtil's default component. A caller obtains an instance from
 * one of them and then reaches views such as rvPhotos or srlContent directly through the fields.
 */
package tr.com.sysabex.ui.action.selectphotovideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ChoosePhotoVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

abstract public class SelectPhotoVideoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablPhoto;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivToolbarBack;
    /**
     * Typed as EndlessRecyclerView, so the view at rv_photos in the layout must be that class or
     * the cast in the subclass fails.
     */
    @NonNull
    public final EndlessRecyclerView rvPhotos;
    @NonNull
    public final SwipeRefreshLayout srlContent;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Backing fields for the getters; they hold null until a subclass setter assigns them.
     */
    @Bindable
    protected SelectPhotoVideoPresenter mPresenter;
    @Bindable
    protected ChoosePhotoVo mChoosePhotoVo;

    /**
     * _localFieldCount sets how many observable slots the base class tracks. The final view fields
     * cannot be replaced after construction.
     */
    protected SelectPhotoVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppBarLayout ablPhoto, ImageView ivSelect, ImageView ivToolbarBack,
                                              EndlessRecyclerView rvPhotos, SwipeRefreshLayout srlContent, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablPhoto = ablPhoto;
        this.ivSelect = ivSelect;
        this.ivToolbarBack = ivToolbarBack;
        this.rvPhotos = rvPhotos;
        this.srlContent = srlContent;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(@Nullable SelectPhotoVideoPresenter presenter);

    @Nullable
    public SelectPhotoVideoPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setChoosePhotoVo(@Nullable ChoosePhotoVo choosePhotoVo);

    @Nullable
    public ChoosePhotoVo getChoosePhotoVo() {
        return mChoosePhotoVo;
    }

    /**
     * With attachToRoot true the new tree is added to root. Otherwise root only supplies layout
     * parameters to the inflated root.
     */
    @NonNull
    public static SelectPhotoVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectPhotoVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_photo_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned root
     * view.
     */
    @NonNull
    public static SelectPhotoVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectPhotoVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_photo_video, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than creating one. The cast below assumes the view
     * came from fragment_select_photo_video.
     */
    public static SelectPhotoVideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPhotoVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectPhotoVideoFragmentBinding) bind(component, view, R.layout.fragment_select_photo_video);
    }
}
