/*
 * Creates and fills a card row for a list. Companion.create inflates the card layout through data
 * binding, then wraps the resulting binding in a new holder. bind stores the card value object and
 * the action listener as binding variables, and the layout's expressions read them from there. A
 * reused holder gets bind again, and each call replaces both variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.PaycellCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class PaycellCardViewHolder extends CardViewHolder3<PaycellCardBinding, PaycellCardVo> {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public PaycellCardViewHolder(@NotNull PaycellCardBinding binding) {
        super(binding);
        Intrinsics.p(binding, "binding");
    }

    @Override
    public void bind(@NotNull PaycellCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.p(cardVo, "cardVo");
        Intrinsics.p(listener, "listener");
        getBinding().setCardVo(cardVo);
        getBinding().setListener(listener);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final PaycellCardViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.p(inflater, "inflater");
            // Passing false leaves attaching the view to the list; the parent only supplies layout
            // parameters.
            PaycellCardBinding binding = (PaycellCardBinding) DataBindingUtil.inflate(inflater, R.layout.paycell_card, parent, false);
            Object companion = PaycellCardViewHolder.Companion;
            Intrinsics.m(binding);
            return new PaycellCardViewHolder(binding);
        }
    }
}
