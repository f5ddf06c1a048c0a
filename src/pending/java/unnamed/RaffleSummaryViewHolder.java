/*
 * RecyclerView row for a raffle summary: Companion.create inflates the row layout into a
 * RaffleSummaryBinding, and bind() fills it from a Detail. bind() turns resource ids into strings,
 * treating id 0 as empty text, and picks the description by transaction count. It loads the draw
 * image through Glide into a CenterCropImageTarget. It then switches optional views between
 * VISIBLE and GONE using the Detail's rule flags and the two divider booleans. The button hands
 * the Detail to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import tr.com.sysabex.data.network.Detail;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension("SMAP\nRaffleSummaryAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RaffleSummaryAdapter.kt\ntr/com/sysabex/ui/gamification/dialog/raffle_summary/adapter/RaffleSummaryViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,131:1\n257#2,2:132\n257#2,2:134\n257#2,2:136\n257#2,2:138\n257#2,2:140\n*S KotlinDebug\n*F\n+ 1 RaffleSummaryAdapter.kt\ntr/com/sysabex/ui/gamification/dialog/raffle_summary/adapter/RaffleSummaryViewHolder\n*L\n105#1:132,2\n106#1:134,2\n107#1:136,2\n108#1:138,2\n109#1:140,2\n*E\n")
public final class RaffleSummaryViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final RaffleSummaryBinding binding;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final RaffleSummaryViewHolder create(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
            Intrinsics.p(inflater, "inflater");
            Intrinsics.p(parent, "parent");
            // Inflates without attaching to the parent, because RecyclerView adds the row view
            // itself, and a view that already has a parent cannot be added again.
            RaffleSummaryBinding raffleSummaryBinding = (RaffleSummaryBinding) DataBindingUtil.inflate(inflater, 2131559085, parent, false);
            RaffleSummaryViewHolder.Companion companion = RaffleSummaryViewHolder.Companion;
            Intrinsics.m(raffleSummaryBinding);
            return new RaffleSummaryViewHolder(raffleSummaryBinding);
        }
    }

    public RaffleSummaryViewHolder(@NotNull RaffleSummaryBinding raffleSummaryBinding) {
        Intrinsics.p(raffleSummaryBinding, "binding");
        super(raffleSummaryBinding.getRoot());
        this.binding = raffleSummaryBinding;
    }

    public final void bind(@NotNull final DetailListener listener, @NotNull final Detail detail, boolean z, boolean z2) {
        String stringId;
        String stringId2;
        String stringId3;
        String str;
        Intrinsics.p(listener, "listener");
        Intrinsics.p(detail, "detail");
        RaffleSummaryBinding raffleSummaryBinding = this.binding;
        Integer drawId = detail.getDrawId();
        int titleStringId = detail.getTitleStringId();
        int periodTypeLabelId = detail.getPeriodTypeLabelId();
        int buttonStringId = detail.getButtonStringId();
        int packagePeriodLabelId = detail.getPackagePeriodLabelId();
        // A string id of 0 means no text: Resources.getString would throw for id 0, so an empty
        // string is used instead.
        if (titleStringId == 0) {
            stringId = "";
        } else {
            // this.binding and raffleSummaryBinding are the same object, so either gives the same
            // context.
            stringId = this.binding.getRoot().getContext().getString(titleStringId);
            Intrinsics.o(stringId, "getString(...)");
        }
        String stringId4 = stringId;
        if (buttonStringId == 0) {
            stringId2 = "";
        } else {
            stringId2 = raffleSummaryBinding.getRoot().getContext().getString(buttonStringId);
            Intrinsics.o(stringId2, "getString(...)");
        }
        String str2 = stringId2;
        if (periodTypeLabelId == 0) {
            stringId3 = "";
        } else {
            stringId3 = raffleSummaryBinding.getRoot().getContext().getString(periodTypeLabelId);
            Intrinsics.o(stringId3, "getString(...)");
        }
        // The no-transaction description is always loaded, but it is shown only when
        // isTransactionCountZero() is true; otherwise the points text replaces it below.
        String string = raffleSummaryBinding.getRoot().getContext().getString(2131952877);
        Intrinsics.o(string, "getString(...)");
        // With no points value the text is empty; otherwise the value fills the format argument of
        // the points resource.
        String string2 = detail.getTotalPointsEarnedRuleValue() == null ? "" : raffleSummaryBinding.getRoot().getContext().getString(2131952878, detail.getTotalPointsEarnedRuleValue());
        Intrinsics.o(string2, "getString(...)");
        // The period text is formatted even when the period label id is 0, in which case the
        // format receives an empty string.
        String string3 = raffleSummaryBinding.getRoot().getContext().getString(2131952876, stringId3);
        Intrinsics.o(string3, "getString(...)");
        String string4 = raffleSummaryBinding.getRoot().getContext().getString(2131952872);
        Intrinsics.o(string4, "getString(...)");
        // Appends the package label in parentheses, so title "Weekly" with label "Gold" gives
        // "Weekly - (Gold)", and a label id of 0 gives "Weekly - ()".
        if (detail.hasPackagePeriodLabel()) {
            if (packagePeriodLabelId == 0) {
                str = "";
            } else {
                str = this.binding.getRoot().getContext().getString(packagePeriodLabelId);
                Intrinsics.o(str, "getString(...)");
            }
            stringId4 = stringId4 + " - (" + str + ")";
        }
        final String str3 = stringId4;
        if (!detail.isTransactionCountZero()) {
            string = string2;
        }
        // Glide treats the Integer drawId as a resource id, and the target applies the drawable
        // with center crop.
        Glide.with(this.binding.getRoot().getContext()).load(drawId).into(new CenterCropImageTarget(raffleSummaryBinding));
        raffleSummaryBinding.raffleTitleText.setText(str3);
        raffleSummaryBinding.raffleDescriptionText.setText(string);
        raffleSummaryBinding.button.setText(str2);
        raffleSummaryBinding.rafflePeriodText.setText(string3);
        raffleSummaryBinding.raffleComebackText.setText(string4);
        // Alpha takes the progress fraction directly, so 0.25 draws the image at quarter opacity;
        // View.setAlpha works on a 0 to 1 range.
        raffleSummaryBinding.raffleImage.setAlpha(detail.getProgressFraction());
        TextView button = raffleSummaryBinding.button;
        Intrinsics.o(button, "button");
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no layout space.
        button.setVisibility(detail.isRuleMismatch() ? 0 : 8);
        TextView rafflePeriodText = raffleSummaryBinding.rafflePeriodText;
        Intrinsics.o(rafflePeriodText, "rafflePeriodText");
        rafflePeriodText.setVisibility(detail.isRuleMatched() ? 0 : 8);
        TextView raffleComebackText = raffleSummaryBinding.raffleComebackText;
        Intrinsics.o(raffleComebackText, "raffleComebackText");
        raffleComebackText.setVisibility(detail.isTotalPointsRuleMatched() ? 0 : 8);
        View horizontalDivider = raffleSummaryBinding.horizontalDivider;
        Intrinsics.o(horizontalDivider, "horizontalDivider");
        // z and z2 come from the caller and control only the horizontal and vertical dividers.
        horizontalDivider.setVisibility(z ? 0 : 8);
        View verticalDivider = raffleSummaryBinding.verticalDivider;
        Intrinsics.o(verticalDivider, "verticalDivider");
        verticalDivider.setVisibility(z2 ? 0 : 8);
        TextView button2 = raffleSummaryBinding.button;
        Intrinsics.o(button2, "button");
        // Each bind sets a new click action that captures this call's listener and Detail, so the
        // row reports the Detail it was last bound with.
        ViewClickExtensions.onClick(button2, 0L, () -> {
            listener.onDetailReceived(detail);
            return Unit.INSTANCE;
        }, 1, null);
    }
}
