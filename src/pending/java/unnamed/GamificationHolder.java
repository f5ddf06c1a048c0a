/*
 * Card holder that inflates its layout with data binding. On bind it hands the card data and the
 * action listener to the binding as its card and view model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.GamificationCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GamificationHolder extends CardViewHolder3<GamificationCardBinding, GamificationCardVo> {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public GamificationHolder(@NotNull GamificationCardBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NotNull GamificationCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        getBinding().setCard(cardVo);
        // Both values go straight into binding variables and nothing is cached in the holder, so
        // rebinding with another card just replaces them.
        getBinding().setViewModel(listener);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final GamificationHolder inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            // The view is not attached to viewGroup, since RecyclerView handles that; checkNotNull
            // below throws if inflation returns no binding.
            GamificationCardBinding binding = (GamificationCardBinding) DataBindingUtil.inflate(layoutInflater, 2131558861, viewGroup, false);
            Companion companion = GamificationHolder.Companion;
            Intrinsics.checkNotNull(binding);
            return new GamificationHolder(binding);
        }
    }
}
