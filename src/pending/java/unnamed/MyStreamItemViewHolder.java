/*
 * View holder for one MyStreamItemVo row, wrapping a MyStreamItemBinding inflated from a layout
 * resource. create inflates the row without attaching it to the container. bind pushes the item,
 * the list listener and this holder (as handler) into the binding and flushes them at once.
 * showPopupMenu builds the item's overflow menu, showing only the favorite action that matches the
 * item's current state, and getImageView exposes the row image through FilePreviewContract.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.MyStreamItemVo;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.ui.main.common.PopupMenuListener;
import tr.com.sysabex.akillidepo.R;

public class MyStreamItemViewHolder extends BaseViewHolder<MyStreamItemVo,
        SortableListListener<MyStreamItemVo>> implements PopupMenuListener<MyStreamItemVo>, FilePreviewContract {

    private MyStreamItemBinding binding;

    private MyStreamItemViewHolder(MyStreamItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @NotNull
    @Override
    public ImageView getImageView() {
        return binding.image;
    }

    public static MyStreamItemViewHolder create(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container) {
        // attachToRoot is false, so the row is not added to container here; container only
        // supplies layout parameters.
        MyStreamItemBinding binding =
                DataBindingUtil.inflate(inflater, 2131558834, container,
                        false);
        return new MyStreamItemViewHolder(binding);
    }

    @Override
    public void showPopupMenu(@NonNull View view, @NonNull MyStreamItemVo itemVo) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(2131689476, popup.getMenu());

        Menu menu = popup.getMenu();

        // The add and remove entries are mutually exclusive: a favorite item shows only remove,
        // and a non-favorite item shows only add. Either entry may be absent from the inflated
        // menu, hence the null checks.
        MenuItem addToFav = menu.findItem(R.id.action_my_stream_add_to_favorite);
        if (addToFav != null) {
            addToFav.setVisible(!itemVo.isFavorite());
        }

        MenuItem removeFromFav = menu.findItem(R.id.action_my_stream_remove_from_favorite);
        if (removeFromFav != null) {
            removeFromFav.setVisible(itemVo.isFavorite());
        }

        popup.show();
    }

    @Override
    public void bind(@NonNull MyStreamItemVo vo, @Nullable SortableListListener<MyStreamItemVo> listener) {
        super.bind(vo, listener);
        this.listener = listener;
        binding.setMyStreamItemVo(vo);
        binding.setListener(listener);
        binding.setHandler(this);
        // executePendingBindings applies the new values immediately instead of waiting for the
        // next frame, so the row reflects vo as soon as bind returns.
        binding.executePendingBindings();
    }
}
