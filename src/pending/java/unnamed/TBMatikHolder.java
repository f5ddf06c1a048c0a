/*
 * Card view holder for TBMatikCardVo items. The static Companion factory inflates a
 * TBMatikCardBinding from a layout resource and wraps it in a new holder. bind then pushes the
 * card data and the action listener into that binding's variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.TBMatikCardVo;
import tr.com.sysabex.ui.main.home.info.TBMatikCardBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TBMatikHolder extends CardViewHolder<TBMatikCardBinding, TBMatikCardVo> {
    @NotNull
    public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
    @NotNull
    private final TBMatikCardBinding binding;

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one and is
         * how the static Companion field gets built.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final TBMatikHolder create(@NotNull LayoutInflater layoutInflater, @CanBeNull ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            // The view is not attached here; viewGroup, which may be null, only supplies layout
            // parameters.
            TBMatikCardBinding inflated = (TBMatikCardBinding) DataBindingUtil.inflate(layoutInflater, 2131558884, viewGroup, false);
            Object companion = TBMatikHolder.Companion;
            // Throws a NullPointerException if DataBindingUtil.inflate returned null, instead of
            // building a holder around null.
            Intrinsics.checkNotNull(inflated);
            return new TBMatikHolder(inflated);
        }
    }

    public TBMatikHolder(@NotNull TBMatikCardBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Kept in this class's own field, which the getBinding override returns with its concrete
        // type.
        this.binding = binding;
    }

    @Override
    @NotNull
    public TBMatikCardBinding getBinding() {
        return this.binding;
    }

    @Override
    public void bind(@NotNull TBMatikCardVo tBMatikCardVo, @NotNull CardActionListener cardActionListener) {
        Intrinsics.checkNotNullParameter(tBMatikCardVo, "cardVo");
        Intrinsics.checkNotNullParameter(cardActionListener, "listener");
        // Both values are set again on every bind, replacing whatever a previous card left in the
        // binding.
        getBinding().setCardVo(tBMatikCardVo);
        getBinding().setListener(cardActionListener);
    }
}
