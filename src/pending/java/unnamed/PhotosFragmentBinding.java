/*
 * Binding class for the photos_fragment layout, exposing the endless-scrolling photo list, the
 * swipe-to-refresh container, the included toolbar binding and a bindable PersonalVo. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those hand R.layout.photos_fragment to ViewDataBinding's
 * bind or inflateInternal and cast the result. Storing the PersonalVo is left to the abstract
 * setPersonal of a concrete subclass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.data.ui.PersonalVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;

public abstract class PhotosFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EndlessRecyclerView photoList;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final IncludeToolbarBinding2 toolbar;

    @Bindable
    protected PersonalVo personal;

    protected PhotosFragmentBinding(Object obj, View view, int i, IncludeToolbarBinding2 includeToolbarBinding2, EndlessRecyclerView endlessRecyclerView, SwipeRefreshLayout swipeRefreshLayout2) {
        // Passes the binding component, root view and local field count to ViewDataBinding; the
        // child views arrive already resolved.
        super(obj, view, i);
        this.toolbar = includeToolbarBinding2;

        this.photoList = endlessRecyclerView;
        this.swipeRefresh = swipeRefreshLayout2;
    }

    public static PhotosFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotosFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having been inflated from photos_fragment.
        return (PhotosFragmentBinding) bind(obj, view, R.layout.photos_fragment);
    }

    @NonNull
    public static PhotosFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotosFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag passed through to the inflater.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotosFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PhotosFragmentBinding) inflateInternal(layoutInflater, R.layout.photos_fragment, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static PhotosFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the inflated root is returned unattached and without layout
        // params from a parent.
        return (PhotosFragmentBinding) inflateInternal(layoutInflater, R.layout.photos_fragment, null, false, obj);
    }

    @Nullable
    public PersonalVo getPersonal() {
        // Null while the field has not been assigned.
        return this.personal;
    }

    public abstract void setPersonal(@Nullable PersonalVo personalVo);
}
