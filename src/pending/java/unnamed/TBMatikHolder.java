package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.TBMatikCardVo;

/**
 * Card holder that hands its card value and listener to the data binding.
 */
public final class TBMatikHolder extends CardViewHolder<TBMatikCardBinding, TBMatikCardVo> {
    @NeverNull
    public static final Factory Companion = new Factory((ConstructorMarker) null);
    @NeverNull
    private final TBMatikCardBinding binding;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Public overload that only delegates; the marker argument is ignored, so Companion passes
         * null.
         */
        public Factory(ConstructorMarker constructorMarker) {
            this();
        }

        @NeverNull
        public final TBMatikHolder create(@NeverNull LayoutInflater layoutInflater, @CanBeNull ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            // With attachToParent false the new view is not added to viewGroup, which may
            // therefore be null.
            TBMatikCardBinding inflated = (TBMatikCardBinding) DataBindingUtil.inflate(layoutInflater, 2131558884, viewGroup, false);
            Object companion = TBMatikHolder.Companion;
            // Fails here, before a holder is built, if inflation produced no binding.
            Intrinsics.checkNotNull(inflated);
            return new TBMatikHolder(inflated);
        }
    }

    public TBMatikHolder(@NeverNull TBMatikCardBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    @NeverNull
    public TBMatikCardBinding getBinding() {
        return this.binding;
    }

    @Override
    public void bind(@NeverNull TBMatikCardVo tBMatikCardVo, @NeverNull CardActionListener cardActionListener) {
        Intrinsics.checkNotNullParameter(tBMatikCardVo, "cardVo");
        Intrinsics.checkNotNullParameter(cardActionListener, "listener");
        getBinding().setCardVo(tBMatikCardVo);
        getBinding().setListener(cardActionListener);
    }
}
