/*
 * Binds one list item to a RecyclerView row built from a data-binding layout. Factory.create
 * inflates the layout without attaching it to the parent and wraps the binding in a holder. bind
 * then pushes the item and listener into the binding and flushes it. Last, it starts an image load
 * into the row's gpuImageView, using the item's scalable type and scale value.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    @NotNull
    private final ImagePreviewBinding binding;

    /**
     * The marker argument is ignored. This public constructor only forwards to the private one,
     * and it is the one the factory calls.
     */
    public CardViewHolder2(ImagePreviewBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    private CardViewHolder2(ImagePreviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(@NotNull AdjustFilterViewModel itemVo, @NotNull CardItemListener listener) {
        Intrinsics.checkNotNullParameter(itemVo, "itemVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.setItem(itemVo);
        binding.setFilter(listener);
        // Runs the binding expressions now rather than on the next frame, so a recycled row shows
        // the new item's data before the image request below is started.
        binding.executePendingBindings();
        Context context = binding.gpuImageView.getContext();
        GlideBitmapRequest<Drawable> request = ImageLoader.with(context)
                .load(itemVo.getImage())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .downsample(DownsampleStrategy.AT_LEAST)
                .transform(new ImageTransform());
        Intrinsics.checkNotNull(context);
        ScalableType scalableType = itemVo.getScalableType();
        int scaleValue = itemVo.getScaleValue();
        // The item's scale settings are added as a further transform on the same request, and the
        // request is then loaded into the row's image view.
        GlideBitmapRequest<Drawable> transformedRequest = request.transform(new ScalableTransformation(context, scalableType, scaleValue));
        transformedRequest.into(this.binding.gpuImageView);
    }

    @NotNull
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final CardViewHolder2 create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToRoot is false because RecyclerView adds the row view itself. The parent is
            // still passed so the root's layout parameters are resolved against it.
            ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, 2131558954, parent, false);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
            ImagePreviewBinding binding = (ImagePreviewBinding) viewBinding;
            return new CardViewHolder2(binding, (DefaultConstructorMarker) null);
        }

        private Factory() {
        }
    }
}
