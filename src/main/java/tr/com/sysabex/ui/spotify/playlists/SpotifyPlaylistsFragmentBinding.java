/*
 * Describes the bindable state of the playlists screen, a screen-level value object and a
 * presenter, and publicly exposes three views: the import button, the included toolbar binding and
 * the endless list. Setters are abstract and left to the concrete subclass, and the getters return
 * the protected fields. Static factories inflate R.layout.fragment_spotify_playlists, or wrap a
 * view already inflated from it, through the default or a given binding component.
 */
package tr.com.sysabex.ui.spotify.playlists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.SpotifyPlaylistsVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public abstract class SpotifyPlaylistsFragmentBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor; the subclass takes these from its view array
     * before anything can read them.
     */
    @NonNull
    public final TextView btnStartImport;
    @Bindable
    protected SpotifyPlaylistsVo mSpotifyPlaylistsVo;
    /**
     * A nested binding for the toolbar layout, whose rebinds are driven through the subclass.
     */
    @NonNull
    public final IncludeToolbarWithHomeButtonBinding includeToolbar;
    /**
     * Kept only for getPresenter; the subclass's view updates never read it.
     */
    @Bindable
    protected SpotifyPlaylistsPresenter mPresenter;
    @NonNull
    public final EndlessRecyclerView rvContainer;

    /**
     * localFieldCount is the number of observable slots the subclass reserves; the three views
     * arrive already cast from its view array.
     */
    protected SpotifyPlaylistsFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView btnStartImport, IncludeToolbarWithHomeButtonBinding includeToolbar, EndlessRecyclerView rvContainer) {
        super(bindingComponent, root, localFieldCount);
        this.btnStartImport = btnStartImport;
        this.includeToolbar = includeToolbar;
        this.rvContainer = rvContainer;
    }

    public abstract void setSpotifyPlaylistsVo(@Nullable SpotifyPlaylistsVo SpotifyPlaylistsVo);

    @Nullable
    public SpotifyPlaylistsVo getSpotifyPlaylistsVo() {
        return this.mSpotifyPlaylistsVo;
    }

    public abstract void setPresenter(@Nullable SpotifyPlaylistsPresenter Presenter);

    @Nullable
    public SpotifyPlaylistsPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters, and the view is returned
     * detached.
     */
    @NonNull
    public static SpotifyPlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpotifyPlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((SpotifyPlaylistsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spotify_playlists, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static SpotifyPlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the screen's root view gets no layout parameters from a
     * container.
     */
    @Deprecated
    @NonNull
    public static SpotifyPlaylistsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SpotifyPlaylistsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spotify_playlists, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a fragment_spotify_playlists layout, because that layout id is
     * what the binder matches.
     */
    public static SpotifyPlaylistsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpotifyPlaylistsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SpotifyPlaylistsFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_spotify_playlists);
    }
}
