/*
 * RecyclerView row holder for a media item, built only through the static factory, which inflates
 * the item_media_item layout into a data binding and uses its root as the row view. bindMediaItem
 * pushes the item into the binding, and activate and deactivate toggle the binding's active flag
 * for the layout to react to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder implements Activatable {

    @NotNull
    private ViewDataBindingBase2 binding;

    private MediaItemViewHolder(ViewDataBindingBase2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void activate() {
        binding.setActive(true);
    }

    @Override
    public void deactivate() {
        binding.setActive(false);
    }

    @NotNull
    public final ViewDataBindingBase2 getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ViewDataBindingBase2 viewDataBindingBase2) {
        binding = viewDataBindingBase2;
    }

    public final void bindMediaItem(@NotNull MediaItemVo mediaItemVo) {
        binding.setMediaItemVo(mediaItemVo);
    }

    /**
     * Holds no state; one shared instance is exposed as factory.
     */
    public static final class ViewHolderFactory {
        private ViewHolderFactory() {
            //singleton
        }

        @NotNull
        public final MediaItemViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the row itself; parent only
            // supplies layout parameters.
            ViewDataBindingBase2 binding = DataBindingUtil.inflate(inflater, R.layout.item_media_item, parent, false);
            return new MediaItemViewHolder(binding);
        }
    }

    @NotNull
    public static final ViewHolderFactory factory = new ViewHolderFactory();
}
