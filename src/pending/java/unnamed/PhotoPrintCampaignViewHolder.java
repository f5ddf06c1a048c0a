/*
 * Holder for the photo-print card. Because the constructor is private, the companion's create is
 * the only way to build one, and bind writes the card and listener into the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.PhotoPrintCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoPrintCampaignViewHolder extends ViewHolderBase<PhotoPrintCardBinding, PhotoPrintCardVo> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Private, so instances come only from Companion.create, which has already checked the
     * binding.
     */
    private PhotoPrintCampaignViewHolder(PhotoPrintCardBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NotNull PhotoPrintCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        getBinding().setPhotoPrintCard(cardVo);
        getBinding().setViewState(listener);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final PhotoPrintCampaignViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Inflates without attaching, using the parent only for layout parameters; a null
            // result fails at checkNotNull before the constructor runs.
            PhotoPrintCardBinding inflate = (PhotoPrintCardBinding) DataBindingUtil.inflate(inflater, 2131558873, parent, false);
            Intrinsics.checkNotNull(inflate);
            return new PhotoPrintCampaignViewHolder(inflate);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
