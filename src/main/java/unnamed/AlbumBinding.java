/*
 * Binding class for the fragment_album layout. It holds final references to the app bar, a nested
 * sort-view binding, a nested toolbar binding, an endless recycler, a second recycler and a
 * swipe-refresh container. It also holds two bindable variables: album data and an AlbumPresenter.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_album. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.data.ui.AlbumItemsVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.main.album.AlbumPresenter;

public abstract class AlbumBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @Bindable
    protected AlbumItemsVo album;
    @NonNull
    public final EndlessRecyclerView albumRecycler;
    @NonNull
    public final SwipeRefreshLayout albumRefresh;
    @NonNull
    public final RecyclerView cardsRecycler;
    @NonNull
    public final SortViewBinding sortView;
    @NonNull
    public final IncludeToolbarBinding toolbarView;
    @Bindable
    protected AlbumPresenter viewModel;

    /**
     * View references are assigned once here from arguments supplied by the caller, and
     * _localFieldCount is handed to the base class unchanged.
     */
    protected AlbumBinding(Object _bindingComponent, View _root,
                           int _localFieldCount, AppBarLayout appBarLayout, SortViewBinding sortView,
                           IncludeToolbarBinding toolbarView, EndlessRecyclerView albumRecycler,
                           RecyclerView cardsRecycler, SwipeRefreshLayout albumRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.sortView = sortView;
        this.toolbarView = toolbarView;
        this.albumRecycler = albumRecycler;
        this.cardsRecycler = cardsRecycler;
        this.albumRefresh = albumRefresh;
    }

    @Deprecated
    @NonNull
    public static AlbumBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.fragment_album resolving to an AlbumBinding subclass; the
        // inflated view is attached to root only when attachToRoot is true.
        return (AlbumBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_album, root, attachToRoot, component
        );
    }

    @NonNull
    public static AlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns an unattached view tree that the
        // caller must add to a container itself.
        return (AlbumBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_album, null, false, component
        );
    }

    @Deprecated
    public static AlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated rather than creating one, using the same layout id
        // to select the binding type.
        return (AlbumBinding) ViewDataBinding.bind(component, view, R.layout.fragment_album);
    }

    public static AlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AlbumItemsVo getAlbum() {
        return album;
    }

    /**
     * Abstract, so storing album and triggering any rebind are left to the concrete subclass;
     * getAlbum only returns the protected field.
     */
    public abstract void setAlbum(@Nullable AlbumItemsVo album);

    @Nullable
    public AlbumPresenter getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AlbumPresenter viewModel);
}
