/*
 * Holds one campaign card, passes "CAMPAIGN" to CardVo and turns its state into display text. A
 * backend campaign shows its backend message and button text as given. Otherwise messageResId
 * selects a string resource, and for three of the four known resources that text is formatted with
 * totalUsed. The title comes from titleFromBackend in both cases. getStatusText maps the same
 * resource IDs to fixed English labels, and only detailsUrl and imageUrl have setters for change
 * after construction.
 */
package tr.com.sysabex.data.ui.cards;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.StringCompanionObject;
import tr.com.sysabex.akillidepo.R;

/**
 * Holds the data for the photo-pick campaign card
 *
 * @property isBackendCampaign boolean for distinguishing between backend campaign and photo-pick campaign
 * @property totalUsed total usage count of the campaign
 * @property titleFromBackend title of the campaign
 * @property messageFromBackend if campaign from backend use the given message if not use the default one
 * @property detailsBtnTextFromBackend if campaign from backend use the given button text if not use the default one
 * @property imageUrl image url for campaign
 */
public final class PhotoPickCampaignCardVo extends CardVo {
    private final boolean isBackendCampaign;
    private final int totalUsed;

    @NotNull
    private String titleFromBackend;
    @NotNull
    private String messageFromBackend;
    @NotNull
    private String detailsBtnTextFromBackend;

    private int messageResId;

    @NotNull
    private String detailsUrl;

    @Nullable
    private String imageUrl;

    /**
     * Kotlin default-argument constructor: each set bit in i3 swaps one argument for its default.
     * Bit 1 gives false, 2 gives zero, 4, 8 and 16 give empty strings, 32 gives messageResId -1,
     * and 64 gives an empty detailsUrl. imageUrl has no default bit. For example, i3 = 32 sets
     * only messageResId to -1, which is not a generated resource ID, so getMessage falls back to
     * messageFromBackend.
     */
    public PhotoPickCampaignCardVo(boolean z, int i, String str, String str2, String str3, int i2, String str4, String str5, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? false : z, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? "" : str, (i3 & 8) != 0 ? "" : str2, (i3 & 16) == 0 ? str3 : "", (i3 & 32) != 0 ? -1 : i2, (i3 & 64) != 0 ? "" : str4, str5);
    }

    public PhotoPickCampaignCardVo(boolean isBackendCampaign, int totalUsed, @NotNull String titleFromBackend, @NotNull String messageFromBackend, @NotNull String detailsBtnTextFromBackend, int messageResId, @NotNull String detailsUrl, @Nullable String imageUrl) {
        super("CAMPAIGN");
        Intrinsics.checkNotNullParameter(titleFromBackend, "titleFromBackend");
        Intrinsics.checkNotNullParameter(messageFromBackend, "messageFromBackend");
        Intrinsics.checkNotNullParameter(detailsBtnTextFromBackend, "detailsBtnTextFromBackend");
        Intrinsics.checkNotNullParameter(detailsUrl, "detailsUrl");
        this.isBackendCampaign = isBackendCampaign;
        this.totalUsed = totalUsed;
        this.titleFromBackend = titleFromBackend;
        this.messageFromBackend = messageFromBackend;
        this.detailsBtnTextFromBackend = detailsBtnTextFromBackend;
        this.messageResId = messageResId;
        this.detailsUrl = detailsUrl;
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final String getTitle() {
        return this.titleFromBackend;
    }

    public final int getCampaignType() {
        // Backend campaigns report 4 and all others 0.
        return this.isBackendCampaign ? 4 : 0;
    }

    @NotNull
    public final String getStatusText() {
        if (this.isBackendCampaign) {
            return "Otherwise";
        }
        int i2 = this.messageResId;
        // The nested ternary maps not_participated to "Never participated", daily_out to
        // "Participation limit is reached" and not_analyze to "Not participated to the campaign
        // today". Any other ID, including get_more and the -1 default, gives "Otherwise", as
        // backend campaigns do.
        return i2 != R.string.photo_pick_campaign_card_message_not_participated ? i2 != R.string.photo_pick_campaign_card_message_daily_out ? i2 != R.string.photo_pick_campaign_card_message_not_analyze ? "Otherwise" : "Not participated to the campaign today" : "Participation limit is reached" : "Never participated";
    }

    @NotNull
    public final String getDetailsButtonText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Photo-pick campaigns ignore detailsBtnTextFromBackend and always show the fixed resource
        // text.
        if (this.isBackendCampaign) {
            return this.detailsBtnTextFromBackend;
        }
        String string = context.getString(R.string.photo_pick_campaign_card_vo_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String getDetailsUrl() {
        return this.detailsUrl;
    }

    @NotNull
    public final String getMessage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.isBackendCampaign) {
            return this.messageFromBackend;
        }
        // Only not_participated is returned unformatted. The other known resources receive
        // totalUsed as their single format argument.
        int i2 = this.messageResId;
        if (i2 == R.string.photo_pick_campaign_card_message_not_participated) {
            String string = context.getString(i2);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (i2 == R.string.photo_pick_campaign_card_message_daily_out) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string2 = context.getString(i2);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // String.format uses the default locale. For example, totalUsed 3 fills the resource's
            // placeholder with 3.
            String strFormat = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(this.totalUsed)}, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            return strFormat;
        }
        if (i2 == R.string.photo_pick_campaign_card_message_get_more) {
            StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
            String string3 = context.getString(i2);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String strFormat2 = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(this.totalUsed)}, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat2, "format(...)");
            return strFormat2;
        }
        if (i2 == R.string.photo_pick_campaign_card_message_not_analyze) {
            StringCompanionObject stringCompanion3 = StringCompanionObject.INSTANCE;
            String string4 = context.getString(i2);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            String strFormat3 = String.format(string4, Arrays.copyOf(new Object[]{Integer.valueOf(this.totalUsed)}, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat3, "format(...)");
            return strFormat3;
        }
        // Any resource ID not matched above, such as the -1 default, falls back to
        // messageFromBackend even for a photo-pick campaign.
        return this.messageFromBackend;
    }

    /** The analyze button hides once today's analyses are used up. */
    public final int getAnalizeButtonVisibility() {
        // Backend campaigns always get VISIBLE. For photo-pick campaigns, only the daily_out
        // resource yields GONE.
        return !this.isBackendCampaign && this.messageResId == tr.com.sysabex.akillidepo.R.string.photo_pick_campaign_card_message_daily_out ? android.view.View.GONE : android.view.View.VISIBLE;
    }

    public final boolean isBackendCampaign() {
        return this.isBackendCampaign;
    }

    public final void setDetailsUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.detailsUrl = str;
    }

    public final void setImageUrl(@Nullable String str) {
        this.imageUrl = str;
    }
}
