/*
 * List view holder for a recognition file item, built over a data binding whose thumbnail view is
 * returned as the holder's image view. Callers get instances from FACTORY.create, which inflates
 * the row layout against the given parent without attaching it. bind then pushes the item and its
 * view state into the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecognitionItemViewHolder2 extends BaseViewHolder<BaseFileItemVo, ItemWrapper<BaseFileItemVo>> implements ImageHolder {

    @NotNull
    public static final RecognitionItemViewHolderFactory FACTORY = new RecognitionItemViewHolderFactory(null);
    @NotNull
    private final RecognitionItemBinding5 binding;

    private RecognitionItemViewHolder2(RecognitionItemBinding5 binding) {
        super(binding);
        this.binding = binding;
    }

    public final void bind(@NotNull RecognitionItemVo vo, @Nullable ItemWrapper<BaseFileItemVo> viewState) {
        Intrinsics.p(vo, "vo");
        this.binding.setItem(vo);
        this.binding.setViewState(viewState);
        // Runs the pending bindings now instead of on the next frame, so the views already show
        // the new item when bind returns.
        this.binding.executePendingBindings();
    }

    @Override
    @NotNull
    public ImageView getImageView() {
        SquareImageView thumbnail = this.binding.ivThumbnail;
        Intrinsics.o(thumbnail, "ivThumbnail");
        return thumbnail;
    }

    /**
     * Forwarding constructors that take a marker keep the private constructors reachable from the
     * factory.
     */
    public RecognitionItemViewHolder2(RecognitionItemBinding5 binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public static final class RecognitionItemViewHolderFactory {

        private RecognitionItemViewHolderFactory() {
        }

        @NotNull
        public final RecognitionItemViewHolder2 create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.p(inflater, "inflater");
            // With attachToRoot set to false, the parent only supplies layout params.
            RecognitionItemBinding5 binding = (RecognitionItemBinding5)DataBindingUtil.inflate(inflater, 2131558934, parent, false);
            Object factory = RecognitionItemViewHolder2.FACTORY;
            Intrinsics.m(binding);
            return new RecognitionItemViewHolder2(binding, (DefaultConstructorMarker)null);
        }

        public RecognitionItemViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
