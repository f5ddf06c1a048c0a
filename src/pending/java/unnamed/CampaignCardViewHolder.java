/*
 * View holder for a campaign card that shows a CampaignsCardVo through a CampaignCardBinding.
 * Factory.create inflates R.layout.campaign_card without attaching it to the parent and wraps the
 * binding. bind then puts the card data and the action listener on that binding, so create comes
 * first and bind runs for each card shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.cards.CampaignsCardVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.akillidepo.R;

public final class CampaignCardViewHolder
        extends CardViewHolder3<CampaignCardBinding, CampaignsCardVo> {

    /**
     * One shared factory, reached as CampaignCardViewHolder.FACTORY. The null goes to the marker
     * constructor, which only delegates to the private one.
     */
    @NotNull
    public static final Factory FACTORY = new Factory(null);

    public CampaignCardViewHolder(@NotNull CampaignCardBinding binding) {
        super(binding);
    }

    @Override
    public void bind(@NotNull CampaignsCardVo cardVo, @NotNull CardActionListener listener) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        Intrinsics.checkNotNullParameter(listener, "listener");
        (this.getBinding()).setCampaign(cardVo);
        (this.getBinding()).setPresenter(listener);
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        @NotNull
        public final CampaignCardViewHolder create(@NotNull LayoutInflater inflater,
                @Nullable ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            CampaignCardBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.campaign_card, parent, false);
            Object factory = CampaignCardViewHolder.FACTORY;
            Intrinsics.checkNotNull(binding);
            return new CampaignCardViewHolder(binding);
        }
    }
}
