/*
 * Detail holds one gamification earning rule: an earn type string, counts of earned points and
 * transactions, the matching limits, and two optional period enums. Gson fills it from JSON
 * through the SerializedName keys, and Android moves it between components as a Parcelable, using
 * writeToParcel and the nested Creator, which must agree on field order. Every field is final, so
 * copy and copy$default build new instances instead of changing one. The other methods derive
 * display values from these fields: GamificationEarnType getters chosen by earnType, fixed label
 * constants chosen by the period enums, and flags and a progress fraction from comparing earned
 * values with their limits.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GamificationEarnType;
import unnamed.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson maps JSON keys through the SerializedName values, so renaming a Java field leaves the JSON
 * format unchanged, while editing an annotation value changes which JSON key fills that field.
 */
@Keep
public final class Detail implements Parcelable {

    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so this
     * field's name and static modifier must stay as they are.
     */
    @NotNull
    public static final Parcelable.Creator<Detail> CREATOR = new Creator();
    /**
     * earnType is the only field declared NotNull, and hashCode calls its hashCode directly, so a
     * null here would make hashCode throw. It also selects the branch taken in getButtonStringId,
     * getTitleStringId and getDrawId.
     */
    @SerializedName("earnType")
    @NotNull
    private final String earnType;
    /**
     * transactionCount is used only by isTransactionCountZero among the derived methods; null is
     * kept apart from 0 there.
     */
    @SerializedName("transactionCount")
    @Nullable
    private final Integer transactionCount;
    /**
     * totalPointsEarnedRule is compared with totalEarnLimit in isRuleMatched,
     * isTotalPointsRuleMatched and hasRuleMismatch.
     */
    @SerializedName("totalPointsEarnedRule")
    @Nullable
    private final Integer totalPointsEarnedRule;
    /**
     * periodEarnedPoints is paired with periodEarnLimit in the same way that the total fields are
     * paired in the rule checks.
     */
    @SerializedName("periodEarnedPoints")
    @Nullable
    private final Integer periodEarnedPoints;
    /**
     * The period enum is parcelled by its constant name, and getPeriodTypeLabelId turns it into a
     * label constant.
     */
    @SerializedName("periodType")
    @Nullable
    private final GamificationPeriodType periodType;
    /**
     * Only MONTH and YEAR give this field a label in getPackagePeriodLabelId; every other value,
     * including null, gives 0.
     */
    @SerializedName("packagePeriodType")
    @Nullable
    private final GamificationPurchasePeriodType packagePeriodType;
    @SerializedName("periodEarnLimit")
    @Nullable
    private final Integer periodEarnLimit;
    @SerializedName("totalEarnLimit")
    @Nullable
    private final Integer totalEarnLimit;

    /**
     * Stores each argument unchanged. String, Integer and the enums are immutable types, so
     * sharing the references cannot let one Detail change another.
     */
    public Detail(@NotNull String earnType, @Nullable Integer transactionCount, @Nullable Integer totalPointsEarnedRule, @Nullable Integer periodEarnedPoints, @Nullable GamificationPeriodType gamificationPeriodType, @Nullable GamificationPurchasePeriodType gamificationPurchasePeriodType, @Nullable Integer periodEarnLimit, @Nullable Integer totalEarnLimit) {
        Intrinsics.p(earnType, "earnType");
        this.earnType = earnType;
        this.transactionCount = transactionCount;
        this.totalPointsEarnedRule = totalPointsEarnedRule;
        this.periodEarnedPoints = periodEarnedPoints;
        this.periodType = gamificationPeriodType;
        this.packagePeriodType = gamificationPurchasePeriodType;
        this.periodEarnLimit = periodEarnLimit;
        this.totalEarnLimit = totalEarnLimit;
    }

    /**
     * Mask bits 2 through 128 replace the matching argument with null. No bit is tested for
     * earnType, so it must always be supplied.
     */
    public Detail(String earnType, Integer transactionCount, Integer totalPointsEarnedRule, Integer periodEarnedPoints, GamificationPeriodType gamificationPeriodType, GamificationPurchasePeriodType gamificationPurchasePeriodType, Integer periodEarnLimit, Integer totalEarnLimit, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 2 | 64 nulls transactionCount and periodEarnLimit whatever values were
        // passed, and forwards the other six arguments unchanged.
        this(earnType, (i & 2) != 0 ? null : transactionCount, (i & 4) != 0 ? null : totalPointsEarnedRule, (i & 8) != 0 ? null : periodEarnedPoints, (i & 16) != 0 ? null : gamificationPeriodType, (i & 32) != 0 ? null : gamificationPurchasePeriodType, (i & 64) != 0 ? null : periodEarnLimit, (i & 128) != 0 ? null : totalEarnLimit);
    }

    // True when neither the total nor the period limit has been reached.
    private final boolean hasRuleMismatch() {
        // This is not the negation of isRuleMatched. If only one of the pairs is equal, both
        // methods return false.
        return (Intrinsics.g(this.totalPointsEarnedRule, this.totalEarnLimit) || Intrinsics.g(this.periodEarnedPoints, this.periodEarnLimit)) ? false : true;
    }

    /**
     * Each set bit in i means "keep this object's value" for the matching parameter. For example,
     * i = 1 | 128 keeps earnType and totalEarnLimit and takes the rest from the arguments.
     */
    public static Detail copy$default(Detail detail, String earnType, Integer transactionCount, Integer totalPointsEarnedRule, Integer periodEarnedPoints, GamificationPeriodType gamificationPeriodType, GamificationPurchasePeriodType gamificationPurchasePeriodType, Integer periodEarnLimit, Integer totalEarnLimit, int i, Object obj) {
        // The trailing obj parameter is never read. Only the bits in i decide which arguments are
        // replaced by this object's values.
        if ((i & 1) != 0) {
            earnType = detail.earnType;
        }
        if ((i & 2) != 0) {
            transactionCount = detail.transactionCount;
        }
        if ((i & 4) != 0) {
            totalPointsEarnedRule = detail.totalPointsEarnedRule;
        }
        if ((i & 8) != 0) {
            periodEarnedPoints = detail.periodEarnedPoints;
        }
        if ((i & 16) != 0) {
            gamificationPeriodType = detail.periodType;
        }
        if ((i & 32) != 0) {
            gamificationPurchasePeriodType = detail.packagePeriodType;
        }
        if ((i & 64) != 0) {
            periodEarnLimit = detail.periodEarnLimit;
        }
        if ((i & 128) != 0) {
            totalEarnLimit = detail.totalEarnLimit;
        }
        // The result always goes through copy, so a new Detail is built even when every bit is
        // set, and the source object is left as it was.
        return detail.copy(earnType, transactionCount, totalPointsEarnedRule, periodEarnedPoints, gamificationPeriodType, gamificationPurchasePeriodType, periodEarnLimit, totalEarnLimit);
    }

    /**
     * component1 through component8 return the fields in constructor parameter order, which
     * positional destructuring relies on. Adding or reordering fields must keep these accessors,
     * the constructor and the parcel order in step.
     */
    @NotNull
    public final String component1() {
        return this.earnType;
    }

    @Nullable
    public final Integer component2() {
        return this.transactionCount;
    }

    @Nullable
    public final Integer component3() {
        return this.totalPointsEarnedRule;
    }

    @Nullable
    public final Integer component4() {
        return this.periodEarnedPoints;
    }

    @Nullable
    public final GamificationPeriodType component5() {
        return this.periodType;
    }

    @Nullable
    public final GamificationPurchasePeriodType component6() {
        return this.packagePeriodType;
    }

    @Nullable
    public final Integer component7() {
        return this.periodEarnLimit;
    }

    @Nullable
    public final Integer component8() {
        return this.totalEarnLimit;
    }

    /**
     * The new instance shares the field references of the arguments. Because those types are
     * immutable, the copy and the original cannot affect each other.
     */
    @NotNull
    public final Detail copy(@NotNull String earnType, @Nullable Integer transactionCount, @Nullable Integer totalPointsEarnedRule, @Nullable Integer periodEarnedPoints, @Nullable GamificationPeriodType gamificationPeriodType, @Nullable GamificationPurchasePeriodType gamificationPurchasePeriodType, @Nullable Integer periodEarnLimit, @Nullable Integer totalEarnLimit) {
        Intrinsics.p(earnType, "earnType");
        return new Detail(earnType, transactionCount, totalPointsEarnedRule, periodEarnedPoints, gamificationPeriodType, gamificationPurchasePeriodType, periodEarnLimit, totalEarnLimit);
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written, only strings and
     * ints.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The fields are compared in declaration order, and the first difference returns false. This
     * set of eight fields must match the set that hashCode hashes.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) other;
        if (!Intrinsics.g(this.earnType, detail.earnType)) {
            return false;
        }
        if (!Intrinsics.g(this.transactionCount, detail.transactionCount)) {
            return false;
        }
        if (!Intrinsics.g(this.totalPointsEarnedRule, detail.totalPointsEarnedRule)) {
            return false;
        }
        if (!Intrinsics.g(this.periodEarnedPoints, detail.periodEarnedPoints)) {
            return false;
        }
        // Enum constants are single instances, so a reference comparison decides equality here,
        // and two null period types count as equal.
        if (this.periodType != detail.periodType) {
            return false;
        }
        if (this.packagePeriodType != detail.packagePeriodType) {
            return false;
        }
        if (!Intrinsics.g(this.periodEarnLimit, detail.periodEarnLimit)) {
            return false;
        }
        return Intrinsics.g(this.totalEarnLimit, detail.totalEarnLimit);
    }

    /**
     * Returns the same field as component1, under the name that UI code reads.
     */
    @NotNull
    public final String getEarnTypeValue() {
        return this.earnType;
    }

    /**
     * Returns the same field as component6.
     */
    @Nullable
    public final GamificationPurchasePeriodType getPackagePeriodTypeValue() {
        return this.packagePeriodType;
    }

    /**
     * MONTH and YEAR give different ids; any other value, or null, gives 0.
     */
    public final int getPackagePeriodLabelId() {
        // The enum is compared with ==, so a null package period falls through both checks to 0
        // without throwing.
        GamificationPurchasePeriodType gamificationPurchasePeriodType = this.packagePeriodType;
        if (gamificationPurchasePeriodType == GamificationPurchasePeriodType.MONTH) {
            return 2131952197;
        }
        if (gamificationPurchasePeriodType == GamificationPurchasePeriodType.YEAR) {
            return 2131954388;
        }
        return 0;
    }

    /**
     * Returns the raw periodEarnedPoints, which may be null; no default is applied.
     */
    @Nullable
    public final Integer getPeriodEarned() {
        return this.periodEarnedPoints;
    }

    /**
     * Returns periodEarnLimit as stored; null means the JSON gave no value.
     */
    @Nullable
    public final Integer getPeriodLimit() {
        return this.periodEarnLimit;
    }

    /**
     * MONTHLY returns the same id that getPackagePeriodLabelId returns for MONTH. A null or
     * unlisted period type gives 0.
     */
    public final int getPeriodTypeLabelId() {
        // The null check returns 0 early. The == comparisons below would also reach 0 for null, so
        // the result is the same either way.
        GamificationPeriodType gamificationPeriodType = this.periodType;
        if (gamificationPeriodType == null) {
            return 0;
        }
        // DAILY skips this block and reaches the final return. WEEKLY and MONTHLY return inside
        // the block, and any other constant gets 0.
        if (gamificationPeriodType != GamificationPeriodType.DAILY) {
            if (gamificationPeriodType == GamificationPeriodType.WEEKLY) {
                return 2131952198;
            }
            if (gamificationPeriodType == GamificationPeriodType.MONTHLY) {
                return 2131952197;
            }
            return 0;
        }
        return 2131952196;
    }

    /**
     * Example: totalPointsEarnedRule 3, totalEarnLimit 5, periodEarnedPoints 1, periodEarnLimit 2.
     * Neither pair is equal, so the result is 1.0f. If either pair is equal, it drops to 0.4f.
     */
    public final float getProgressFraction() {
        return hasRuleMismatch() ? 1.0f : 0.4f;
    }

    /**
     * This is matched by exact string against each GamificationEarnType type. An earnType not in
     * the list gives 0, so callers must treat 0 as "no button text".
     */
    public final int getButtonStringId() {
        // The branches are tested from top to bottom and the first match wins. If two
        // GamificationEarnType types ever shared the same type string, the earlier branch would
        // decide the result.
        if (Intrinsics.g(this.earnType, GamificationEarnType.PURCHASING_PACKAGE.getType())) {
            return GamificationEarnType.PURCHASING_PACKAGE.getButtonStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.PHOTO_PICK.getType())) {
            return GamificationEarnType.PHOTO_PICK.getButtonStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.CREATE_COLLAGE.getType())) {
            return GamificationEarnType.CREATE_COLLAGE.getButtonStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.PHOTO_PRINT.getType())) {
            return GamificationEarnType.PHOTO_PRINT.getButtonStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.INVITE_SIGNUP.getType())) {
            return GamificationEarnType.INVITE_SIGNUP.getButtonStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.CREATE_STORY.getType())) {
            return GamificationEarnType.CREATE_STORY.getButtonStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.CREATE_ALBUM.getType())) {
            return GamificationEarnType.CREATE_ALBUM.getButtonStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.FACE_IMAGE.getType())) {
            return GamificationEarnType.FACE_IMAGE.getButtonStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.PHOTO_VIDEO_UPLOAD.getType())) {
            return GamificationEarnType.PHOTO_VIDEO_UPLOAD.getButtonStringId();
        }
        // Reached when earnType matches none of the nine types checked above.
        return 0;
    }

    /**
     * Returns totalEarnLimit unchanged, null included.
     */
    @Nullable
    public final Integer getTotalEarnLimit() {
        return this.totalEarnLimit;
    }

    /**
     * Returns the earned total that isTotalPointsRuleMatched compares against getTotalEarnLimit.
     */
    @Nullable
    public final Integer getTotalPointsEarnedRule() {
        return this.totalPointsEarnedRule;
    }

    /**
     * Returns the raw count. Use isTransactionCountZero to tell 0 apart from null.
     */
    @Nullable
    public final Integer getTransactionCount() {
        return this.transactionCount;
    }

    /**
     * The branch order must stay aligned with getButtonStringId and getDrawId so all three resolve
     * the same earn type. Unknown types give 0.
     */
    public final int getTitleStringId() {
        if (Intrinsics.g(this.earnType, GamificationEarnType.PURCHASING_PACKAGE.getType())) {
            return GamificationEarnType.PURCHASING_PACKAGE.getTitleStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.PHOTO_PICK.getType())) {
            return GamificationEarnType.PHOTO_PICK.getTitleStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.CREATE_COLLAGE.getType())) {
            return GamificationEarnType.CREATE_COLLAGE.getTitleStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.PHOTO_PRINT.getType())) {
            return GamificationEarnType.PHOTO_PRINT.getTitleStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.INVITE_SIGNUP.getType())) {
            return GamificationEarnType.INVITE_SIGNUP.getTitleStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.CREATE_STORY.getType())) {
            return GamificationEarnType.CREATE_STORY.getTitleStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.CREATE_ALBUM.getType())) {
            return GamificationEarnType.CREATE_ALBUM.getTitleStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.FACE_IMAGE.getType())) {
            return GamificationEarnType.FACE_IMAGE.getTitleStringId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.PHOTO_VIDEO_UPLOAD.getType())) {
            return GamificationEarnType.PHOTO_VIDEO_UPLOAD.getTitleStringId();
        }
        return 0;
    }

    /**
     * Returns the same field as component5.
     */
    @Nullable
    public final GamificationPeriodType getPeriodType() {
        return this.periodType;
    }

    /**
     * This is true only for MONTH or YEAR package periods.
     */
    public final boolean hasPackagePeriodLabel() {
        // Relies on getPackagePeriodLabelId using 0 only as its fallback. If a real label constant
        // were ever 0, this would wrongly report false.
        return getPackagePeriodLabelId() != 0;
    }

    /**
     * Both the period pair and the total pair must be equal. Matching only one of them is reported
     * as neither matched nor mismatched.
     */
    public final boolean isRuleMatched() {
        // Example: period 2 of 2 and total 5 of 5 gives true. Period 2 of 2 and total 4 of 5 gives
        // false here, and hasRuleMismatch also returns false because the period pair is equal.
        return Intrinsics.g(this.periodEarnedPoints, this.periodEarnLimit) && Intrinsics.g(this.totalPointsEarnedRule, this.totalEarnLimit);
    }

    /**
     * Checks only the total pair. With total 5 of 5 and period 1 of 2 it returns true while
     * isRuleMatched returns false.
     */
    public final boolean isTotalPointsRuleMatched() {
        return Intrinsics.g(this.totalPointsEarnedRule, this.totalEarnLimit);
    }

    /**
     * A null transactionCount counts as not zero.
     */
    public final boolean isTransactionCountZero() {
        // The field is copied into a local and read once, so the null check and the intValue call
        // act on the same value.
        Integer transactionCount = this.transactionCount;
        return transactionCount != null && transactionCount.intValue() == 0;
    }

    /**
     * A public wrapper around the private check, so it is true exactly when getProgressFraction
     * returns 1.0f.
     */
    public final boolean isRuleMismatch() {
        return hasRuleMismatch();
    }

    /**
     * This returns null rather than 0 for an unknown earnType, unlike the string id lookups.
     */
    @Nullable
    public final Integer getDrawId() {
        // Tests the same nine earn types, in the same order, as the two string lookups. The boxed
        // return type is what lets the fallback be null.
        if (Intrinsics.g(this.earnType, GamificationEarnType.PURCHASING_PACKAGE.getType())) {
            return GamificationEarnType.PURCHASING_PACKAGE.getDrawId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.PHOTO_PICK.getType())) {
            return GamificationEarnType.PHOTO_PICK.getDrawId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.CREATE_COLLAGE.getType())) {
            return GamificationEarnType.CREATE_COLLAGE.getDrawId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.PHOTO_PRINT.getType())) {
            return GamificationEarnType.PHOTO_PRINT.getDrawId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.INVITE_SIGNUP.getType())) {
            return GamificationEarnType.INVITE_SIGNUP.getDrawId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.CREATE_STORY.getType())) {
            return GamificationEarnType.CREATE_STORY.getDrawId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.CREATE_ALBUM.getType())) {
            return GamificationEarnType.CREATE_ALBUM.getDrawId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.FACE_IMAGE.getType())) {
            return GamificationEarnType.FACE_IMAGE.getDrawId();
        }
        if (Intrinsics.g(this.earnType, GamificationEarnType.PHOTO_VIDEO_UPLOAD.getType())) {
            return GamificationEarnType.PHOTO_VIDEO_UPLOAD.getDrawId();
        }
        // Callers must handle null, for example by not showing an image, since no default value is
        // returned.
        return null;
    }

    @Override
    public int hashCode() {
        // The field order in this chain must match equals. Null fields contribute 0 before the
        // next multiply by 31.
        int result = this.earnType.hashCode() * 31;
        Integer transactionCount = this.transactionCount;
        result = (result + (transactionCount == null ? 0 : transactionCount.hashCode())) * 31;
        Integer totalPointsEarnedRule = this.totalPointsEarnedRule;
        result = (result + (totalPointsEarnedRule == null ? 0 : totalPointsEarnedRule.hashCode())) * 31;
        Integer periodEarnedPoints = this.periodEarnedPoints;
        result = (result + (periodEarnedPoints == null ? 0 : periodEarnedPoints.hashCode())) * 31;
        GamificationPeriodType gamificationPeriodType = this.periodType;
        result = (result + (gamificationPeriodType == null ? 0 : gamificationPeriodType.hashCode())) * 31;
        GamificationPurchasePeriodType gamificationPurchasePeriodType = this.packagePeriodType;
        result = (result + (gamificationPurchasePeriodType == null ? 0 : gamificationPurchasePeriodType.hashCode())) * 31;
        Integer periodEarnLimit = this.periodEarnLimit;
        result = (result + (periodEarnLimit == null ? 0 : periodEarnLimit.hashCode())) * 31;
        Integer totalEarnLimit = this.totalEarnLimit;
        // The last field is added without a final multiply. Example: with every nullable field
        // null, the result is earnType.hashCode() multiplied by 31 seven times, wrapping on int
        // overflow.
        return result + (totalEarnLimit != null ? totalEarnLimit.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // String concatenation prints null fields as the text null, and enums appear by their
        // toString value.
        return "Detail(earnType=" + this.earnType + ", transactionCount=" + this.transactionCount + ", totalPointsEarnedRule=" + this.totalPointsEarnedRule + ", periodEarnedPoints=" + this.periodEarnedPoints + ", periodType=" + this.periodType + ", packagePeriodType=" + this.packagePeriodType + ", periodEarnLimit=" + this.periodEarnLimit + ", totalEarnLimit=" + this.totalEarnLimit + ")";
    }

    /**
     * The write order is the read order in createFromParcel. Every nullable field is written as a
     * 0/1 presence flag, followed by its value only when the flag is 1.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int i) {
        Intrinsics.p(dest, "dest");
        // earnType is written first with no presence flag, because it is declared NotNull, and
        // createFromParcel reads it first.
        dest.writeString(this.earnType);
        Integer transactionCount = this.transactionCount;
        // Example: a null transactionCount writes a single int 0, and a value of 7 writes 1 and
        // then 7, so the reader takes one int or two.
        if (transactionCount == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(transactionCount.intValue());
        }
        Integer totalPointsEarnedRule = this.totalPointsEarnedRule;
        if (totalPointsEarnedRule == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(totalPointsEarnedRule.intValue());
        }
        Integer periodEarnedPoints = this.periodEarnedPoints;
        if (periodEarnedPoints == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(periodEarnedPoints.intValue());
        }
        GamificationPeriodType gamificationPeriodType = this.periodType;
        if (gamificationPeriodType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Enums are stored by name(). A constant renamed between write and read makes valueOf
            // throw on restore.
            dest.writeString(gamificationPeriodType.name());
        }
        // Same flag-then-name pattern as periodType, which valueOf reverses on read.
        GamificationPurchasePeriodType gamificationPurchasePeriodType = this.packagePeriodType;
        if (gamificationPurchasePeriodType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(gamificationPurchasePeriodType.name());
        }
        // periodEarnLimit comes sixth and totalEarnLimit last, matching the last two arguments
        // read in createFromParcel.
        Integer periodEarnLimit = this.periodEarnLimit;
        if (periodEarnLimit == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(periodEarnLimit.intValue());
        }
        Integer totalEarnLimit = this.totalEarnLimit;
        if (totalEarnLimit == null) {
            dest.writeInt(0);
            // The early return skips only the value, because the 0 flag has already been written
            // for a null totalEarnLimit.
            return;
        }
        dest.writeInt(1);
        dest.writeInt(totalEarnLimit.intValue());
    }

    /**
     * Instantiated once, as the CREATOR field, and used by the platform to rebuild Detail objects
     * and arrays of them from a Parcel.
     */
    public static final class Creator implements Parcelable.Creator<Detail> {
        @Override
        public final Detail createFromParcel(Parcel parcel) {
            Intrinsics.p(parcel, "parcel");
            // Arguments are evaluated left to right, so each flag read is immediately followed by
            // its own value read. Reordering these parameters would desynchronise the parcel.
            return new Detail(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : GamificationPeriodType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : GamificationPurchasePeriodType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Detail[] newArray(int i) {
            // Returns an array of length i whose elements all start as null; the parcel reader
            // fills them in afterwards.
            return new Detail[i];
        }
    }
}
