/*
 * Creates and binds the view holder for the auto-sync-off card. Companion.create inflates the
 * card_auto_sync_off layout through data binding and wraps the resulting binding in a new holder,
 * and bind later pushes a card value object and an action listener into that binding. The private
 * constructor is reached only through the public marker constructor, which create calls with a
 * null marker.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.cards.viewholder.BaseCardViewHolder;

public final class AutoSyncOffCardViewHolder extends BaseCardViewHolder<CardAutoSyncOffBinding, AutoSyncOffCardVo> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    private AutoSyncOffCardViewHolder(CardAutoSyncOffBinding binding) {
        // The false flag is passed to BaseCardViewHolder unchanged.
        super(binding, false);
    }

    /**
     * Both arguments are checked for non-null before the binding is touched, so a null throws
     * without changing it. A recycled holder that is bound again has its previous card and
     * listener replaced.
     */
    @Override
    public void bind(@NotNull AutoSyncOffCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.getBinding().setCardVo(cardVo);
        this.getBinding().setListener(listener);
    }

    /**
     * Only forwards to the private constructor. The marker argument is never read and may be null.
     */
    public AutoSyncOffCardViewHolder(CardAutoSyncOffBinding binding, DefaultConstructorMarker $constructor_marker) {
        this(binding);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final AutoSyncOffCardViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Inflated with attachToRoot false because the RecyclerView attaches item views
            // itself; a null parent is allowed.
            CardAutoSyncOffBinding binding = (CardAutoSyncOffBinding) DataBindingUtil.inflate(
                    inflater,
                    R.layout.card_auto_sync_off,
                    parent,
                    false
            );
            // Fails fast if inflation did not produce a binding for this layout.
            Intrinsics.checkNotNull(binding);
            // Goes through the marker constructor because the single-argument constructor is
            // private.
            return new AutoSyncOffCardViewHolder(binding, null);
        }
    }
}
