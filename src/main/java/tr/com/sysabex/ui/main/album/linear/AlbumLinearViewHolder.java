/*
 * Holds one album row: inflates item_album_linear through data binding, pushes an item and its
 * listener into the binding on each bind, and registers itself as the binding's popup menu
 * handler. Opening the popup builds the file actions menu, shows the favourite entry that matches
 * the item's state, and forwards each chosen menu item, together with the row's item, to the
 * listener.
 */
package tr.com.sysabex.ui.main.album.linear;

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
import tr.com.sysabex.util.android.activity.ActivityUtils;

class AlbumLinearViewHolder extends BaseViewHolder<MyStreamItemVo> implements PopupActionsClickListener<MyStreamItemVo> {
    private AlbumLinearItemBinding binding;
    /**
     * A quarter of the screen width reported by ActivityUtils, for example 1080 gives 270, fixed
     * when the holder is created.
     */
    private int sizeImage;

    public static AlbumLinearViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        AlbumLinearItemBinding albumItemBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_album_linear, parent, false);
        return new AlbumLinearViewHolder(albumItemBinding);
    }

    private AlbumLinearViewHolder(AlbumLinearItemBinding binding) {
        super(binding);
        this.binding = binding;
        this.sizeImage = ActivityUtils.getScreenWidth(binding.getRoot().getContext()) / 4;
    }

    @Override
    public void setVo(@NonNull MyStreamItemVo vo, @Nullable SelectableItemActionsClickListener<MyStreamItemVo> listener) {
        super.setVo(vo, listener);
        // Kept in this field because the popup menu click handler below reads it when a menu item
        // is chosen.
        this.listener = listener;
        binding.setAlbumItemVo(vo);
        binding.setListener(listener);
        binding.setPopupMenuListener(this);
        // Runs the pending bindings now instead of on the next frame, so a recycled row does not
        // show the previous item's data in between.
        binding.executePendingBindings();
    }

    @Override
    public void onPopupActionsClicked(@NonNull View view, @NonNull MyStreamItemVo vo) {
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        // The lambda reads the listener field when a menu item is clicked, so it calls the
        // listener from the latest setVo, while vo stays the item the menu was opened for.
        RxPopupMenu.itemClicks(menu).subscribe(clickedItem -> listener.onItemActionsClick(vo, clickedItem));
        menu.getMenuInflater().inflate(R.menu.menu_file_actions, menu.getMenu());
        Menu actualMenu = menu.getMenu();
        MenuItem addFavoritesItem = actualMenu.findItem(R.id.menu_action_add_favorites);
        if (addFavoritesItem != null) {
            // Only one favourite entry is visible: a favourite item offers removal, any other item
            // offers addition; a missing menu entry is skipped.
            addFavoritesItem.setVisible(!vo.isFavorite());
        }
        MenuItem removeFavoritesItem = actualMenu.findItem(R.id.menu_action_remove_favorites);
        if (removeFavoritesItem != null) {
            removeFavoritesItem.setVisible(vo.isFavorite());
        }
        menu.show();
    }
}
