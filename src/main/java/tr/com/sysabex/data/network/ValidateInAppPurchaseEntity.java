/*
 * Immutable value pairing a receipt id and a product id, both required, with an optional referer.
 * The main constructor and copy both reject a null receiptId or productId. The mask constructor
 * and copy$default pick field values by bit mask, then pass through those same checks. Equality,
 * hashing and toString cover all three fields in declaration order.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidateInAppPurchaseEntity {
    @NotNull
    private final String receiptId;
    @NotNull
    private final String productId;
    @Nullable
    private final String referer;

    public ValidateInAppPurchaseEntity(@NotNull String receiptId, @NotNull String productId, @Nullable String referer) {
        Intrinsics.checkNotNullParameter(receiptId, "receiptId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.receiptId = receiptId;
        this.productId = productId;
        this.referer = referer;
    }

    // Bit 4 of mask leaves referer out (null).
    public ValidateInAppPurchaseEntity(String receiptId, String productId, String referer, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // No other bit is read here, so mask 3 still passes the given referer through. receiptId
        // and productId go through the null checks of the main constructor.
        this(receiptId, productId, (mask & 4) != 0 ? null: referer);
    }

    // Each set bit in mask keeps the entity's current value for that field.
    public static ValidateInAppPurchaseEntity copy$default(ValidateInAppPurchaseEntity entity, String receiptId, String productId, String referer, int mask, Object marker) {
        // Bits 1, 2 and 4 map to receiptId, productId and referer. With mask 6, the copy keeps the
        // old productId and referer and takes the new receiptId.
        if ((mask & 1) != 0) {
            receiptId = entity.receiptId;
        }

        if ((mask & 2) != 0) {
            productId = entity.productId;
        }

        if ((mask & 4) != 0) {
            referer = entity.referer;
        }

        // copy runs the null checks again, so a null receiptId or productId argument whose bit is
        // clear throws here.
        entity = entity.copy(receiptId, productId, referer);
        return entity;
    }

    @NotNull
    public final String component1() {
        return this.receiptId;
    }

    @NotNull
    public final String component2() {
        return this.productId;
    }

    @Nullable
    public final String component3() {
        return this.referer;
    }

    @NotNull
    public final ValidateInAppPurchaseEntity copy(@NotNull String receiptId, @NotNull String productId, @Nullable String referer) {
        Intrinsics.checkNotNullParameter(receiptId, "receiptId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        return new ValidateInAppPurchaseEntity(receiptId, productId, referer);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValidateInAppPurchaseEntity)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.receiptId, ((ValidateInAppPurchaseEntity) other).receiptId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, ((ValidateInAppPurchaseEntity) other).productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.referer, ((ValidateInAppPurchaseEntity) other).referer)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @NotNull
    public final String getProductId() {
        return this.productId;
    }

    @NotNull
    public final String getReceiptId() {
        return this.receiptId;
    }

    @Nullable
    public final String getReferer() {
        return this.referer;
    }

    @Override
    public int hashCode() {
        // receiptId and productId are non-null from construction, so only referer needs a null
        // branch.
        int receiptIdHash = this.receiptId.hashCode();
        int productIdHash = this.productId.hashCode();
        int refererHash;
        String referer = this.referer;
        if (referer == null) {
            refererHash = 0;
        } else {
            refererHash = referer.hashCode();
        }

        // With a null referer, this reduces to (receiptIdHash*31 + productIdHash)*31, since the
        // referer adds 0.
        return (receiptIdHash * 31 + productIdHash) * 31 + refererHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "ValidateInAppPurchaseEntity(receiptId=" + this.receiptId + ", productId=" + this.productId + ", referer=" + this.referer + ")";
    }
}
