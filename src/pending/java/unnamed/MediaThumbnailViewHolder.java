/*
 * Holder for one media thumbnail. The Companion inflates a MediaItemBinding and wraps it. bind
 * lets the base class bind first, then copies the selection state, the item, its duration and the
 * listener into the binding, applies them at once, and loads the image into the square thumbnail
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import org.jetbrains.annotations.NotNull;

public final class MediaThumbnailViewHolder extends BaseMediaViewHolder implements ImageHolder {
    @NotNull
    private final MediaItemBinding binding;
    @NotNull
    public static final MediaThumbnailViewHolder.Companion companion = new MediaThumbnailViewHolder.Companion();

    private MediaThumbnailViewHolder(MediaItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    @NotNull
    public ImageView getThumbnail() {
        // Same view that bind loads into, reached through the included commonPhotoAndVideo layout.
        SquareImageView it = this.binding.commonPhotoAndVideo.ivThumbnail;
        return it;
    }

    @Override
    public void bind(@NotNull MediaItemVo vo, @NullableValue SortableListListener<MediaItemVo> mediaState) {
        super.bind(vo, mediaState);
        // Values come from the base class after its bind has run.
        this.binding.setSelected(this.isItemSelected());
        this.binding.setMediaItemVo(vo);
        this.binding.setDuration(this.getDuration());
        this.binding.setMediaState(mediaState);

        try {
            // Applies pending values to the views now rather than on the next frame; a failure is
            // logged instead of thrown, so the thumbnail load below still runs.
            this.binding.executePendingBindings();
        } catch (Exception exception) {
            ErrorLogger.INSTANCE.logError(exception);
        }

        SquareImageView thumbnail = this.binding.commonPhotoAndVideo.ivThumbnail;
        this.loadThumbnail(vo, thumbnail);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final MediaThumbnailViewHolder create(@NotNull LayoutInflater inflater, @NullableValue ViewGroup parent) {
            // parent may be null, and then the inflated root gets no parent layout params.
            MediaItemBinding binding = (MediaItemBinding)DataBindingUtil.inflate(inflater, 2131558987, parent, false);

            return new MediaThumbnailViewHolder(binding);
        }
    }
}
