/*
 * Builds and fills one list card. The companion's create inflates a data-binding layout, checks it
 * is not null and wraps it in a holder; bind then hands the card data and the action listener to
 * that binding, so the layout reads both. A holder made this way can be bound many times over its
 * life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.MilliPiyangoVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Milli piyangoyu gösterme için kullanılır.
 */
public final class MilliPiyangoViewHolder extends CardViewHolder3<MilliPiyangoBinding, MilliPiyangoVo> {
    @NotNull
    public static final Companion Companion = new Companion(null);


    public MilliPiyangoViewHolder(@NotNull MilliPiyangoBinding binding) {
        super(binding);
        // Java requires the super call first, so the superclass gets the binding before this null
        // check runs.
        Intrinsics.p(binding, "binding");
    }


    @Override
    public void bind(@NotNull MilliPiyangoVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.p(cardVo, "cardVo");
        Intrinsics.p(listener, "listener");
        // Both values are set on every bind, so a reused holder drops the previous card and
        // listener.
        getBinding().setCardVo(cardVo);
        getBinding().setListener(listener);
    }

    public final static class Companion {

        /**
         * This marker-taking constructor lets the static field create the single companion while
         * the no-argument one stays private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        @NotNull
        public final MilliPiyangoViewHolder create(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.p(inflater, "inflater");
            // Not attached to the parent because the list adapter attaches item views itself.
            MilliPiyangoBinding binding = (MilliPiyangoBinding) DataBindingUtil.inflate(inflater, 2131558867, parent, false);
            Companion companion = MilliPiyangoViewHolder.Companion;
            // Fails fast if inflation returned null.
            Intrinsics.m(binding);
            return new MilliPiyangoViewHolder(binding);
        }

    }
}
