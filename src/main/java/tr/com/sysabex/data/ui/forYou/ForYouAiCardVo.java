/*
 * Holds one file or folder entry for the For You collage: fixed server values passed to the
 * constructor, plus mutable view and local state set afterwards through setters. The fifteen
 * constructor values alone define equals, hashCode, toString and copy. The setter-driven fields,
 * except isEmptyShow which is in both groups, are therefore ignored by equality and are not
 * carried into copies. The two constructors, copy and copy$default chain into the primary
 * constructor, so every new instance starts with shared set to true and all other setter-driven
 * state at its default.
 */
package tr.com.sysabex.data.ui.forYou;

import android.content.Context;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

/**
 * Value object containing AI-related display data for the "For You" screen.
 */
public final class ForYouAiCardVo {
    /**
     * Flag read through both getShowAiCard and isShowAiCard. Unlike the other flags, it is not
     * consulted by getDescription or isShowEmptyState.
     */
    private final boolean showAiCard;
    /**
     * Neither quota is range-checked. If aiUsedQuota reaches or exceeds aiQuota (5 of 5, or 6 of
     * 5), hasRemainingQuota is false and the card falls into its exhausted branches.
     */
    private final int aiQuota;
    private final int aiUsedQuota;
    private final boolean isShowBanner;
    @NotNull
    private final List<ForYouGenerateItemVo> forYouAiItemList;
    @NotNull
    private final String forYouDescription;

    public ForYouAiCardVo(boolean showAiCard,
                          int aiQuota,
                          int aiUsedQuota,
                          boolean isShowBanner,
                          @NotNull List<ForYouGenerateItemVo> forYouAiItemList,
                          @NotNull String forYouDescription) {
        // Both reference parameters are rejected with an exception naming the parameter when null.
        // This lets the getters and hashCode dereference these fields without null checks.
        Intrinsics.checkNotNullParameter(forYouAiItemList, "forYouAiItemList");
        Intrinsics.checkNotNullParameter(forYouDescription, "forYouDescription");
        this.showAiCard = showAiCard;
        this.aiQuota = aiQuota;
        this.aiUsedQuota = aiUsedQuota;
        this.isShowBanner = isShowBanner;
        // The list is stored as the reference passed in, so later changes to the caller's list
        // show up in isEmpty checks, equals and hashCode.
        this.forYouAiItemList = forYouAiItemList;
        this.forYouDescription = forYouDescription;
    }

    /**
     * Each set mask bit takes that value from the source instance instead of the argument: 1
     * showAiCard, 2 aiQuota, 4 aiUsedQuota, 8 isShowBanner, 16 item list, 32 description. For
     * example, mask 62 copies everything except showAiCard.
     */
    public static /* synthetic */ ForYouAiCardVo copy$default(ForYouAiCardVo forYouAiCardVo, boolean showAiCard, int aiQuota, int aiUsedQuota, boolean isShowBanner, List forYouAiItemList, String forYouDescription, int mask, Object marker) {
        if ((mask & 1) != 0) {
            showAiCard = forYouAiCardVo.showAiCard;
        }
        if ((mask & 2) != 0) {
            aiQuota = forYouAiCardVo.aiQuota;
        }
        if ((mask & 4) != 0) {
            aiUsedQuota = forYouAiCardVo.aiUsedQuota;
        }
        if ((mask & 8) != 0) {
            isShowBanner = forYouAiCardVo.isShowBanner;
        }
        if ((mask & 16) != 0) {
            forYouAiItemList = forYouAiCardVo.forYouAiItemList;
        }
        if ((mask & 32) != 0) {
            forYouDescription = forYouAiCardVo.forYouDescription;
        }
        return forYouAiCardVo.copy(showAiCard, aiQuota, aiUsedQuota, isShowBanner, forYouAiItemList, forYouDescription);
    }

    /**
     * Returns `true` if the user has remaining AI quota to consume AI resources.
     */
    private boolean hasRemainingQuota() {
        // Strictly greater, so quota 3 with used 2 is true, while quota 3 with used 3 or quota 0
        // with used 0 is false.
        return aiQuota > aiUsedQuota;
    }

    /**
     * Returns `true` if the user has available quota but no usage yet.
     */
    private boolean hasFreshQuota() {
        // True only before any use, for example quota 5 with used 0. Quota 0 with used 0 is false
        // because nothing is available.
        return aiQuota > aiUsedQuota && aiUsedQuota == 0;
    }

    public final boolean getShowAiCard() {
        return this.showAiCard;
    }

    public final int getAiQuota() {
        return this.aiQuota;
    }

    public final int getAiUsedQuota() {
        return this.aiUsedQuota;
    }

    public final boolean isShowBanner() {
        return this.isShowBanner;
    }

    @NotNull
    public final List<ForYouGenerateItemVo> getForYouAiItemList() {
        return this.forYouAiItemList;
    }

    @NotNull
    public final String getForYouDescription() {
        return this.forYouDescription;
    }

    @NotNull
    public final ForYouAiCardVo copy(boolean showAiCard, int aiQuota, int aiUsedQuota, boolean isShowBanner, @NotNull List<ForYouGenerateItemVo> forYouAiItemList, @NotNull String forYouDescription) {
        Intrinsics.checkNotNullParameter(forYouAiItemList, "forYouAiItemList");
        Intrinsics.checkNotNullParameter(forYouDescription, "forYouDescription");
        return new ForYouAiCardVo(showAiCard, aiQuota, aiUsedQuota, isShowBanner, forYouAiItemList, forYouDescription);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForYouAiCardVo)) {
            return false;
        }
        ForYouAiCardVo forYouAiCardVo = (ForYouAiCardVo) obj;
        if (this.showAiCard != forYouAiCardVo.showAiCard) {
            return false;
        }
        if (this.aiQuota != forYouAiCardVo.aiQuota) {
            return false;
        }
        if (this.aiUsedQuota != forYouAiCardVo.aiUsedQuota) {
            return false;
        }
        if (this.isShowBanner != forYouAiCardVo.isShowBanner) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forYouAiItemList, forYouAiCardVo.forYouAiItemList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forYouDescription, forYouAiCardVo.forYouDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in constructor order with multiplier 31, using the same fields as
        // equals so equal cards hash alike.
        return (((((((((Boolean.hashCode(this.showAiCard) * 31) + Integer.hashCode(this.aiQuota)) * 31) + Integer.hashCode(this.aiUsedQuota)) * 31) + Boolean.hashCode(this.isShowBanner)) * 31) + this.forYouAiItemList.hashCode()) * 31) + this.forYouDescription.hashCode();
    }

    /**
     * Returns the total available quota count from the AI card state.
     */
    public final int getQuota() {
        return this.aiQuota;
    }

    /**
     * Returns the used quota count from the AI card state.
     */
    public final int getUsedQuota() {
        return this.aiUsedQuota;
    }

    /**
     * Returns the list of analysis items associated with the AI card.
     */
    @NotNull
    public final List<ForYouGenerateItemVo> getItemList() {
        return this.forYouAiItemList;
    }

    /**
     * Returns the raw description string used for the AI card subtitle.
     */
    @NotNull
    public final String getDescriptionText() {
        return this.forYouDescription;
    }

    /**
     * Returns a formatted description message based on quota status and item list.
     * The numbers are string resource ids formatted with the quota.
     */
    @NotNull
    public final String getDescription(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean hasFreshQuota = hasFreshQuota();
        boolean hasRemainingQuota = hasRemainingQuota();
        boolean isEmpty = this.forYouAiItemList.isEmpty();
        // The result depends on quota state, and the list's emptiness does not change the outcome.
        // With quota 5 and used 0 the raw forYouDescription is returned. With quota 5 and used 2,
        // for_you_ai_card_vo_text_2 is formatted with 5, whether or not the list is empty. With
        // quota 5 and used 5, or quota 0 and used 0, for_you_ai_card_vo_text is formatted with 5
        // or 0.
        return hasFreshQuota ? this.forYouDescription : (!hasRemainingQuota || isEmpty) ? (hasRemainingQuota && isEmpty) ? context.getString(R.string.for_you_ai_card_vo_text_2, Integer.valueOf(this.aiQuota)) : (hasRemainingQuota || isEmpty) ? context.getString(R.string.for_you_ai_card_vo_text, Integer.valueOf(this.aiQuota)) : context.getString(R.string.for_you_ai_card_vo_text, Integer.valueOf(this.aiQuota)) : context.getString(R.string.for_you_ai_card_vo_text_2, Integer.valueOf(this.aiQuota));
    }

    /**
     * Returns `true` if the AI card should be visible to the user.
     */
    public final boolean isShowAiCard() {
        return this.showAiCard;
    }

    /**
     * Indicates whether the empty state should be displayed based on quota and analysis data.
     */
    public final boolean isShowEmptyState() {
        // Traced cases: quota 5 with used 0 gives true. Quota 5, used 2 and an empty list gives
        // true, but with items it gives false. Quota 5 with used 5 gives false whatever the list
        // holds, so an exhausted quota never shows the empty state.
        boolean hasFreshQuota = hasFreshQuota();
        boolean hasRemainingQuota = hasRemainingQuota();
        boolean isEmpty = this.forYouAiItemList.isEmpty();
        if (hasFreshQuota) {
            return true;
        }
        if (hasRemainingQuota && !isEmpty) {
            return false;
        }
        return hasRemainingQuota && isEmpty;
    }

    /**
     * Returns `true` if the analysis banner should be shown.
     */
    public final boolean isBannerShown() {
        return this.isShowBanner;
    }

    @Override
    @NotNull
    public String toString() {
        boolean showAiCard = this.showAiCard;
        int aiQuota = this.aiQuota;
        int aiUsedQuota = this.aiUsedQuota;
        boolean isShowBanner = this.isShowBanner;
        List<ForYouGenerateItemVo> forYouAiItemList = this.forYouAiItemList;
        String forYouDescription = this.forYouDescription;
        // Prints all six fields in constructor order; the list is rendered through its own
        // toString.
        return "ForYouAiCardVo(showAiCard=" + showAiCard + ", aiQuota=" + aiQuota + ", aiUsedQuota=" + aiUsedQuota + ", isShowBanner=" + isShowBanner + ", forYouAiItemList=" + forYouAiItemList + ", forYouDescription=" + forYouDescription + ")";
    }
}
