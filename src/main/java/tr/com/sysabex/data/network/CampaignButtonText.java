/*
 * Holds twelve optional button texts that Gson can serialise and Android can parcel, one text per
 * two-letter JSON key, all null by default. The constructor's parameter order (en, tr, de, ru, uk,
 * ar, ro, es, sq, fr, jm, ka) is the shared contract. The parcel write and read sequence, the
 * default-mask bits, copy, the component methods, equals, hashCode and toString all follow it. The
 * getText getters only return the stored string and fall back to no other key.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.parcelize.Parcelize;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

@Parcelize
public final class CampaignButtonText implements Parcelable {
  /**
   * Static Creator that Android requires to rebuild instances from a Parcel.
   */
  @NotNull
  public static final Parcelable.Creator<CampaignButtonText> CREATOR = new Creator();

  @SerializedName("ar")
  @Nullable
  private final String ar;

  @SerializedName("de")
  @Nullable
  private final String de;

  @SerializedName("en")
  @Nullable
  private final String en;

  @SerializedName("es")
  @Nullable
  private final String es;

  @SerializedName("fr")
  @Nullable
  private final String fr;

  @SerializedName("jm")
  @Nullable
  private final String jm;

  @SerializedName("ka")
  @Nullable
  private final String ka;

  @SerializedName("ro")
  @Nullable
  private final String ro;

  @SerializedName("ru")
  @Nullable
  private final String ru;

  @SerializedName("sq")
  @Nullable
  private final String sq;

  @SerializedName("tr")
  @Nullable
  private final String tr;

  @SerializedName("uk")
  @Nullable
  private final String uk;

  public static final class Creator implements Parcelable.Creator<CampaignButtonText> {
    @Override
    public final CampaignButtonText createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Twelve readString calls, evaluated left to right, fill the constructor in its parameter
      // order, and this must match the twelve writes in writeToParcel. Adding or moving a key in
      // one place but not the other shifts every later text into the wrong field.
      return new CampaignButtonText(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final CampaignButtonText[] newArray(int size) {
      return new CampaignButtonText[size];
    }
  }

  /**
   * 4095 is 2^12 - 1, one bit per parameter, so every text starts as null.
   */
  public CampaignButtonText() {
    this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
  }

  /**
   * Fields are declared alphabetically by key but assigned in this parameter order; the parcel
   * code, mask bits, copy and component methods depend on this order, not on the declaration
   * order.
   */
  public CampaignButtonText(@Nullable String en, @Nullable String tr, @Nullable String de, @Nullable String ru, @Nullable String uk, @Nullable String ar, @Nullable String ro, @Nullable String es, @Nullable String sq, @Nullable String fr, @Nullable String jm, @Nullable String ka) {
    this.en = en;
    this.tr = tr;
    this.de = de;
    this.ru = ru;
    this.uk = uk;
    this.ar = ar;
    this.ro = ro;
    this.es = es;
    this.sq = sq;
    this.fr = fr;
    this.jm = jm;
    this.ka = ka;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public CampaignButtonText(String en, String tr, String de, String ru, String uk, String ar, String ro, String es, String sq, String fr, String jm, String ka, int mask, DefaultConstructorMarker marker) {
    // Bit values double in parameter order: 1 en, 2 tr, 4 de, 8 ru, 16 uk, 32 ar, 64 ro, 128 es,
    // 256 sq, 512 fr, 1024 jm, 2048 ka; e.g. mask 6 nulls tr and de and keeps the rest.
    this((mask & 1) != 0 ? null : en, (mask & 2) != 0 ? null : tr, (mask & 4) != 0 ? null : de, (mask & 8) != 0 ? null : ru, (mask & 16) != 0 ? null : uk, (mask & 32) != 0 ? null : ar, (mask & 64) != 0 ? null : ro, (mask & 128) != 0 ? null : es, (mask & 256) != 0 ? null : sq, (mask & 512) != 0 ? null : fr, (mask & 1024) != 0 ? null : jm, (mask & 2048) != 0 ? null : ka);
  }

  /**
   * Uses the same bit layout as the default-mask constructor, but a set bit keeps the source
   * object's text instead of nulling it. For example, mask 4093 (every bit except 2) keeps each
   * source text except tr, which comes from the argument. The marker is not read.
   */
  public static CampaignButtonText copyWithDefaults(CampaignButtonText campaignButtonText, String en, String tr, String de, String ru, String uk, String ar, String ro, String es, String sq, String fr, String jm, String ka, int mask, Object marker) {
    if ((mask & 1) != 0) {
      en = campaignButtonText.en;
    }
    if ((mask & 2) != 0) {
      tr = campaignButtonText.tr;
    }
    if ((mask & 4) != 0) {
      de = campaignButtonText.de;
    }
    if ((mask & 8) != 0) {
      ru = campaignButtonText.ru;
    }
    if ((mask & 16) != 0) {
      uk = campaignButtonText.uk;
    }
    if ((mask & 32) != 0) {
      ar = campaignButtonText.ar;
    }
    if ((mask & 64) != 0) {
      ro = campaignButtonText.ro;
    }
    if ((mask & 128) != 0) {
      es = campaignButtonText.es;
    }
    if ((mask & 256) != 0) {
      sq = campaignButtonText.sq;
    }
    if ((mask & 512) != 0) {
      fr = campaignButtonText.fr;
    }
    if ((mask & 1024) != 0) {
      jm = campaignButtonText.jm;
    }
    if ((mask & 2048) != 0) {
      ka = campaignButtonText.ka;
    }
    return campaignButtonText.copy(en, tr, de, ru, uk, ar, ro, es, sq, fr, jm, ka);
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Two objects are equal only when all twelve texts match pairwise, with null matching null; the
   * first difference returns false.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CampaignButtonText)) {
      return false;
    }
    CampaignButtonText campaignButtonText = (CampaignButtonText) other;
    if (!Intrinsics.areEqual(this.en, campaignButtonText.en)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tr, campaignButtonText.tr)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.de, campaignButtonText.de)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ru, campaignButtonText.ru)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.uk, campaignButtonText.uk)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ar, campaignButtonText.ar)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ro, campaignButtonText.ro)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.es, campaignButtonText.es)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sq, campaignButtonText.sq)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fr, campaignButtonText.fr)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.jm, campaignButtonText.jm)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ka, campaignButtonText.ka)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the texts in parameter order: the running total is multiplied by 31 before each next
    // text is added, nulls count as 0, and ka is added last with no further multiply. Objects that
    // are equal under equals therefore hash alike.
    String en = this.en;
    int i = 0;
    int hashCode = (en == null ? 0 : en.hashCode()) * 31;
    String tr = this.tr;
    int hashCode2 = (hashCode + (tr == null ? 0 : tr.hashCode())) * 31;
    String de = this.de;
    int hashCode3 = (hashCode2 + (de == null ? 0 : de.hashCode())) * 31;
    String ru = this.ru;
    int hashCode4 = (hashCode3 + (ru == null ? 0 : ru.hashCode())) * 31;
    String uk = this.uk;
    int hashCode5 = (hashCode4 + (uk == null ? 0 : uk.hashCode())) * 31;
    String ar = this.ar;
    int hashCode6 = (hashCode5 + (ar == null ? 0 : ar.hashCode())) * 31;
    String ro = this.ro;
    int hashCode7 = (hashCode6 + (ro == null ? 0 : ro.hashCode())) * 31;
    String es = this.es;
    int hashCode8 = (hashCode7 + (es == null ? 0 : es.hashCode())) * 31;
    String sq = this.sq;
    int hashCode9 = (hashCode8 + (sq == null ? 0 : sq.hashCode())) * 31;
    String fr = this.fr;
    int hashCode10 = (hashCode9 + (fr == null ? 0 : fr.hashCode())) * 31;
    String jm = this.jm;
    int hashCode11 = (hashCode10 + (jm == null ? 0 : jm.hashCode())) * 31;
    String ka = this.ka;
    if (ka != null) {
      i = ka.hashCode();
    }
    return hashCode11 + i;
  }

  @Override
  @NotNull
  public String toString() {
    // Lists every key in parameter order, including keys whose text is null.
    return "CampaignButtonText(en=" + this.en + ", tr=" + this.tr + ", de=" + this.de + ", ru=" + this.ru + ", uk=" + this.uk + ", ar=" + this.ar + ", ro=" + this.ro + ", es=" + this.es + ", sq=" + this.sq + ", fr=" + this.fr + ", jm=" + this.jm + ", ka=" + this.ka + ')';
  }

  @Override
  public final void writeToParcel(@NotNull Parcel dest, int flags) {
    // Write order must stay in step with the reads in Creator.createFromParcel; writeString
    // accepts null, and readString returns it as null.
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeString(this.en);
    dest.writeString(this.tr);
    dest.writeString(this.de);
    dest.writeString(this.ru);
    dest.writeString(this.uk);
    dest.writeString(this.ar);
    dest.writeString(this.ro);
    dest.writeString(this.es);
    dest.writeString(this.sq);
    dest.writeString(this.fr);
    dest.writeString(this.jm);
    dest.writeString(this.ka);
  }

  /**
   * component1 through component12 return the texts in parameter order, from component1 (en) to
   * component12 (ka).
   */
  @Nullable
  public final String component1() {
    return this.en;
  }

  @Nullable
  public final String component2() {
    return this.tr;
  }

  @Nullable
  public final String component3() {
    return this.de;
  }

  @Nullable
  public final String component4() {
    return this.ru;
  }

  @Nullable
  public final String component5() {
    return this.uk;
  }

  @Nullable
  public final String component6() {
    return this.ar;
  }

  @Nullable
  public final String component7() {
    return this.ro;
  }

  @Nullable
  public final String component8() {
    return this.es;
  }

  @Nullable
  public final String component9() {
    return this.sq;
  }

  @Nullable
  public final String component10() {
    return this.fr;
  }

  @Nullable
  public final String component11() {
    return this.jm;
  }

  @Nullable
  public final String component12() {
    return this.ka;
  }

  /**
   * Builds a new instance from all twelve arguments; copyWithDefaults uses it to mix source texts
   * with new ones.
   */
  @NotNull
  public final CampaignButtonText copy(@Nullable String en, @Nullable String tr, @Nullable String de, @Nullable String ru, @Nullable String uk, @Nullable String ar, @Nullable String ro, @Nullable String es, @Nullable String sq, @Nullable String fr, @Nullable String jm, @Nullable String ka) {
    return new CampaignButtonText(en, tr, de, ru, uk, ar, ro, es, sq, fr, jm, ka);
  }

  /**
   * Each getText getter returns its stored text, which may be null; no other key is tried in its
   * place.
   */
  @Nullable
  public final String getTextAr() {
    return this.ar;
  }

  @Nullable
  public final String getTextDe() {
    return this.de;
  }

  @Nullable
  public final String getTextEn() {
    return this.en;
  }

  @Nullable
  public final String getTextEs() {
    return this.es;
  }

  @Nullable
  public final String getTextFr() {
    return this.fr;
  }

  @Nullable
  public final String getTextJm() {
    return this.jm;
  }

  @Nullable
  public final String getTextKa() {
    return this.ka;
  }

  @Nullable
  public final String getTextRo() {
    return this.ro;
  }

  @Nullable
  public final String getTextRu() {
    return this.ru;
  }

  @Nullable
  public final String getTextSq() {
    return this.sq;
  }

  @Nullable
  public final String getTextTr() {
    return this.tr;
  }

  @Nullable
  public final String getTextUk() {
    return this.uk;
  }
}
