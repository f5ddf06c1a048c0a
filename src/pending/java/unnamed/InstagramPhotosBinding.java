/*
 * Data binding for the photos layout that exposes the empty-state container, the endless photo
 * list and the pull-to-refresh wrapper. It also holds two bindable values, photos and view state,
 * which concrete subclasses apply in setPhotos() and setViewState(). Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with the same layout id. The shorter
 * overloads fill in DataBindingUtil's default component, or a null parent with attach set to
 * false.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.data.ui.InstagramPhotosVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.ui.main.photos.item.PhotosPresenter;
import java.lang.Deprecated;

public abstract class InstagramPhotosBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyScreen;

    @NonNull
    public final EndlessRecyclerView photosList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * getPhotos() reads this field, and only subclasses assign it through setPhotos(), so it stays
     * null until they do.
     */
    @Bindable
    protected InstagramPhotosVo mPhotos;

    @Bindable
    protected PhotosPresenter mViewState;

    /**
     * Stores the three views given by the caller; the int argument goes to ViewDataBinding's
     * constructor unchanged.
     */
    protected InstagramPhotosBinding(Object obj, View view, int i, LinearLayout linearLayout, EndlessRecyclerView endlessRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.emptyScreen = linearLayout;
        this.photosList = endlessRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Deprecated
    public static InstagramPhotosBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the binding for this layout id being an InstagramPhotosBinding.
        return (InstagramPhotosBinding) ViewDataBinding.bind(obj, view, 2131558627);
    }

    @NonNull
    public static InstagramPhotosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static InstagramPhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public InstagramPhotosVo getPhotos() {
        return this.mPhotos;
    }

    @Nullable
    public PhotosPresenter getViewState() {
        return this.mViewState;
    }

    public abstract void setPhotos(@Nullable InstagramPhotosVo instagramPhotosVo);

    public abstract void setViewState(@Nullable PhotosPresenter photosPresenter);

    @Deprecated
    @NonNull
    public static InstagramPhotosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated root is attached to viewGroup right away, as with
        // LayoutInflater.
        return (InstagramPhotosBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558627, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static InstagramPhotosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (InstagramPhotosBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558627, null, false, obj);
    }

    @NonNull
    public static InstagramPhotosBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
