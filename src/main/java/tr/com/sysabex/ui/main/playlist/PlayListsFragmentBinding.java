/*
 * Declares the views and the bound AlbumVo of the fragment_music_plylist layout. These are the
 * included sort bar and toolbar bindings, the endless recycler view and the swipe refresh layout,
 * all fixed at construction. setAlbumVo is left to the subclass, which records the value and
 * schedules a rebind; getAlbumVo returns the last value set. The static inflate and bind methods
 * all use the same layout id. The overloads without a component pass the default binding
 * component.
 */
package tr.com.sysabex.ui.main.playlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class PlayListsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SortAndAllocationViewBinding includeSortView;
    @NonNull
    public final AlbumFragmentToolbarBinding includeToolbar;
    @NonNull
    public final EndlessRecyclerView rvAlbum;
    @NonNull
    public final SwipeRefreshLayout srlAlbum;
    /**
     * Written through setAlbumVo in the subclass. It stays null until the fragment sets it in
     * onViewCreated.
     */
    @Bindable
    protected AlbumVo mAlbumVo;

    protected PlayListsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SortAndAllocationViewBinding includeSortView, AlbumFragmentToolbarBinding includeToolbar, EndlessRecyclerView rvAlbum, SwipeRefreshLayout srlAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSortView = includeSortView;
        this.includeToolbar = includeToolbar;
        this.rvAlbum = rvAlbum;
        this.srlAlbum = srlAlbum;
    }

    public abstract void setAlbumVo(@Nullable AlbumVo albumVo);

    @Nullable
    public AlbumVo getAlbumVo() {
        return this.mAlbumVo;
    }

    @NonNull
    public static PlayListsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayListsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds because inflating this layout id produces the concrete binding for it.
        return (PlayListsFragmentBinding) inflateInternal(inflater, R.layout.fragment_music_plylist, parent, attachToParent, component);
    }

    @NonNull
    public static PlayListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayListsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (PlayListsFragmentBinding) inflateInternal(inflater, R.layout.fragment_music_plylist, null, false, component);
    }

    public static PlayListsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayListsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a fragment_music_plylist layout, or the cast does
        // not hold.
        return (PlayListsFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_music_plylist);
    }
}
