/*
 * Holds one affiliate order's file info and photo order status, mapped from JSON keys by the Gson
 * SerializedName annotations, and turns that status into display strings, drawables and colors. A
 * cargo flag is derived in the two-argument constructor, which the other constructors, copy and
 * the Parcel creator all pass through. Each status getter switches over the current status and
 * resolves a resource through the given Context, returning null when the status is null or not
 * handled. Parcel writing and reading share one field order, and equals, hashCode and toString
 * cover only fileInfo and photoOrderStatus.
 */
package tr.com.sysabex.data.network;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.parcelize.Parcelize;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

@Parcelize
public final class AffiliateOrderDetailEntity implements Parcelable {
    /**
     * Android finds Parcelable readers through this static field named CREATOR; the nested Creator
     * does the reading.
     */
    @NotNull
    public static final Parcelable.Creator<AffiliateOrderDetailEntity> CREATOR = new AffiliateOrderDetailEntity.Creator();
    /**
     * Set only in the two-argument constructor, true when the status there is DELIVERED_CARGO or
     * UNDELIVERED; it is not written to the Parcel and not part of equals or hashCode, and
     * setPhotoOrderStatus leaves it as it was.
     */
    private final boolean isCargoProcess;
    @SerializedName("fileInfo")
    @Nullable
    private final FileInfoEntity fileInfo;
    /**
     * Not final, so setPhotoOrderStatus can replace it after construction.
     */
    @SerializedName("photoOrderStatus")
    @Nullable
    private PhotoOrderStatus photoOrderStatus;

    /**
     * Returns the same value as isNotCargoProcess.
     */
    public final boolean isNotCargo() {
        return !this.isCargoProcess;
    }

    @Nullable
    public final FileInfoEntity getFileInfo() {
        return this.fileInfo;
    }

    public AffiliateOrderDetailEntity() {
        // Mask 3 sets bits 1 and 2, so the synthetic constructor replaces both arguments with
        // null.
        this(null, null, 3, null);
    }

    public AffiliateOrderDetailEntity(@Nullable FileInfoEntity fileInfo, @Nullable PhotoOrderStatus photoOrderStatus) {
        this.fileInfo = fileInfo;
        this.photoOrderStatus = photoOrderStatus;

        // A null status matches neither constant and gives false; UNDELIVERED gives true.
        this.isCargoProcess = (this.photoOrderStatus == PhotoOrderStatus.DELIVERED_CARGO || this.photoOrderStatus == PhotoOrderStatus.UNDELIVERED);
    }

    public AffiliateOrderDetailEntity(FileInfoEntity fileInfo, PhotoOrderStatus photoOrderStatus, int mask,
            DefaultConstructorMarker marker) {
        // Bit 1 nulls fileInfo and bit 2 nulls the status; for example mask 2 keeps the given
        // fileInfo and passes a null status.
        this((mask & 1) != 0 ? null : fileInfo, (mask & 2) != 0 ? null : photoOrderStatus);
    }

    public static AffiliateOrderDetailEntity copy$default(AffiliateOrderDetailEntity entity, FileInfoEntity fileInfo,
            PhotoOrderStatus photoOrderStatus, int mask, Object marker) {
        // A set bit keeps this entity's value, so mask 1 with a new status gives the old fileInfo
        // and the new status; the result goes through the main constructor, so the cargo flag is
        // worked out again.
        return entity.copy((mask & 1) != 0 ? entity.fileInfo : fileInfo,
                (mask & 2) != 0 ? entity.photoOrderStatus : photoOrderStatus);
    }

    // Empty and never called.
    private static void cargoProcessAnnotations() {}

    @Nullable
    public final FileInfoEntity component1() {
        return this.fileInfo;
    }

    @Nullable
    public final PhotoOrderStatus component2() {
        return this.photoOrderStatus;
    }

    @NotNull
    public final AffiliateOrderDetailEntity copy(@Nullable FileInfoEntity fileInfo, @Nullable PhotoOrderStatus photoOrderStatus) {
        return new AffiliateOrderDetailEntity(fileInfo, photoOrderStatus);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @NotNull
    public final String getDefaultTitle(@NotNull Context context) {
        // Fails fast on a null context; the string returned is the same whatever the status.
        Intrinsics.checkNotNullParameter(context, "context");

        String string = context.getString(2131953880);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String getSubtitle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String string = context.getString(2131953895);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Nullable
    public final Drawable getStatusIcon(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Returns early because a switch on a null enum would throw.
        if (photoOrderStatus == null) return null;

        int drawableRes;

        // NEW_ORDER shares DELIVERED_CARGO's drawable; IN_PROGRESS, ORDER_RECEIVED_DIALOG_SUCCESS
        // and any other status reach default and give no icon.
        switch (photoOrderStatus) {
            case NEW_ORDER:
            case DELIVERED_CARGO:
                drawableRes = 2131231015;
                break;
            case UNDELIVERED:
                drawableRes = R.drawable.ic_affiliate_order_detail_entity;
                break;
            case DELIVERED:
                drawableRes = R.drawable.ic_order_detail_entity;
                break;
            case ORDER_NOT_DELIVERED:
                drawableRes = 2131231018;
                break;
            default:
                return null;
        }

        return ContextCompat.getDrawable(context, drawableRes);
    }

    @Nullable
    public final Drawable getStatusImage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (photoOrderStatus == null) return null;

        int drawableRes;

        // Unlike the icon, ORDER_RECEIVED_DIALOG_SUCCESS shares NEW_ORDER's image and IN_PROGRESS
        // has its own; unlisted statuses give null.
        switch (photoOrderStatus) {
            case NEW_ORDER:
            case ORDER_RECEIVED_DIALOG_SUCCESS:
                drawableRes = 2131231711;
                break;
            case IN_PROGRESS:
                drawableRes = 2131231707;
                break;
            case DELIVERED_CARGO:
                drawableRes = 2131231511;
                break;
            case UNDELIVERED:
                drawableRes = 2131231708;
                break;
            case DELIVERED:
                drawableRes = 2131231709;
                break;
            case ORDER_NOT_DELIVERED:
                drawableRes = 2131231841;
                break;
            default:
                return null;
        }

        return ContextCompat.getDrawable(context, drawableRes);
    }

    @Nullable
    public final String getStatusText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (photoOrderStatus == null) return null;

        int stringRes;

        // ORDER_RECEIVED_DIALOG_SUCCESS is not listed, so it gets a label from getStatusLabel but
        // no text here.
        switch (photoOrderStatus) {
            case NEW_ORDER:
                stringRes = 2131953651;
                break;
            case IN_PROGRESS:
                stringRes = 2131953659;
                break;
            case DELIVERED_CARGO:
                stringRes = 2131953654;
                break;
            case UNDELIVERED:
                stringRes = 2131953664;
                break;
            case DELIVERED:
                stringRes = 2131953655;
                break;
            case ORDER_NOT_DELIVERED:
                stringRes = 2131953661;
                break;
            default:
                return null;
        }

        return context.getString(stringRes);
    }

    @Nullable
    public final String getStatusLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (photoOrderStatus == null) return null;

        int stringRes;

        switch (photoOrderStatus) {
            case NEW_ORDER:
            case ORDER_RECEIVED_DIALOG_SUCCESS:
                stringRes = R.string.affiliate_order_detail_entity_text;
                break;
            case IN_PROGRESS:
                stringRes = 2131953658;
                break;
            case DELIVERED_CARGO:
                stringRes = 2131953653;
                break;
            case UNDELIVERED:
                stringRes = 2131953663;
                break;
            case DELIVERED:
                stringRes = R.string.order_detail_entity_text;
                break;
            case ORDER_NOT_DELIVERED:
                stringRes = 2131953660;
                break;
            default:
                return null;
        }

        return context.getString(stringRes);
    }

    @Nullable
    public final Integer getStatusColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (photoOrderStatus == null) return null;

        int colorRes;

        // Four statuses share one color; the value returned is the resolved color int from
        // ContextCompat.getColor, not the resource id.
        switch (photoOrderStatus) {
            case NEW_ORDER:
            case IN_PROGRESS:
            case DELIVERED_CARGO:
            case ORDER_RECEIVED_DIALOG_SUCCESS:
                colorRes = 2131099824;
                break;
            case UNDELIVERED:
                colorRes = R.color.color_affiliate_order_detail_entity;
                break;
            case DELIVERED:
                colorRes = 2131099901;
                break;
            case ORDER_NOT_DELIVERED:
                colorRes = R.color.color_order_detail_entity;
                break;
            default:
                return null;
        }

        return ContextCompat.getColor(context, colorRes);
    }

    @Nullable
    public final PhotoOrderStatus getOrderStatus() {
        return this.photoOrderStatus;
    }

    public final boolean isCargoProcess() {
        return this.isCargoProcess;
    }

    public final boolean isNotCargoProcess() {
        return !this.isCargoProcess;
    }

    public final void setPhotoOrderStatus(@Nullable PhotoOrderStatus photoOrderStatus) {
        // Status getters follow the new value at once, while isCargoProcess keeps its constructor
        // value.
        this.photoOrderStatus = photoOrderStatus;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AffiliateOrderDetailEntity)) {
            return false;
        }
        AffiliateOrderDetailEntity other = (AffiliateOrderDetailEntity) o;
        if (!Intrinsics.areEqual(this.fileInfo, other.fileInfo)) {
            return false;
        }
        // Enum constants are compared by identity, which also handles two null statuses.
        return this.photoOrderStatus == other.photoOrderStatus;
    }

    @Override
    public int hashCode() {
        int result = this.fileInfo == null ? 0 : this.fileInfo.hashCode();
        // With both fields null the hash is 0; with a null fileInfo it equals the status's own
        // hash.
        result = result * 31 + (this.photoOrderStatus == null ? 0 : this.photoOrderStatus.hashCode());
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "AffiliateOrderDetailEntity(fileInfo=" + this.fileInfo + ", photoOrderStatus=" + this.photoOrderStatus + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order must match createFromParcel: fileInfo as Serializable, then 0 for a null
        // status, or 1 followed by the constant's name.
        dest.writeSerializable(this.fileInfo);
        PhotoOrderStatus status = this.photoOrderStatus;
        if (status == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        dest.writeString(status.name());
    }

    public static final class Creator implements Parcelable.Creator<AffiliateOrderDetailEntity> {
        @Override
        public final AffiliateOrderDetailEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so readSerializable runs before the flag
            // and name, matching the write order; valueOf throws IllegalArgumentException if the
            // written name matches no constant.
            return new AffiliateOrderDetailEntity((FileInfoEntity) parcel.readSerializable(),
                    parcel.readInt() == 0 ? null : PhotoOrderStatus.valueOf(parcel.readString()));
        }

        @Override
        public final AffiliateOrderDetailEntity[] newArray(int size) {
            return new AffiliateOrderDetailEntity[size];
        }
    }
}
