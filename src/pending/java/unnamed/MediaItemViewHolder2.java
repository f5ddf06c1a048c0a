/*
 * Wraps one inflated MediaItemBinding as a RecyclerView holder. The companion's inflate builds the
 * binding without attaching it to the parent. bind then pushes a MediaItemVo and a
 * PhotoSelectListener into the binding and evaluates the bindings at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.MediaItemVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaItemViewHolder2 extends RecyclerView.ViewHolder {
    @NotNull

    public static final MediaItemViewHolder2.Companion Companion = new MediaItemViewHolder2.Companion(null);

    @NotNull

    private MediaItemBinding binding;

    @NotNull
    public final MediaItemBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull MediaItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void bind(@NotNull MediaItemVo vo, @NotNull PhotosAdapter.PhotoSelectListener listener) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding.setMediaItemVo(vo);
        this.binding.setListener(listener);
        // Runs the pending bindings immediately, so a recycled row shows the new item before it is
        // drawn instead of waiting for the next frame.
        this.binding.executePendingBindings();
    }

    public MediaItemViewHolder2(@NotNull MediaItemBinding binding) {
        // Java requires the super call first, so a null binding fails in getRoot() before the
        // parameter check below runs.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final class Companion {
        @NotNull
        public final MediaItemViewHolder2 inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToRoot is false because RecyclerView adds holder views to the parent itself,
            // while the parent still supplies the layout params.
            MediaItemBinding binding = (MediaItemBinding)DataBindingUtil.inflate(inflater, 2131558888, parent, false);
            Object companion = MediaItemViewHolder2.Companion;
            Intrinsics.checkNotNull(binding);
            return new MediaItemViewHolder2(binding);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
