/*
 * Holds one album grid cell. inflate creates the item_album_grid binding. setVo pushes the item,
 * the click listener and this holder (as popup handler) into that binding, then runs the pending
 * bindings at once. The popup handler builds a file-actions menu whose favorite entries depend on
 * the item, and sends the chosen entry back to the listener.
 */
package tr.com.sysabex.ui.main.album.grid;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.widget.RxPopupMenu;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.main.common.BaseViewHolder;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener;

/**
 * List item view holder
 */
public class AlbumGridViewHolder extends BaseViewHolder<MyStreamItemVo> implements PopupActionsClickListener<MyStreamItemVo> {
    // Binding
    private AlbumGridGridBinding binding;

    public static AlbumGridViewHolder inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent) {

        // Not attached to the parent, because RecyclerView adds the holder's view itself.
        AlbumGridGridBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_album_grid, parent, false);

        return new AlbumGridViewHolder(binding);
    }

    private AlbumGridViewHolder(AlbumGridGridBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setVo(@NonNull MyStreamItemVo vo, @Nullable SelectableItemActionsClickListener<MyStreamItemVo> listener) {
        super.setVo(vo, listener);
        this.listener = listener;
        binding.setAlbumItemVo(vo);
        binding.setListener(listener);
        binding.setPopupMenuListener(this);
        // Binding now, rather than on the next frame, keeps a recycled cell from briefly showing
        // the previous item.
        binding.executePendingBindings();
    }

    @Override
    public void onPopupActionsClicked(@NonNull View view, @NonNull MyStreamItemVo item) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);

        // Subscribed before the menu is shown, so each selected entry reaches
        // listener.onItemActionsClick along with the item the popup was opened for.
        RxPopupMenu.itemClicks(popupMenu)
                .subscribe(menuItem -> listener.onItemActionsClick(item, menuItem));

        popupMenu.getMenuInflater()
                .inflate(R.menu.menu_file_actions, popupMenu.getMenu());

        Menu menu = popupMenu.getMenu();

        MenuItem addToFavorites = menu.findItem(R.id.menu_action_add_favorites);
        // Only one favorite entry is visible: add for non-favorites, remove for favorites; an
        // entry missing from the menu is skipped.
        if(addToFavorites != null) addToFavorites.setVisible(!item.isFavorite());

        MenuItem removeFromFavorites = menu.findItem(R.id.menu_action_remove_favorites);
        if(removeFromFavorites != null) removeFromFavorites.setVisible(item.isFavorite());

        popupMenu.show();
    }
}
