/*
 * Declares the bindable state of one playlist row: a selection-mode flag, the row's item value
 * object and a click listener. It also holds the static factories that inflate
 * R.layout.item_spotify_playlist or attach to a view already inflated from it. Setters are
 * abstract, so the concrete subclass records which value changed and schedules a rebind. Getters
 * just return the protected fields.
 */
package tr.com.sysabex.ui.spotify.playlists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SpotifyPlaylistItemVo;

public abstract class SpotifyPlaylistItemBinding extends ViewDataBinding {
    /**
     * Read by the subclass on each rebind and stays false until a setter supplies a value; the two
     * fields below start as null.
     */
    @Bindable
    protected boolean mShowSelection;
    @Bindable
    protected SpotifyPlaylistItemVo mSpotifyPlaylistsItemVo;
    /**
     * Drives no view update; it is read only when the row or its selection icon is clicked.
     */
    @Bindable
    protected SelectionItemClickListener mListener;

    protected SpotifyPlaylistItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations must store the value in mShowSelection and request a rebind, because
     * getShowSelection reads only that field.
     */
    public abstract void setShowSelection(boolean ShowSelection);

    public boolean getShowSelection() {
        return this.mShowSelection;
    }

    public abstract void setSpotifyPlaylistsItemVo(@Nullable SpotifyPlaylistItemVo SpotifyPlaylistsItemVo);

    @Nullable
    public SpotifyPlaylistItemVo getSpotifyPlaylistsItemVo() {
        return this.mSpotifyPlaylistsItemVo;
    }

    public abstract void setListener(@Nullable SelectionItemClickListener Listener);

    @Nullable
    public SelectionItemClickListener getListener() {
        return this.mListener;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters and the view comes back detached.
     */
    @NonNull
    public static SpotifyPlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpotifyPlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((SpotifyPlaylistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_spotify_playlist, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates with no parent, so the row's root view gets no layout parameters from a container.
     */
    @NonNull
    public static SpotifyPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpotifyPlaylistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SpotifyPlaylistItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_spotify_playlist, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an item_spotify_playlist layout, because that layout id is what
     * the binder uses to build the binding.
     */
    public static SpotifyPlaylistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpotifyPlaylistItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SpotifyPlaylistItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_spotify_playlist);
    }
}
