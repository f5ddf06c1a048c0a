/*
 * Creates and fills a RecyclerView holder for a notification-selection card. The nested Factory
 * inflates the card layout into a SelectNotificationCardBinding and wraps it in a holder. Later,
 * each bind call gives that binding the current card value and action listener, and the layout
 * reads both from there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.SelectNotificationCardVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectNotificationHolder extends  CardViewHolder3<SelectNotificationCardBinding, SelectNotificationCardVo> {
    @NotNull
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

    /**
     * The marker argument is ignored; this constructor only delegates.
     */
    public SelectNotificationHolder(SelectNotificationCardBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    private SelectNotificationHolder(SelectNotificationCardBinding binding) {
        super(binding, false);
    }

    /**
     * The two values are only set here and not flushed, so the views show them on the binding's
     * next pass, not before bind returns.
     */
    @Override
    public void bind(@NotNull SelectNotificationCardVo cardVo, @NotNull CardActionListener listener) {
        // A null argument throws before the binding changes, so the holder keeps the previous
        // card's values.
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.getBinding().setCardVo(cardVo);
        this.getBinding().setListener(listener);
    }

    public static final class Factory {
        /**
         * The marker is ignored; FACTORY, the shared instance, is built through this constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final SelectNotificationHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Inflated without attaching, since RecyclerView adds the view itself. A null binding
            // fails at the check below.
            SelectNotificationCardBinding binding = (SelectNotificationCardBinding) DataBindingUtil.inflate(inflater, 2131558870, parent, false);
            Object factory = SelectNotificationHolder.FACTORY;
            Intrinsics.checkNotNull(binding);
            return new SelectNotificationHolder(binding, null);
        }

        private Factory() {
        }
    }
}
