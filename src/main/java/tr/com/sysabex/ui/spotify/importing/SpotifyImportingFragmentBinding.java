package tr.com.sysabex.ui.spotify.importing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_spotify_importing, as the data binding compiler generates it: the
 * close and "continue in background" views SpotifyImportingFragment wires, and its view model.
 */
public abstract class SpotifyImportingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnImportBackground;

    @NonNull
    public final ImageView ivToolbarClose;

    /**
     * No view reads the view model. The Impl's setViewModel only stores it and marks the binding
     * dirty, so changing it updates nothing on screen.
     */
    @Bindable
    protected SpotifyImportingViewModel mViewModel;

    /**
     * The Impl passes 0 for _localFieldCount, so no observable fields are watched.
     */
    protected SpotifyImportingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnImportBackground, ImageView ivToolbarClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnImportBackground = btnImportBackground;
        this.ivToolbarClose = ivToolbarClose;
    }

    public abstract void setViewModel(@Nullable SpotifyImportingViewModel viewModel);

    @Nullable
    public SpotifyImportingViewModel getViewModel() {
        return mViewModel;
    }
}
