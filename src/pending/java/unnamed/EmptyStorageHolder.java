/*
 * Card holder for the empty-storage card, built only through its static Factory. create inflates
 * the card's binding without attaching it to the parent, then wraps it in a holder that cannot be
 * selected. bind then puts the card value and the action listener into that binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.EmptyStorageCardVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyStorageHolder extends BaseCardHolder<EmptyStorageCardBinding, EmptyStorageCardVo> {

    @NotNull
    public static final EmptyStorageHolder.Factory factory = new EmptyStorageHolder.Factory(null);

    private EmptyStorageHolder(EmptyStorageCardBinding binding) {
        super(binding);
        this.setSelectable(false);
    }

    @Override
    public void bind(@NotNull EmptyStorageCardVo cardVo, @NotNull CardActionListener listener) {
        // A null card or listener throws here, before the binding is touched.
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.getBinding().setEmptyStorageCard(cardVo);
        this.getBinding().setCardActionListener(listener);
    }

    /**
     * Public constructor with an unused marker, through which the Factory reaches the private
     * constructor.
     */
    public EmptyStorageHolder(EmptyStorageCardBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public static final class Factory {

        private Factory() {
        }

        @NotNull
        public final EmptyStorageHolder create(@NotNull LayoutInflater inflater,
                @Nullable ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            EmptyStorageCardBinding binding = (EmptyStorageCardBinding)DataBindingUtil.inflate(inflater, 2131558856, viewGroup, false);
            Object factoryRef = EmptyStorageHolder.factory;
            // Throws if inflation produced no binding, so null is never wrapped.
            Intrinsics.checkNotNull(binding);
            return new EmptyStorageHolder(binding, null);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
