/*
 * Shows one music row through a data binding and opens its per-row actions menu. setVo hands the
 * binding the item, the outside listener and this holder as the popup listener, and the layout
 * calls onPopupActionsClicked back. The chosen menu item is then passed, with the row's item, to
 * the stored listener.
 */
package tr.com.sysabex.ui.main.music.linear;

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
import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.ui.main.common.BaseViewHolder;
import tr.com.sysabex.ui.main.common.PopupActionsClickListener;
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener;
import tr.com.sysabex.ui.main.music.MusicLoadedBinding;

public class MusicLinearViewHolder extends BaseViewHolder<MusicItemVo> implements PopupActionsClickListener<MusicItemVo> {

    public static MusicLinearViewHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        MusicLoadedBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_music_linear, viewGroup, false);
        return new MusicLinearViewHolder(binding);
    }

    private MusicLoadedBinding binding;

    private MusicLinearViewHolder(MusicLoadedBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void setVo(@NonNull MusicItemVo vo, @Nullable SelectableItemActionsClickListener<MusicItemVo> listener) {
        super.setVo(vo, listener);
        // Kept so that the popup handler can forward menu picks later.
        this.listener = listener;
        binding.setMusicVo(vo);
        binding.setListener(listener);
        binding.setPopupMenuListener(this);
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    public void onPopupActionsClicked(@NonNull View view, @NonNull MusicItemVo vo) {
        // A new menu and a new subscription are built on every tap, anchored to the tapped view.
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        // The listener is read when a menu item is picked, not when the menu is built.
        RxPopupMenu.itemClicks(popupMenu).subscribe(item -> listener.onItemActionsClick(vo, item));
        popupMenu.getMenuInflater().inflate(R.menu.menu_music_actions, popupMenu.getMenu());
        Menu menu = popupMenu.getMenu();
        MenuItem favoritesMenuItem = menu.findItem(R.id.menu_action_add_favorites);
        // Only one of the add and remove favorites entries is shown, based on the item's current
        // flag. Each lookup is null-checked in case the menu has no item with that id.
        if (favoritesMenuItem != null) {
            favoritesMenuItem.setVisible(!vo.isFavorite());
        }
        favoritesMenuItem = menu.findItem(R.id.menu_action_remove_favorites);
        if (favoritesMenuItem != null) {
            favoritesMenuItem.setVisible(vo.isFavorite());
        }
        popupMenu.show();
    }

}
