/*
 * RecyclerView view holder for a For You collage item that wraps a ForYouCollageBindingBase and
 * exposes its image view through FilePreviewContract. bind pushes the file item, its metadata and
 * a GIF flag into the binding, then installs a debounced click listener that forwards the item and
 * its ForYouType to the action listener. The static FACTORY inflates the item layout with
 * DataBindingUtil and wraps the result in a new holder.
 */
package unnamed;

import android.view.LayoutInflater;
import kotlin.Unit;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.forYou.ForYouType;
import tr.com.sysabex.data.ui.forYou.forYouCollage.ForYouFileItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForYouCollageViewHolder extends RecyclerView.ViewHolder implements FilePreviewContract {

    @NotNull
    private ForYouCollageBindingBase binding;

    @Override
    @NotNull
    public ImageView getImageView() {
        return binding.imageView;
    }

    public ForYouCollageViewHolder(@NotNull ForYouCollageBindingBase binding) {
        // The binding's root becomes itemView, which bind later uses for the click listener.
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final ForYouCollageBindingBase getBinding() {
        return binding;
    }

    public final void setBinding(@NotNull ForYouCollageBindingBase binding) {
        this.binding = binding;
    }

    public final void bind(@NotNull ForYouFileItemVo vo, @NotNull ForYouFileAdapter.ForYouActionListener listener, @NotNull ForYouType type) {
        // This flushes bindings still pending from earlier values; the variables set after it are
        // applied on the binding's next scheduled rebind.
        this.binding.executePendingBindings();
        this.binding.setFileItem(vo);
        this.binding.setMetadata(vo.getMetadata());
        // The active flag is the result of MediaFileUtils.isGifFile for the item's path and file
        // name.
        this.binding.setActive(MediaFileUtils.isGifFile(vo.getPath(), vo.getFileName()));
        View itemView = this.itemView;
        // Each bind replaces the listener on itemView, so a recycled holder's click always reports
        // the vo and type from its latest bind.
        ViewClickExtensions.setDebouncedClickListener$default(itemView, 0L, () -> dispatchClick(listener, vo, type), 1, null);
    }

    private static final Unit dispatchClick(ForYouFileAdapter.ForYouActionListener $listener, ForYouFileItemVo $vo, ForYouType $type) {
        $listener.onItemClick($vo, $type);
        // The lambda stands in for a Kotlin function type, so it must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    @NotNull
    public static final ForYouCollageViewHolder.ForYouCollageViewHolderFactory FACTORY = new ForYouCollageViewHolder.ForYouCollageViewHolderFactory((DefaultConstructorMarker) null);

    public static final class ForYouCollageViewHolderFactory {

        public ForYouCollageViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ForYouCollageViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {

            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            ForYouCollageBindingBase binding = (ForYouCollageBindingBase) DataBindingUtil.inflate(inflater, 2131558921, parent, false);
            return new ForYouCollageViewHolder(binding
            );
        }

        private ForYouCollageViewHolderFactory() {
        }
    }
}
