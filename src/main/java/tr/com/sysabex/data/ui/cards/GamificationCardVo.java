/*
 * Immutable description of a campaign card tagged NEW_CAMPAIGN, filled from JSON through Gson's
 * SerializedName keys and passed between Android components as a Parcelable. All nine fields are
 * nullable: an id, six strings of which three are image paths, and start and end times held as
 * Long. writeToParcel and the nested Creator must walk the fields in the same order with the same
 * null markers, so a change to one needs the same change in the other. copy and copyWithDefaults
 * build new objects, and equals, hashCode and toString cover exactly the nine own fields.
 */
package tr.com.sysabex.data.ui.cards;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, which Gson and
 * the Parcelable machinery reach by reflection.
 */
@Keep
public final class GamificationCardVo extends CardVo implements Parcelable {
   /**
    * Android builds instances from a parcel through this public static CREATOR field.
    */
   @NotNull
   public static final Parcelable.Creator<GamificationCardVo> CREATOR = new GamificationCardVo.Creator();
   /**
    * Each SerializedName gives the JSON key for its field; a key missing from the JSON leaves that
    * field null.
    */
   @SerializedName("id")
   @Nullable
   private final Integer id;
   @SerializedName("title")
   @Nullable
   private final String title;
   @SerializedName("name")
   @Nullable
   private final String name;
   @SerializedName("description")
   @Nullable
   private final String description;
   @SerializedName("imagePath")
   @Nullable
   private final String imagePath;
   @SerializedName("detailImagePath")
   @Nullable
   private final String detailImagePath;
   @SerializedName("conditionImagePath")
   @Nullable
   private final String conditionImagePath;
   @SerializedName("startDate")
   @Nullable
   private final Long startDate;
   @SerializedName("endDate")
   @Nullable
   private final Long endDate;

   /**
    * Mask 511 has all nine low bits set (1 through 256), so this constructor yields a card with
    * every field null.
    */
   public GamificationCardVo() {
      this((Integer) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (Long) null, (Long) null, 511, (DefaultConstructorMarker) null);
   }

   /**
    * Bit values follow the parameter order, 1 for id up to 256 for endDate; a set bit forces that
    * argument to null, and the marker is ignored.
    */
   public GamificationCardVo(Integer id, String title, String name, String description, String imagePath, String detailImagePath, String conditionImagePath, Long startDate, Long endDate, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : imagePath, (mask & 32) != 0 ? null : detailImagePath, (mask & 64) != 0 ? null : conditionImagePath, (mask & 128) != 0 ? null : startDate, (mask & 256) != 0 ? null : endDate);
   }

   public GamificationCardVo(@Nullable Integer id, @Nullable String title, @Nullable String name, @Nullable String description, @Nullable String imagePath, @Nullable String detailImagePath, @Nullable String conditionImagePath, @Nullable Long startDate, @Nullable Long endDate) {
      super("NEW_CAMPAIGN");
      this.id = id;
      this.title = title;
      this.name = name;
      this.description = description;
      this.imagePath = imagePath;
      this.detailImagePath = detailImagePath;
      this.conditionImagePath = conditionImagePath;
      this.startDate = startDate;
      this.endDate = endDate;
   }

   /**
    * A set bit keeps vo's value and a clear bit takes the argument; with mask 384 (bits 128 and
    * 256) the copy keeps vo's startDate and endDate and takes the other seven values from the
    * arguments.
    */
   public static GamificationCardVo copyWithDefaults(GamificationCardVo vo, Integer id, String title, String name, String description, String imagePath, String detailImagePath, String conditionImagePath, Long startDate, Long endDate, int mask, Object marker) {
      return vo.copy((mask & 1) != 0 ? vo.id : id, (mask & 2) != 0 ? vo.title : title, (mask & 4) != 0 ? vo.name : name, (mask & 8) != 0 ? vo.description : description, (mask & 16) != 0 ? vo.imagePath : imagePath, (mask & 32) != 0 ? vo.detailImagePath : detailImagePath, (mask & 64) != 0 ? vo.conditionImagePath : conditionImagePath, (mask & 128) != 0 ? vo.startDate : startDate, (mask & 256) != 0 ? vo.endDate : endDate);
   }

   @Nullable
   public final String getConditionImagePath() {
      return this.conditionImagePath;
   }

   @Nullable
   public final String getDetailImagePath() {
      return this.detailImagePath;
   }

   @Nullable
   public final Long getEndDate() {
      return this.endDate;
   }

   /**
    * Returns the id field, the same value as readId.
    */
   @Nullable
   public final Integer getId4() {
      return this.id;
   }

   @Nullable
   public final String getImagePath() {
      return this.imagePath;
   }

   @Nullable
   public final Long getStartDate() {
      return this.startDate;
   }

   /**
    * Reports no special contents, such as file descriptors, in the parcel.
    */
   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Compares all nine fields with null-aware equality in declaration order and stops at the first
    * mismatch; objects of other classes are never equal.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GamificationCardVo)) {
         return false;
      } else {
         GamificationCardVo vo = (GamificationCardVo)other;
         if (!Intrinsics.areEqual(this.id, vo.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, vo.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, vo.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, vo.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imagePath, vo.imagePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detailImagePath, vo.detailImagePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.conditionImagePath, vo.conditionImagePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDate, vo.startDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.endDate, vo.endDate);
         }
      }
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final String getTitle() {
      return this.title;
   }

   /**
    * Hashes as a base-31 polynomial over the same nine fields as equals, with each null counted as
    * 0, so equal cards always hash alike; int overflow wraps without error.
    */
   @Override
   public int hashCode() {
      Integer idValue = this.id;
      int endDateHash = 0;
      int idHash;
      if (idValue == null) {
         idHash = 0;
      } else {
         idHash = idValue.hashCode();
      }

      String text = this.title;
      int titleHash;
      if (text == null) {
         titleHash = 0;
      } else {
         titleHash = text.hashCode();
      }

      text = this.name;
      int nameHash;
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.description;
      int descriptionHash;
      if (text == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = text.hashCode();
      }

      text = this.imagePath;
      int imagePathHash;
      if (text == null) {
         imagePathHash = 0;
      } else {
         imagePathHash = text.hashCode();
      }

      text = this.detailImagePath;
      int detailImagePathHash;
      if (text == null) {
         detailImagePathHash = 0;
      } else {
         detailImagePathHash = text.hashCode();
      }

      text = this.conditionImagePath;
      int conditionImagePathHash;
      if (text == null) {
         conditionImagePathHash = 0;
      } else {
         conditionImagePathHash = text.hashCode();
      }

      Long date = this.startDate;
      int startDateHash;
      if (date == null) {
         startDateHash = 0;
      } else {
         startDateHash = date.hashCode();
      }

      date = this.endDate;
      if (date != null) {
         endDateHash = date.hashCode();
      }

      return ((((((((idHash * 31 + titleHash) * 31 + nameHash) * 31 + descriptionHash) * 31 + imagePathHash) * 31 + detailImagePathHash) * 31 + conditionImagePathHash) * 31 + startDateHash) * 31 + endDateHash);
   }

   /**
    * The read methods return the same fields as the matching getters.
    */
   @Nullable
   public final Integer readId() {
      return this.id;
   }

   @Nullable
   public final String readTitle() {
      return this.title;
   }

   @Nullable
   public final String readName() {
      return this.name;
   }

   @Nullable
   public final String readDescription() {
      return this.description;
   }

   @Nullable
   public final String readImagePath() {
      return this.imagePath;
   }

   @Nullable
   public final String readDetailImagePath() {
      return this.detailImagePath;
   }

   @Nullable
   public final String readConditionImagePath() {
      return this.conditionImagePath;
   }

   @Override
   @NotNull
   public String toString() {
      Integer idValue = this.id;
      String titleValue = this.title;
      String nameValue = this.name;
      String descriptionValue = this.description;
      String imagePathValue = this.imagePath;
      String detailImagePathValue = this.detailImagePath;
      String conditionImagePathValue = this.conditionImagePath;
      Long startDateValue = this.startDate;
      Long endDateValue = this.endDate;
      return "GamificationCardVo(id=" + idValue + ", title=" + titleValue + ", name=" + nameValue + ", description=" + descriptionValue + ", imagePath=" + imagePathValue + ", detailImagePath=" + detailImagePathValue + ", conditionImagePath=" + conditionImagePathValue + ", startDate=" + startDateValue + ", endDate=" + endDateValue + ")";
   }

   @Nullable
   public final Long readStartDate() {
      return this.startDate;
   }

   /**
    * Layout written: a presence flag (0 or 1), followed by the int only when id is present, then
    * the six strings in declaration order, then a flag and a long for startDate and again for
    * endDate. For a null id and dates 5 and 9, the parcel holds 0, six strings, 1, 5, 1, 9. The
    * flags argument is not read.
    */
   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // A nullable Integer or Long has no null form in the parcel, so a leading marker tells the
      // reader whether a value follows.
      Integer idValue = this.id;
      if (idValue == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeInt(idValue);
      }

      // writeString accepts null, so the strings need no marker.
      dest.writeString(this.title);
      dest.writeString(this.name);
      dest.writeString(this.description);
      dest.writeString(this.imagePath);
      dest.writeString(this.detailImagePath);
      dest.writeString(this.conditionImagePath);
      Long date = this.startDate;
      if (date == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(date);
      }

      date = this.endDate;
      if (date == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(date);
      }

   }

   @Nullable
   public final Long readEndDate() {
      return this.endDate;
   }

   /**
    * Creates a new card from the nine given values; this one is unchanged.
    */
   @NotNull
   public final GamificationCardVo copy(@Nullable Integer id, @Nullable String title, @Nullable String name, @Nullable String description, @Nullable String imagePath, @Nullable String detailImagePath, @Nullable String conditionImagePath, @Nullable Long startDate, @Nullable Long endDate) {
      return new GamificationCardVo(id, title, name, description, imagePath, detailImagePath, conditionImagePath, startDate, endDate);
   }

   /**
    * Reads a parcel in exactly the order writeToParcel writes it.
    */
   public static final class Creator implements android.os.Parcelable.Creator<GamificationCardVo> {
      @Override
      public final GamificationCardVo createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates the arguments left to right, so each marker int is read before its
         // value, and a 0 marker skips reading the value entirely; the card type comes back from
         // the constructor rather than from the parcel.
         return new GamificationCardVo(parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong());
      }

      @Override
      public final GamificationCardVo[] newArray(int size) {
         return new GamificationCardVo[size];
      }
   }
}
