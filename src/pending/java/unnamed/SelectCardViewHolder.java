/*
 * View holder that shows a select card through data binding. Instances are made through
 * Companion.create, which inflates the item layout without attaching it to the parent. It then
 * hands the binding to the constructor, and the base holder receives false as its second argument.
 * bind pushes the card value and the action listener into the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.SelectCardVo;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectCardViewHolder extends CardViewHolder3<CardSelectBinding, SelectCardVo> {

    public static final Companion Companion = new Companion(null);

    private SelectCardViewHolder(CardSelectBinding cardSelectBinding) {
        super(cardSelectBinding, false);
    }

    /**
     * The DefaultConstructorMarker overload lets Companion.create reach the private constructor; the
     * marker is ignored.
     */
    public /* synthetic */ SelectCardViewHolder(CardSelectBinding cardSelectBinding, DefaultConstructorMarker constructorMarker) {
        this(cardSelectBinding);
    }

    @Override
    public void bind(SelectCardVo cardVo, CardActionListener listener) {
        // Both values are set on every bind, so a recycled holder shows the newly bound card and
        // listener rather than the previous ones.
        getBinding().setCardVo(cardVo);
        getBinding().setListener(listener);
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        public final SelectCardViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            // 2131558877 is the layout resource of the select-card item
            CardSelectBinding binding = DataBindingUtil.inflate(inflater, 2131558877, parent, false);
            return new SelectCardViewHolder(binding, null);
        }
    }
}
