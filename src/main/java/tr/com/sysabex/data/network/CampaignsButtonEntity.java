/*
 * Holds one campaign button read from JSON and passes it between Android components as a
 * Parcelable. Gson's @SerializedName maps each JSON key to a field. Every field is nullable and
 * final, so an instance never changes after construction; copy and copy$default build changed
 * instances instead. writeToParcel and Creator.createFromParcel must stay in step. Each nullable
 * field except url goes out as a 0/1 presence int followed by its value, and the reader consumes
 * the same ints in the same order. Nested text and body use their own writeToParcel and CREATOR,
 * and action travels as its enum constant name.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class CampaignsButtonEntity implements Parcelable {
   /**
    * Parcel readers look this field up by name to rebuild instances, so it must stay public,
    * static and named CREATOR.
    */
   @NotNull
   public static final Parcelable.Creator<CampaignsButtonEntity> CREATOR = new CampaignsButtonEntity.Creator();
   @Nullable
   @SerializedName("id")
   private final Integer id;
   @Nullable
   @SerializedName("text")
   private final CampaignButtonText text;
   @Nullable
   @SerializedName("action")
   private final CampaignButtonAction action;
   @Nullable
   @SerializedName("web_view")
   private final Boolean webView;
   @Nullable
   @SerializedName("url")
   private final String url;
   @Nullable
   @SerializedName("auth_needed")
   private final Boolean authNeeded;
   @Nullable
   @SerializedName("body")
   private final CampaignButtonBody body;

   /**
    * Mask 127 sets all seven low bits, so every argument takes its default: null for id, text,
    * action, url and body, but Boolean.FALSE for webView and authNeeded. This instance is
    * therefore not equal to one built from seven nulls.
    */
   public CampaignsButtonEntity() {
      this((Integer)null, (CampaignButtonText)null, (CampaignButtonAction)null, (Boolean)null, (String)null, (Boolean)null, (CampaignButtonBody)null, 127, (DefaultConstructorMarker)null);
   }

   public CampaignsButtonEntity(@Nullable Integer id, @Nullable CampaignButtonText text, @Nullable CampaignButtonAction action, @Nullable Boolean webView, @Nullable String url, @Nullable Boolean authNeeded, @Nullable CampaignButtonBody body) {
      this.id = id;
      this.text = text;
      this.action = action;
      this.webView = webView;
      this.url = url;
      this.authNeeded = authNeeded;
      this.body = body;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public CampaignsButtonEntity(Integer id, CampaignButtonText text, CampaignButtonAction action, Boolean webView, String url, Boolean authNeeded, CampaignButtonBody body, int mask, DefaultConstructorMarker marker) {
      // Bit values follow argument order: 1 id, 2 text, 4 action, 8 webView, 16 url, 32
      // authNeeded, 64 body. For example, mask 40 (8+32) forces both flags to FALSE and keeps the
      // other five arguments as passed.
      this((mask & 1) != 0 ? null : id,
              (mask & 2) != 0 ? null : text,
              (mask & 4) != 0 ? null : action,
              (mask & 8) != 0 ? Boolean.FALSE : webView,
              (mask & 16) != 0 ? null : url,
              (mask & 32) != 0 ? Boolean.FALSE : authNeeded,
              (mask & 64) != 0 ? null : body);
   }

   /**
    * component1 to component7 return the fields in constructor order for positional destructuring,
    * so reordering constructor parameters changes what each componentN returns.
    */
   @Nullable
   public final Integer component1() {
      return this.id;
   }

   @Nullable
   public final CampaignButtonText component2() {
      return this.text;
   }

   @Nullable
   public final CampaignButtonAction component3() {
      return this.action;
   }

   @Nullable
   public final Boolean component4() {
      return this.webView;
   }

   @Nullable
   public final String component5() {
      return this.url;
   }

   @Nullable
   public final Boolean component6() {
      return this.authNeeded;
   }

   @Nullable
   public final CampaignButtonBody component7() {
      return this.body;
   }

   @Nullable
   public final Integer getId() {
      return this.id;
   }

   @Nullable
   public final CampaignButtonText getText() {
      return this.text;
   }

   @Nullable
   public final CampaignButtonAction getAction() {
      return this.action;
   }

   @Nullable
   public final Boolean getWebView() {
      return this.webView;
   }

   @Nullable
   public final String getUrl() {
      return this.url;
   }

   @Nullable
   public final Boolean getAuthNeeded() {
      return this.authNeeded;
   }

   @Nullable
   public final CampaignButtonBody getBody() {
      return this.body;
   }

   /**
    * The passed references are stored as they are, so nested text, action and body objects are
    * shared with the caller rather than duplicated.
    */
   @NotNull
   public final CampaignsButtonEntity copy(@Nullable Integer id, @Nullable CampaignButtonText text, @Nullable CampaignButtonAction action, @Nullable Boolean webView, @Nullable String url, @Nullable Boolean authNeeded, @Nullable CampaignButtonBody body) {
      return new CampaignsButtonEntity(id, text, action, webView, url, authNeeded, body);
   }

   // Each bit set in mask keeps the source entity's value for that argument.
   public static CampaignsButtonEntity copy$default(CampaignsButtonEntity source, Integer id, CampaignButtonText text, CampaignButtonAction action, Boolean webView, String url, Boolean authNeeded, CampaignButtonBody body, int mask, Object marker) {
      // Example: mask 16 takes url from source and every other field from the arguments, while
      // mask 127 gives a field-for-field duplicate of source.
      if ((mask & 1) != 0) {
         id = source.id;
      }

      if ((mask & 2) != 0) {
         text = source.text;
      }

      if ((mask & 4) != 0) {
         action = source.action;
      }

      if ((mask & 8) != 0) {
         webView = source.webView;
      }

      if ((mask & 16) != 0) {
         url = source.url;
      }

      if ((mask & 32) != 0) {
         authNeeded = source.authNeeded;
      }

      if ((mask & 64) != 0) {
         body = source.body;
      }

      return source.copy(id, text, action, webView, url, authNeeded, body);
   }

   @NotNull
   public String toString() {
      return "CampaignsButtonEntity(id=" + this.id + ", text=" + this.text + ", action=" + this.action + ", webView=" + this.webView + ", url=" + this.url + ", authNeeded=" + this.authNeeded + ", body=" + this.body + ")";
   }

   /**
    * Folds the fields in declaration order as h = h*31 + fieldHash, with null counting as 0, over
    * the same fields equals compares. Example: id = 1 with all others null gives 1*31^6 =
    * 887503681; larger values overflow and wrap, which does not affect hashing.
    */
   public int hashCode() {
      Integer idValue = this.id;
      int result = (idValue != null ? idValue.hashCode() : 0) * 31;
      CampaignButtonText textValue = this.text;
      int partial = ((textValue != null ? textValue.hashCode() : 0) + result) * 31;
      CampaignButtonAction actionValue = this.action;
      result = ((actionValue != null ? actionValue.hashCode() : 0) + partial) * 31;
      Boolean flagValue = this.webView;
      partial = ((flagValue != null ? flagValue.hashCode() : 0) + result) * 31;
      String urlValue = this.url;
      result = ((urlValue != null ? urlValue.hashCode() : 0) + partial) * 31;
      flagValue = this.authNeeded;
      partial = ((flagValue != null ? flagValue.hashCode() : 0) + result) * 31;
      CampaignButtonBody bodyValue = this.body;
      return partial + (bodyValue != null ? bodyValue.hashCode() : 0);
   }

   /**
    * Identity returns true at once; otherwise the other object must be a CampaignsButtonEntity
    * whose seven fields all match by Intrinsics.areEqual, which counts two nulls as equal and
    * otherwise calls equals.
    */
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof CampaignsButtonEntity) {
            CampaignsButtonEntity entity = (CampaignsButtonEntity)other;
            if (Intrinsics.areEqual(this.id, entity.id) && Intrinsics.areEqual(this.text, entity.text) && Intrinsics.areEqual(this.action, entity.action) && Intrinsics.areEqual(this.webView, entity.webView) && Intrinsics.areEqual(this.url, entity.url) && Intrinsics.areEqual(this.authNeeded, entity.authNeeded) && Intrinsics.areEqual(this.body, entity.body)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * 0 declares that the flattened form holds no file descriptors.
    */
   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int parcelableFlags) {
      Intrinsics.checkParameterIsNotNull(dest, "dest");
      // Example layout for id = 7 with action set and everything else null: 1,7 then 0, then 1 and
      // the action name, then 0, a null string for url, 0, and 0.
      Integer idValue = this.id;
      if (idValue == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(idValue);
      }
      CampaignButtonText textValue = this.text;
      if (textValue == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         textValue.writeToParcel(dest, parcelableFlags);
      }
      CampaignButtonAction actionValue = this.action;
      if (actionValue == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         // The constant's name is written, so renaming an enum constant breaks reading parcels
         // written under the old name; on that side valueOf throws IllegalArgumentException for an
         // unknown name.
         dest.writeString(actionValue.name());
      }
      Boolean webViewValue = this.webView;
      if (webViewValue == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         // Booleans travel as int 1 or 0, and the reader treats any nonzero value as true.
         dest.writeInt(webViewValue.booleanValue() ? 1 : 0);
      }
      // url has no presence int because writeString itself encodes null, and the reader matches
      // this with a bare readString.
      dest.writeString(this.url);
      Boolean authNeededValue = this.authNeeded;
      if (authNeededValue == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(authNeededValue.booleanValue() ? 1 : 0);
      }
      CampaignButtonBody bodyValue = this.body;
      if (bodyValue == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         bodyValue.writeToParcel(dest, parcelableFlags);
      }
   }

   public static final class Creator implements Parcelable.Creator<CampaignsButtonEntity> {
      @Override
      public final CampaignsButtonEntity createFromParcel(Parcel parcel) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         // Java evaluates constructor arguments left to right, so the reads happen in exactly the
         // order writeToParcel wrote them; reordering either side shifts every later field. The
         // last argument inverts its test but keeps the same meaning: a nonzero flag means a body
         // record follows.
         return new CampaignsButtonEntity(
                 parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                 parcel.readInt() == 0 ? null : CampaignButtonText.CREATOR.createFromParcel(parcel),
                 parcel.readInt() == 0 ? null : CampaignButtonAction.valueOf(parcel.readString()),
                 parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                 parcel.readString(),
                 parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                 parcel.readInt() != 0 ? CampaignButtonBody.CREATOR.createFromParcel(parcel) : null);
      }

      /**
       * Returns an array of nulls of the requested length for the Parcelable framework to fill.
       */
      @Override
      public final CampaignsButtonEntity[] newArray(int size) {
         return new CampaignsButtonEntity[size];
      }
   }
}
