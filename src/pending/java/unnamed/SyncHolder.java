/*
 * View holder for the sync_card layout. FACTORY inflates the layout through data binding and wraps
 * the binding, and bind passes the card model and the action listener into it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.SyncCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class SyncHolder extends CardViewHolder3<SyncCardBinding, SyncCardVo> {

    @NotNull
    public static final SyncCardFactory FACTORY = new SyncCardFactory(null);

    /**
     * Delegates straight to the private constructor and ignores the marker.
     */
    public SyncHolder(SyncCardBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    private SyncHolder(SyncCardBinding binding) {
        super(binding, false);
    }

    @Override
    public void bind(@NotNull SyncCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.p(cardVo, "cardVo");
        Intrinsics.p(listener, "listener");
        // Both values are set on every bind, so a rebind replaces whatever an earlier card left in
        // the binding.
        this.getBinding().setCard(cardVo);
        this.getBinding().setModel(listener);
    }

    public static final class SyncCardFactory {
        public SyncCardFactory(DefaultConstructorMarker marker) {
            this();
        }

        private SyncCardFactory() {
        }

        @NotNull
        public final SyncHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.p(inflater, "inflater");
            // With false, the inflated card is not added to parent; parent only supplies layout
            // params.
            SyncCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.sync_card, parent, false);
            Intrinsics.m(binding);
            return new SyncHolder(binding, (DefaultConstructorMarker) null);
        }
    }
}
