/*
 * View holder for RecognitionItemVo rows, built on a RecognitionItemBinding for the
 * recognition_item layout. The Companion's create method inflates the layout and wraps it. bind
 * hands the item and a SortableListListener to the binding and applies them at once. As an
 * ImageHolder, it exposes the binding's ivTypeFile view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class RecognitionItemViewHolder extends BaseViewHolder<RecognitionItemVo, SortableListListener<RecognitionItemVo>> implements ImageHolder {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final RecognitionItemBinding binding;

    @Override
    @NotNull
    public ImageView getImageView() {
        ImageView ivTypeFile = binding.ivTypeFile;
        return ivTypeFile;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(SyntheticMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final RecognitionItemViewHolder create(
                @NotNull LayoutInflater inflater,
                @MaybeNull ViewGroup parent
        ) {
            // attachToRoot is false, so parent only supplies layout params and the row is not
            // added to it; parent may be null.
            RecognitionItemBinding binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.recognition_item,
                    parent,
                    false
            );
            return new RecognitionItemViewHolder(binding);
        }
    }

    public RecognitionItemViewHolder(@NotNull RecognitionItemBinding binding) {
        super(binding);
        this.binding = binding;
    }


    @NotNull
    public final RecognitionItemBinding getBinding() {
        return this.binding;
    }

    @Override
    public void bind(@NotNull RecognitionItemVo vo, @MaybeNull SortableListListener<RecognitionItemVo> listener) {
        // The base class handles the item and listener first, then the binding receives both.
        super.bind(vo, listener);
        getBinding().setItem(vo);
        getBinding().setListener(listener);
        // Runs the pending bindings now instead of on the next frame, so a reused row is updated
        // as soon as it is bound.
        getBinding().executePendingBindings();
    }
}
