/*
 * Wraps a StorageAlertCardBinding as a card holder for StorageAlertCardVo data. Companion.inflate
 * builds the binding from the storage_alert_card layout and hands it to the holder. bind later
 * pushes a card and an action listener into that binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.StorageAlertCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class StorageAlertCardViewHolder extends CardViewHolder3<StorageAlertCardBinding, StorageAlertCardVo> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    private StorageAlertCardViewHolder(StorageAlertCardBinding binding) {
        super(binding);
    }

    /**
     * Public entry point that ignores its marker argument and delegates to the private
     * constructor; inflate passes null for the marker.
     */
    public StorageAlertCardViewHolder(StorageAlertCardBinding storageAlertCardBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(storageAlertCardBinding);
    }

    @Override
    public void bind(@NotNull StorageAlertCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.p(cardVo, "cardVo");
        Intrinsics.p(listener, "listener");
        // Both values are set on every call, so rebinding the same holder replaces the earlier
        // card and listener.
        getBinding().setCardVo(cardVo);
        getBinding().setListener(listener);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final StorageAlertCardViewHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.p(inflater, "inflater");
            // attachToRoot is false, so parent only supplies layout parameters and the inflated
            // view is not added to it.
            StorageAlertCardBinding binding = (StorageAlertCardBinding) DataBindingUtil.inflate(inflater, R.layout.storage_alert_card, parent, false);
            Companion companion = StorageAlertCardViewHolder.Companion;
            Intrinsics.m(binding);
            return new StorageAlertCardViewHolder(binding, null);
        }
    }
}
