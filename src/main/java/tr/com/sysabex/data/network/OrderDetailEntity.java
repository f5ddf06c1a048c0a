/*
 * Holds one order as read from JSON through Gson's SerializedName keys and turns its status into a
 * color, icon, drawable and text for an Android Context. Every field is nullable and final. The
 * twelve-argument constructor is the only place fields are set; copy, copy$default, the mask
 * constructor and the no-argument constructor all lead into it, so a changed value always means a
 * new instance. equals and hashCode cover all twelve fields in the same order. The status lookups
 * return null when the status is null or unhandled, except getStatusDrawable, which always picks
 * some resource id.
 */
package tr.com.sysabex.data.network;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;
import unnamed.ViewExtensionsKt;
import tr.com.sysabex.akillidepo.R;

public final class OrderDetailEntity {
   @Nullable
   @SerializedName("affiliateOrderDetails")
   private final List<AffiliateOrderDetailEntity> affiliateOrderDetailEntities;
   /**
    * Raw timestamp that getCreatedMonthLabel passes to formatDate; it is null when the JSON omits
    * createdDate.
    */
   @Nullable
   @SerializedName("createdDate")
   private final Long createdDate;
   @Nullable
   @SerializedName("id")
   private final Integer id;
   @Nullable
   @SerializedName("itemQuantity")
   private final Integer itemQuantity;
   @Nullable
   @SerializedName("recipientAddress")
   private final String recipientAddress;
   @Nullable
   @SerializedName("recipientMsisdn")
   private final String recipientMsisdn;
   @Nullable
   @SerializedName("recipientName")
   private final String recipientName;
   @Nullable
   @SerializedName("requestId")
   private final String requestId;
   /**
    * Filled from the JSON key status rather than the field name; all five status-based methods
    * below read only this field.
    */
   @Nullable
   @SerializedName("status")
   private final PhotoOrderStatus photoOrderStatus;
   @Nullable
   @SerializedName("cargoFirmName")
   private final String cargoFirmName;
   @Nullable
   @SerializedName("itemOrderNumber")
   private final String itemOrderNumber;
   @Nullable
   @SerializedName("cargoTrackingNumber")
   private final String cargoTrackingNumber;

   /**
    * Stores each argument as given, with no null checks and no copy of the list, so a caller that
    * later mutates that list changes this entity too.
    */
   public OrderDetailEntity(
      @Nullable List<AffiliateOrderDetailEntity> affiliateOrderDetailEntities,
      @Nullable Long createdDate,
      @Nullable Integer id,
      @Nullable Integer itemQuantity,
      @Nullable String recipientAddress,
      @Nullable String recipientMsisdn,
      @Nullable String recipientName,
      @Nullable String requestId,
      @Nullable PhotoOrderStatus photoOrderStatus,
      @Nullable String cargoFirmName,
      @Nullable String itemOrderNumber,
      @Nullable String cargoTrackingNumber) {
      this.affiliateOrderDetailEntities = affiliateOrderDetailEntities;
      this.createdDate = createdDate;
      this.id = id;
      this.itemQuantity = itemQuantity;
      this.recipientAddress = recipientAddress;
      this.recipientMsisdn = recipientMsisdn;
      this.recipientName = recipientName;
      this.requestId = requestId;
      this.photoOrderStatus = photoOrderStatus;
      this.cargoFirmName = cargoFirmName;
      this.itemOrderNumber = itemOrderNumber;
      this.cargoTrackingNumber = cargoTrackingNumber;
   }

   // Each argument whose bit is set in mask is replaced by null.
   public OrderDetailEntity(List affiliateOrderDetailEntities, Long createdDate, Integer id, Integer itemQuantity, String recipientAddress, String recipientMsisdn, String recipientName, String requestId, PhotoOrderStatus photoOrderStatus, String cargoFirmName, String itemOrderNumber, String cargoTrackingNumber, int mask, DefaultConstructorMarker marker) {
      // Bits run in field order from 1 for the list to 2048 for the tracking number, so mask 4095
      // sets all twelve bits and every field becomes null, while mask 0 keeps every argument.
      this((mask & 1) != 0 ? null : affiliateOrderDetailEntities,
         (mask & 2) != 0 ? null : createdDate,
         (mask & 4) != 0 ? null : id,
         (mask & 8) != 0 ? null : itemQuantity,
         (mask & 16) != 0 ? null : recipientAddress,
         (mask & 32) != 0 ? null : recipientMsisdn,
         (mask & 64) != 0 ? null : recipientName,
         (mask & 128) != 0 ? null : requestId,
         (mask & 256) != 0 ? null : photoOrderStatus,
         (mask & 512) != 0 ? null : cargoFirmName,
         (mask & 1024) != 0 ? null : itemOrderNumber,
         (mask & 2048) != 0 ? null : cargoTrackingNumber);
   }

   // Each argument whose bit is set in mask is taken from the given entity instead.
   public static OrderDetailEntity copy$default(OrderDetailEntity entity, List affiliateOrderDetailEntities, Long createdDate, Integer id, Integer itemQuantity, String recipientAddress, String recipientMsisdn, String recipientName, String requestId, PhotoOrderStatus photoOrderStatus, String cargoFirmName, String itemOrderNumber, String cargoTrackingNumber, int mask, Object unused) {
      // A set bit keeps the entity's current value and a clear bit keeps the argument; for
      // example, mask 4095 minus 512, which is 3583, gives a copy that differs only in
      // cargoFirmName.
      if ((mask & 1) != 0) {
         affiliateOrderDetailEntities = entity.affiliateOrderDetailEntities;
      }

      if ((mask & 2) != 0) {
         createdDate = entity.createdDate;
      }

      if ((mask & 4) != 0) {
         id = entity.id;
      }

      if ((mask & 8) != 0) {
         itemQuantity = entity.itemQuantity;
      }

      if ((mask & 16) != 0) {
         recipientAddress = entity.recipientAddress;
      }

      if ((mask & 32) != 0) {
         recipientMsisdn = entity.recipientMsisdn;
      }

      if ((mask & 64) != 0) {
         recipientName = entity.recipientName;
      }

      if ((mask & 128) != 0) {
         requestId = entity.requestId;
      }

      if ((mask & 256) != 0) {
         photoOrderStatus = entity.photoOrderStatus;
      }

      if ((mask & 512) != 0) {
         cargoFirmName = entity.cargoFirmName;
      }

      if ((mask & 1024) != 0) {
         itemOrderNumber = entity.itemOrderNumber;
      }

      if ((mask & 2048) != 0) {
         cargoTrackingNumber = entity.cargoTrackingNumber;
      }

      // The result is always a fresh instance built through copy; the source entity is left
      // untouched.
      return entity.copy(affiliateOrderDetailEntities, createdDate, id, itemQuantity, recipientAddress, recipientMsisdn, recipientName, requestId, photoOrderStatus, cargoFirmName, itemOrderNumber, cargoTrackingNumber);
   }

   /**
    * Returns the resolved color as a boxed int, or null when the status is null or falls outside
    * the seven handled constants.
    */
   @Nullable
   public final Integer getStatusColor(@NotNull Context context) {
      // A null context fails here with an exception before the status is read.
      Intrinsics.checkNotNullParameter(context, "context");
      PhotoOrderStatus status = this.photoOrderStatus;
      if (status == null) {
         return null;
      } else {
         int colorRes;
         // Four in-flight states share one color; DELIVERED, UNDELIVERED and ORDER_NOT_DELIVERED
         // each get their own.
         switch(status) {
            case IN_PROGRESS:
            case DELIVERED_CARGO:
            case NEW_ORDER:
            case ORDER_RECEIVED_DIALOG_SUCCESS:
               colorRes = 2131099824;
               break;
            case DELIVERED:
               colorRes = 2131099901;
               break;
            case UNDELIVERED:
               colorRes = R.color.color_affiliate_order_detail_entity;
               break;
            case ORDER_NOT_DELIVERED:
               colorRes = R.color.color_order_detail_entity;
               break;
            // Any constant not listed returns null before any resource lookup, matching
            // isStatusKnown returning false.
            default:
               return null;
         }

         // ContextCompat resolves the id against the given context, so the same entity can yield
         // different ints under different themes or configurations.
         return ContextCompat.getColor(context, colorRes);
      }
   }

   @Nullable
   public final PhotoOrderStatus getPhotoOrderStatus() {
      return this.photoOrderStatus;
   }

   @Nullable
   public final String getRecipientAddress() {
      return this.recipientAddress;
   }

   @Nullable
   public final String getRecipientMsisdn() {
      return this.recipientMsisdn;
   }

   @Nullable
   public final String getRecipientName() {
      return this.recipientName;
   }

   @Nullable
   public final String getRequestId() {
      return this.requestId;
   }

   /**
    * The componentN accessors follow the field declaration order, with the list first, status
    * ninth and the two cargo fields and order number last, not the order the methods appear in.
    */
   @Nullable
   public final List<AffiliateOrderDetailEntity> component1() {
      return this.affiliateOrderDetailEntities;
   }

   @Nullable
   public final String component10() {
      return this.cargoFirmName;
   }

   @Nullable
   public final String component11() {
      return this.itemOrderNumber;
   }

   @Nullable
   public final String component12() {
      return this.cargoTrackingNumber;
   }

   @Nullable
   public final Long component2() {
      return this.createdDate;
   }

   @Nullable
   public final Integer component3() {
      return this.id;
   }

   @Nullable
   public final Integer component4() {
      return this.itemQuantity;
   }

   @Nullable
   public final String component5() {
      return this.recipientAddress;
   }

   @Nullable
   public final String component6() {
      return this.recipientMsisdn;
   }

   @Nullable
   public final String component7() {
      return this.recipientName;
   }

   @Nullable
   public final String component8() {
      return this.requestId;
   }

   @Nullable
   public final PhotoOrderStatus component9() {
      return this.photoOrderStatus;
   }

   /**
    * Builds a new instance from exactly the given values; any argument passed as null stays null
    * rather than falling back to this entity's value.
    */
   @NotNull
   public final OrderDetailEntity copy(@Nullable List<AffiliateOrderDetailEntity> affiliateOrderDetailEntities, @Nullable Long createdDate, @Nullable Integer id, @Nullable Integer itemQuantity, @Nullable String recipientAddress, @Nullable String recipientMsisdn, @Nullable String recipientName, @Nullable String requestId, @Nullable PhotoOrderStatus photoOrderStatus, @Nullable String cargoFirmName, @Nullable String itemOrderNumber, @Nullable String cargoTrackingNumber) {
      return new OrderDetailEntity(affiliateOrderDetailEntities, createdDate, id, itemQuantity, recipientAddress, recipientMsisdn, recipientName, requestId, photoOrderStatus, cargoFirmName, itemOrderNumber, cargoTrackingNumber);
   }

   @Nullable
   public final List<AffiliateOrderDetailEntity> getAffiliateDetails() {
      return this.affiliateOrderDetailEntities;
   }

   @Nullable
   public final String getCargoFirm() {
      return this.cargoFirmName;
   }

   @Nullable
   public final String getTrackingNumber() {
      return this.cargoTrackingNumber;
   }

   @Nullable
   public final Long getCreatedTimestamp() {
      return this.createdDate;
   }

   /**
    * Never returns null: the result is the formatted text when a timestamp exists and formatting
    * yields text, otherwise the empty string.
    */
   @NotNull
   public final String getCreatedMonthLabel() {
      Long created = this.createdDate;
      String label;
      if (created != null) {
         long timestamp = created.longValue();
         // The pattern asks for the full month name and four-digit year; the locale and time zone
         // are whatever formatDate applies.
         label = ViewExtensionsKt.formatDate(timestamp, "MMMM yyyy");
         // A null result from formatDate drops through to the empty-string fallback instead of
         // being returned.
         if (label != null) {
            return label;
         }
      }

      return "";
   }

   @Nullable
   public final Integer getOrderId() {
      return this.id;
   }

   @NotNull
   public String toString() {
      return "OrderDetailEntity(affiliateOrderDetailEntities=" + this.affiliateOrderDetailEntities + ", createdDate=" + this.createdDate + ", id=" + this.id + ", itemQuantity=" + this.itemQuantity + ", recipientAddress=" + this.recipientAddress + ", recipientMsisdn=" + this.recipientMsisdn + ", recipientName=" + this.recipientName + ", requestId=" + this.requestId + ", photoOrderStatus=" + this.photoOrderStatus + ", cargoFirmName=" + this.cargoFirmName + ", itemOrderNumber=" + this.itemOrderNumber + ", cargoTrackingNumber=" + this.cargoTrackingNumber + ")";
   }

   @Nullable
   public final String getOrderNumber() {
      return this.itemOrderNumber;
   }

   @Nullable
   public final Integer getQuantity() {
      return this.itemQuantity;
   }

   @Nullable
   public final Drawable getStatusDrawable(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The comparisons use == on enum constants, so a null status is allowed here and, like
      // IN_PROGRESS, NEW_ORDER or any other unmatched value, gets the last fallback resource.
      Drawable drawable = ContextCompat.getDrawable(context, photoOrderStatus == PhotoOrderStatus.DELIVERED ? R.drawable.ic_order_detail_entity : (photoOrderStatus == PhotoOrderStatus.UNDELIVERED ? R.drawable.ic_affiliate_order_detail_entity : (photoOrderStatus == PhotoOrderStatus.ORDER_NOT_DELIVERED ? 2131231018 : 2131231015)));
      return drawable;
   }

   @Nullable
   public final Drawable getStatusIcon(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      PhotoOrderStatus status = this.photoOrderStatus;
      if (status == null) {
         return null;
      } else {
         int iconRes;
         // NEW_ORDER and ORDER_RECEIVED_DIALOG_SUCCESS share one icon; each other handled status
         // has its own.
         switch(status) {
            case NEW_ORDER:
            case ORDER_RECEIVED_DIALOG_SUCCESS:
               iconRes = 2131231711;
               break;
            case IN_PROGRESS:
               iconRes = 2131231707;
               break;
            case DELIVERED_CARGO:
               iconRes = 2131231511;
               break;
            case DELIVERED:
               iconRes = 2131231709;
               break;
            case UNDELIVERED:
               iconRes = 2131231708;
               break;
            case ORDER_NOT_DELIVERED:
               iconRes = 2131231841;
               break;
            default:
               return null;
         }

         // The id is always one of the six chosen above, and the Drawable comes from ContextCompat
         // for the given context.
         return ContextCompat.getDrawable(context, iconRes);
      }
   }

   /**
    * True exactly for the seven constants that getStatusColor, getStatusIcon and getStatusText
    * handle. So when it is true, none of those three returns null early, and callers can check it
    * before using them.
    */
   public final boolean isStatusKnown() {
      PhotoOrderStatus status = this.photoOrderStatus;
      if (status == null) {
         return false;
      } else {
         switch(status) {
            case NEW_ORDER:
            case IN_PROGRESS:
            case DELIVERED_CARGO:
            case DELIVERED:
            case UNDELIVERED:
            case ORDER_NOT_DELIVERED:
            case ORDER_RECEIVED_DIALOG_SUCCESS:
               return true;
            default:
               return false;
         }
      }
   }

   /**
    * A null context is rejected first; a null or unhandled status then yields null instead of a
    * string.
    */
   @Nullable
   public final String getStatusText(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      PhotoOrderStatus status = this.photoOrderStatus;
      if (status == null) {
         return null;
      } else {
         int textRes;
         switch(status) {
            case NEW_ORDER:
            case ORDER_RECEIVED_DIALOG_SUCCESS:
               // Like the icon lookup, NEW_ORDER and ORDER_RECEIVED_DIALOG_SUCCESS share one
               // label.
               textRes = R.string.affiliate_order_detail_entity_text;
               break;
            case IN_PROGRESS:
               textRes = 2131953658;
               break;
            case DELIVERED_CARGO:
               textRes = 2131953653;
               break;
            case DELIVERED:
               textRes = R.string.order_detail_entity_text;
               break;
            case UNDELIVERED:
               textRes = 2131953663;
               break;
            case ORDER_NOT_DELIVERED:
               textRes = 2131953660;
               break;
            default:
               return null;
         }

         // Resolves the string for the context's current locale at call time, so the result is not
         // cached on the entity.
         return context.getString(textRes);
      }
   }

   /**
    * Combines the fields in declaration order with multiplier 31, and each null counts as 0. With
    * only id set to 5, the result is 5 times 31 to the ninth, wrapped to int, because nine more
    * fields follow id.
    */
   @Override
   public int hashCode() {
      int result = affiliateOrderDetailEntities == null ? 0 : affiliateOrderDetailEntities.hashCode();
      result = result * 31 + (this.createdDate == null ? 0 : this.createdDate.hashCode());
      result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
      result = result * 31 + (this.itemQuantity == null ? 0 : this.itemQuantity.hashCode());
      result = result * 31 + (this.recipientAddress == null ? 0 : this.recipientAddress.hashCode());
      result = result * 31 + (this.recipientMsisdn == null ? 0 : this.recipientMsisdn.hashCode());
      result = result * 31 + (this.recipientName == null ? 0 : this.recipientName.hashCode());
      result = result * 31 + (this.requestId == null ? 0 : this.requestId.hashCode());
      result = result * 31 + (this.photoOrderStatus == null ? 0 : this.photoOrderStatus.hashCode());
      result = result * 31 + (this.cargoFirmName == null ? 0 : this.cargoFirmName.hashCode());
      result = result * 31 + (this.itemOrderNumber == null ? 0 : this.itemOrderNumber.hashCode());
      result = result * 31 + (this.cargoTrackingNumber == null ? 0 : this.cargoTrackingNumber.hashCode());
      return result;
   }

   /**
    * Compares the same twelve fields that hashCode uses, so equal entities always hash alike; the
    * list compares through its own equals.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderDetailEntity)) {
         return false;
      } else {
         OrderDetailEntity entity = (OrderDetailEntity)other;
         if (!Intrinsics.areEqual(this.affiliateOrderDetailEntities, entity.affiliateOrderDetailEntities)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdDate, entity.createdDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemQuantity, entity.itemQuantity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recipientAddress, entity.recipientAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recipientMsisdn, entity.recipientMsisdn)) {
            return false;
         } else if (!Intrinsics.areEqual(this.recipientName, entity.recipientName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.requestId, entity.requestId)) {
            return false;
         } else if (this.photoOrderStatus != entity.photoOrderStatus) {
            return false;
         } else if (!Intrinsics.areEqual(this.cargoFirmName, entity.cargoFirmName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemOrderNumber, entity.itemOrderNumber)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cargoTrackingNumber, entity.cargoTrackingNumber);
         }
      }
   }

   /**
    * Passes mask 4095 so all twelve bits are set and every field starts null, giving a no-argument
    * constructor that Gson uses when one exists.
    */
   public OrderDetailEntity() {
      this((List)null, (Long)null, (Integer)null, (Integer)null, (String)null, (String)null, (String)null, (String)null, (PhotoOrderStatus)null, (String)null, (String)null, (String)null, 4095, (DefaultConstructorMarker)null);
   }
}
