package tr.com.sysabex.ui.spotify.migration;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout dialog_spotify_migration_confirm, as the data binding compiler generates it: the
 * two buttons of the import confirmation that SpotifyPlaylistsFragment wires.
 */
public abstract class SpotifyMigrationDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvImport;

    /**
     * Holds only the two buttons and no variables. Both view references are final for the life of
     * the binding.
     */
    protected SpotifyMigrationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvImport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvImport = tvImport;
    }
}
