/*
 * View holder that shows a DrawCampaignVo through a DrawCampaignBinding and wires a
 * CardActionListener into it. FACTORY.inflate builds the binding with DataBindingUtil without
 * attaching it to the parent, since the attach flag is false, and wraps it in a holder. bind then
 * sets both the card value and the listener on the binding, so each rebind replaces both.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.DrawCampaignVo;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class DrawCampaignHolder extends CardViewHolder3<DrawCampaignBinding, DrawCampaignVo> {
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    public DrawCampaignHolder(@NotNull DrawCampaignBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override
    public void bind(@NotNull DrawCampaignVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.getBinding().setCardVo(cardVo);
        // Setting the listener on every bind means a reused holder acts on the listener of its
        // current card rather than a previous one.
        this.getBinding().setListener(listener);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        @NotNull
        public final DrawCampaignHolder inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            DrawCampaignBinding inflated = (DrawCampaignBinding)DataBindingUtil.inflate(inflater, 2131558854, parent, false);
            Object factory = DrawCampaignHolder.FACTORY;
            Intrinsics.checkNotNull(inflated);
            DrawCampaignBinding binding = inflated;
            return new DrawCampaignHolder(binding);
        }
    }
}
