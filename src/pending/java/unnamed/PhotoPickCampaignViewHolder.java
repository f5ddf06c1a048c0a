/*
 * RecyclerView holder for the photo-pick campaign card. The companion inflates the card layout
 * through data binding and wraps it, and bind pushes a card value and an action listener into the
 * binding's variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.PhotoPickCampaignCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoPickCampaignViewHolder extends ViewHolderBase<PhotoPickCampaignCardBinding, PhotoPickCampaignCardVo> {
    /**
     * The single shared instance callers use for create, built through the marker constructor.
     */
    public static final @NotNull Companion Companion = new Companion(null);

    public PhotoPickCampaignViewHolder(@NotNull PhotoPickCampaignCardBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public void bind(@NotNull PhotoPickCampaignCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Both binding variables are set on every bind, so a recycled holder never keeps the
        // previous card or listener.
        this.getBinding().setCampaignCard(cardVo);
        this.getBinding().setViewState(listener);
    }

    public static final class Companion {
        private Companion() {
        }

        public final @NotNull PhotoPickCampaignViewHolder create(@NotNull  LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Inflates with attachToRoot false and leaves attaching to the RecyclerView; the
            // not-null check throws if no binding comes back.
            PhotoPickCampaignCardBinding binding = (PhotoPickCampaignCardBinding) DataBindingUtil.inflate(inflater, 2131558872, parent, false);
            Intrinsics.checkNotNull(binding);
            return new PhotoPickCampaignViewHolder(binding);
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
