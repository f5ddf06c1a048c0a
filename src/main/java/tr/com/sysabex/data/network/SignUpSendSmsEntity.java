/*
 * Holds a reference token and EULA id that must be non-null, a processPersonalData flag, and three
 * nullable Boolean permissions. Each permission can be true, false or null, and equals and
 * hashCode keep these three states apart. The mask constructor can default only
 * processPersonalData, and it defaults it to true. copyWithDefaults$default instead fills any
 * chosen field from an existing instance, then builds the result through copy and the main
 * constructor.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class SignUpSendSmsEntity {
   @NotNull
   private final String referenceToken;
   @NotNull
   private final String eulaId;
   private final boolean processPersonalData;
   @SerializedName("etkAuth")
   @Nullable
   private final Boolean etkPermission;
   @SerializedName("globalPermAuth")
   @Nullable
   private final Boolean globalPermission;
   @Nullable
   private final Boolean kvkkAuth;

   /**
    * Stores the arguments as given; only referenceToken and eulaId are checked for null.
    */
   public SignUpSendSmsEntity(@NotNull String referenceToken, @NotNull String eulaId, boolean processPersonalData, @Nullable Boolean etkPermission, @Nullable Boolean globalPermission, @Nullable Boolean kvkkAuth) {
      super();
      Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
      Intrinsics.checkNotNullParameter(eulaId, "eulaId");
      this.referenceToken = referenceToken;
      this.eulaId = eulaId;
      this.processPersonalData = processPersonalData;
      this.etkPermission = etkPermission;
      this.globalPermission = globalPermission;
      this.kvkkAuth = kvkkAuth;
   }

   // Default-argument constructor: set bits of mask mark omitted arguments.
   public SignUpSendSmsEntity(String referenceToken, String eulaId, boolean processPersonalData, Boolean etkPermission, Boolean globalPermission, Boolean kvkkAuth, int mask, DefaultConstructorMarker marker) {
      // Only bit 4 is read. When it is set, processPersonalData becomes true whatever was passed,
      // so mask 4 with false gives true. The other bits are ignored: referenceToken and eulaId
      // must be non-null, and the three Booleans pass through as given, null included.
      this(referenceToken, eulaId, (mask & 4) != 0 ? true : processPersonalData, etkPermission, globalPermission, kvkkAuth);
   }

   @NotNull
   public final String component1() {
      return this.referenceToken;
   }

   @NotNull
   public final String component2() {
      return this.eulaId;
   }

   public final boolean component3() {
      return this.processPersonalData;
   }

   @Nullable
   public final Boolean component4() {
      return this.etkPermission;
   }

   @Nullable
   public final Boolean component5() {
      return this.globalPermission;
   }

   @Nullable
   public final Boolean component6() {
      return this.kvkkAuth;
   }

   @NotNull
   public final SignUpSendSmsEntity copy(@NotNull String referenceToken, @NotNull String eulaId, boolean processPersonalData, @Nullable Boolean etkPermission, @Nullable Boolean globalPermission, @Nullable Boolean kvkkAuth) {
      Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
      Intrinsics.checkNotNullParameter(eulaId, "eulaId");
      return new SignUpSendSmsEntity(referenceToken, eulaId, processPersonalData, etkPermission, globalPermission, kvkkAuth);
   }

   @NotNull
   public final String getReferenceToken() {
      return this.referenceToken;
   }

   @NotNull
   public final String getEulaId() {
      return this.eulaId;
   }

   public final boolean isProcessPersonalData() {
      return this.processPersonalData;
   }

   @Nullable
   public final Boolean getEtkPermission() {
      return this.etkPermission;
   }

   @Nullable
   public final Boolean getGlobalPermission() {
      return this.globalPermission;
   }

   @Nullable
   public final Boolean getKvkkAuth() {
      return this.kvkkAuth;
   }

   // Copy with defaults: set bits of mask take the value from entity.
   public static SignUpSendSmsEntity copyWithDefaults$default(SignUpSendSmsEntity entity, String referenceToken, String eulaId, boolean processPersonalData, Boolean etkPermission, Boolean globalPermission, Boolean kvkkAuth, int mask, Object marker) {
      // Each of the six bits takes its field from entity. Mask 1 keeps the referenceToken from
      // entity and uses the arguments for the rest. Mask 4 keeps the processPersonalData from
      // entity rather than setting it to true as the mask constructor does.
      if ((mask & 1) != 0) {
         referenceToken = entity.referenceToken;
      }

      if ((mask & 2) != 0) {
         eulaId = entity.eulaId;
      }

      if ((mask & 4) != 0) {
         processPersonalData = entity.processPersonalData;
      }

      if ((mask & 8) != 0) {
         etkPermission = entity.etkPermission;
      }

      if ((mask & 16) != 0) {
         globalPermission = entity.globalPermission;
      }

      if ((mask & 32) != 0) {
         kvkkAuth = entity.kvkkAuth;
      }

      return entity.copy(referenceToken, eulaId, processPersonalData, etkPermission, globalPermission, kvkkAuth);
   }

   @Override
   public boolean equals(@Nullable final Object other) {
      // Compares fields in order and stops at the first mismatch. Intrinsics.areEqual treats two
      // nulls as equal, so a null permission matches only another null, never FALSE.
      if (this == other) {
         return true;
      } else if (!(other instanceof SignUpSendSmsEntity)) {
         return false;
      } else {
         SignUpSendSmsEntity entity = (SignUpSendSmsEntity)other;
         if (!Intrinsics.areEqual(this.referenceToken, entity.referenceToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eulaId, entity.eulaId)) {
            return false;
         } else if (this.processPersonalData != entity.processPersonalData) {
            return false;
         } else if (!Intrinsics.areEqual(this.etkPermission, entity.etkPermission)) {
            return false;
         } else if (!Intrinsics.areEqual(this.globalPermission, entity.globalPermission)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.kvkkAuth, entity.kvkkAuth);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the six fields with multiplier 31. A null permission adds 0 while TRUE and FALSE
      // add 1231 and 1237, so null, true and false lead to different hashes when the other fields
      // match. Example: with referenceToken and eulaId hashing to 1 and 2, processPersonalData
      // true and all permissions null, the steps are (1*31+2)*31 = 1023, then (1023+1231)*31 =
      // 69874, then 69874*31 = 2166094, then 2166094*31 = 67148914, plus 0.
      int result = (this.referenceToken.hashCode() * 31 + this.eulaId.hashCode()) * 31;
      result = (result + Boolean.hashCode(this.processPersonalData)) * 31;
      Boolean flag = this.etkPermission;
      int lastHash = 0;
      int flagHash;
      if (flag == null) {
         flagHash = 0;
      } else {
         flagHash = flag.hashCode();
      }

      result = (result + flagHash) * 31;
      flag = this.globalPermission;
      if (flag == null) {
         flagHash = 0;
      } else {
         flagHash = flag.hashCode();
      }

      result = (result + flagHash) * 31;
      flag = this.kvkkAuth;
      if (flag != null) {
         lastHash = flag.hashCode();
      }

      return result + lastHash;
   }

   @Override
   @NotNull
   public String toString() {
      // Shows etkPermission and globalPermission under their field names, not the etkAuth and
      // globalPermAuth names used in JSON.
      return "SignUpSendSmsEntity(referenceToken=" + this.referenceToken + ", eulaId=" + this.eulaId + ", processPersonalData=" + this.processPersonalData + ", etkPermission=" + this.etkPermission + ", globalPermission=" + this.globalPermission + ", kvkkAuth=" + this.kvkkAuth + ')';
   }
}
