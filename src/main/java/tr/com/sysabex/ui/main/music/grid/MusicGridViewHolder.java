/*
 * Shows one music item in the grid by handing the item, the click listener and the holder itself,
 * as popup listener, to a binding for item_music_grid. When the bound actions view is clicked, the
 * binding calls onPopupActionsClicked. That method builds a popup menu whose item clicks are
 * forwarded, with the item, to the listener stored by setVo. The favorite entries are toggled so
 * that only the one matching the item's current favorite state is visible.
 */
package tr.com.sysabex.ui.main.music.grid;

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
import tr.com.sysabex.ui.main.music.grid.holder.MusicGridLoadedBinding;
import tr.com.sysabex.util.android.activity.ActivityUtils;

public class MusicGridViewHolder extends BaseViewHolder<MusicItemVo> implements PopupActionsClickListener<MusicItemVo>{

    private MusicGridLoadedBinding binding;
    /**
     * Stored by setVo and read later when a popup menu item is clicked, so setVo must run before
     * the popup is opened.
     */
    private SelectableItemActionsClickListener<MusicItemVo> listener;

    /**
     * A quarter of the width from ActivityUtils.getScreenWidth, computed once per holder; for
     * example, 1080 gives 270, with integer division dropping any remainder.
     */
    private final int sizeImage;

    public static MusicGridViewHolder inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the new view is
        // left unattached.
        MusicGridLoadedBinding binding = DataBindingUtil.inflate(layoutInflater,
                                                                 R.layout.item_music_grid,
                                                                 parent,
                                                                 false);
        return new MusicGridViewHolder(binding);
    }

    private MusicGridViewHolder(MusicGridLoadedBinding binding) {
        super(binding);
        this.binding = binding;
        this.sizeImage = ActivityUtils.getScreenWidth(binding.getRoot().getContext()) / 4;
    }

    @Override
    public void setVo(@NonNull MusicItemVo vo,
                      @Nullable SelectableItemActionsClickListener<MusicItemVo> listener) {
        super.setVo(vo, listener);
        this.listener = listener;
        binding.setMusicVo(vo);
        binding.setListener(listener);
        binding.setPopupMenuListener(this);
        // Applies the new values now rather than on the next frame, so a reused holder does not
        // briefly show the previous item's data.
        binding.executePendingBindings();
    }

    @Override
    public void onPopupActionsClicked(@NonNull View view, @NonNull MusicItemVo vo) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        // Each popup gets its own subscription, and every clicked menu item is passed with vo to
        // the stored listener.
        RxPopupMenu.itemClicks(popupMenu)
                .subscribe(menuItem -> listener.onItemActionsClick(vo, menuItem));

        popupMenu.getMenuInflater().inflate(R.menu.menu_music_actions, popupMenu.getMenu());
        Menu menu = popupMenu.getMenu();
        MenuItem favoriteItem = menu.findItem(R.id.menu_action_add_favorites);
        // findItem returns null when the menu lacks that id, so each visibility change is guarded.
        if (null != favoriteItem) {
            // For a favorite item the add entry is hidden and the remove entry shown; for any
            // other item the reverse holds.
            favoriteItem.setVisible(!vo.isFavorite());
        }
        MenuItem unFavoriteItem = menu.findItem(R.id.menu_action_remove_favorites);
        if (null != unFavoriteItem) {
            unFavoriteItem.setVisible(vo.isFavorite());
        }

        popupMenu.show();
    }
}
