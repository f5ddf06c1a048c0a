/*
 * Mutable value pairing a shown-detail flag with a non-null campaign card. It offers component
 * accessors, copy, and value-based equals, hashCode and toString. The mask constructor and
 * copy$default fill in defaults by bit: bit 1 covers the flag and bit 2 covers the card. The card
 * is null-checked in the main constructor, in copy and in setCardVo.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.data.ui.cards.ValentinesDayCampaignCardVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValentinesDayCampaignVo {
    private boolean isCampaignDetailShown;
    @NotNull
    private ValentinesDayCampaignCardVo cardVo;


    public ValentinesDayCampaignVo(boolean isCampaignDetailShown, @NotNull ValentinesDayCampaignCardVo cardVo) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");

        this.isCampaignDetailShown = isCampaignDetailShown;
        this.cardVo = cardVo;
    }

    public ValentinesDayCampaignVo(boolean isCampaignDetailShown, ValentinesDayCampaignCardVo cardVo, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 is examined. When it is set, the flag is forced to false whatever was passed.
        // For example, mask 1 with true gives false, while mask 0 keeps true. The card goes on to
        // the main constructor, which rejects null.
        this((mask & 1) != 0 ? false : isCampaignDetailShown, cardVo);
    }

    public final boolean component1() {
        return this.isCampaignDetailShown;
    }

    @NotNull
    public final ValentinesDayCampaignCardVo component2() {
        return this.cardVo;
    }

    @NotNull
    public final ValentinesDayCampaignVo copy(boolean isCampaignDetailShown, @NotNull ValentinesDayCampaignCardVo cardVo) {
        Intrinsics.checkNotNullParameter(cardVo, "cardVo");
        return new ValentinesDayCampaignVo(isCampaignDetailShown, cardVo);
    }

    // Bits set in mask take the value from vo instead of the given argument
    public static ValentinesDayCampaignVo copy$default(ValentinesDayCampaignVo vo, boolean isCampaignDetailShown,
            ValentinesDayCampaignCardVo cardVo, int mask, Object marker) {
        // Example: mask 2 with flag true gives a copy with true and vo's card, while mask 3 gives
        // a copy equal to vo.
        return vo.copy((mask & 1) != 0 ? vo.isCampaignDetailShown : isCampaignDetailShown, (mask & 2) != 0 ? vo.cardVo : cardVo);
    }

    @NotNull
    public final ValentinesDayCampaignCardVo getCardVo() {
        return this.cardVo;
    }

    public final boolean isCampaignDetailShown() {
        return this.isCampaignDetailShown;
    }

    public final void setCampaignDetailShown(boolean isCampaignDetailShown) {
        this.isCampaignDetailShown = isCampaignDetailShown;
    }

    public final void setCardVo(@NotNull ValentinesDayCampaignCardVo cardVo) {
        // A null card is refused with an exception, so cardVo stays non-null after construction.
        Intrinsics.checkNotNullParameter(cardVo, "<set-?>");
        this.cardVo = cardVo;
    }

    @Override
    @NotNull
    public String toString() {
        return "ValentinesDayCampaignVo(isCampaignDetailShown=" + this.isCampaignDetailShown + ", cardVo=" + this.cardVo + ')';
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So true with a card hash of 7
        // yields 1231 * 31 + 7 = 38168. Objects that are equal therefore share a hash.
        return Boolean.hashCode(this.isCampaignDetailShown) * 31 + this.cardVo.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) return true;
        if(!(other instanceof ValentinesDayCampaignVo)) return false;
        ValentinesDayCampaignVo that = (ValentinesDayCampaignVo) other;
        // The cheap flag comparison runs first. The cards are then compared with
        // Intrinsics.areEqual, which calls equals on the card.
        if(this.isCampaignDetailShown != that.isCampaignDetailShown) return false;
        return Intrinsics.areEqual(this.cardVo, that.cardVo);
    }
}
