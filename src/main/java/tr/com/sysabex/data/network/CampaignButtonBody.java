/*
 * Request body that Gson can serialise and Android can parcel, carrying an optional msisdn and
 * email. writeToParcel writes the two strings and Creator reads them back in the same order,
 * msisdn first, to rebuild an equal instance. The remaining members give value equality, a
 * readable toString and copy helpers.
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
public final class CampaignButtonBody implements Parcelable {
  /**
   * Static Creator that Android requires to rebuild instances from a Parcel.
   */
  @NotNull
  public static final Parcelable.Creator<CampaignButtonBody> CREATOR = new Creator();

  @SerializedName("email")
  @Nullable
  private final String email;

  @SerializedName("msisdn")
  @Nullable
  private final String msisdn;

  public static final class Creator implements Parcelable.Creator<CampaignButtonBody> {
    @Override
    public final CampaignButtonBody createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads msisdn, then email; Java evaluates the arguments left to right, so this must match
      // the write order in writeToParcel or the two values swap.
      return new CampaignButtonBody(parcel.readString(), parcel.readString());
    }

    @Override
    public final CampaignButtonBody[] newArray(int size) {
      return new CampaignButtonBody[size];
    }
  }

  /**
   * Mask 3 sets both bits, so both fields start as null.
   */
  public CampaignButtonBody() {
    this(null, null, 3, null);
  }

  /**
   * Parameter order is msisdn, then email; the parcel order, the mask bits and the component
   * methods follow this order, not the field declaration order.
   */
  public CampaignButtonBody(@Nullable String msisdn, @Nullable String email) {
    this.msisdn = msisdn;
    this.email = email;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public CampaignButtonBody(String msisdn, String email, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : msisdn, (mask & 2) != 0 ? null : email);
  }

  /**
   * Bit 1 keeps the source msisdn and bit 2 keeps the source email before delegating to copy; the
   * marker is not read.
   */
  public static CampaignButtonBody copyWithDefaults(CampaignButtonBody campaignButtonBody, String msisdn, String email, int mask, Object marker) {
    if ((mask & 1) != 0) {
      msisdn = campaignButtonBody.msisdn;
    }
    if ((mask & 2) != 0) {
      email = campaignButtonBody.email;
    }
    return campaignButtonBody.copy(msisdn, email);
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CampaignButtonBody)) {
      return false;
    }
    CampaignButtonBody campaignButtonBody = (CampaignButtonBody) other;
    if (!Intrinsics.areEqual(this.msisdn, campaignButtonBody.msisdn)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.email, campaignButtonBody.email)) {
      return false;
    }
    return true;
  }

  /**
   * Computes 31 * hash(msisdn) + hash(email), with nulls hashing as 0.
   */
  @Override
  public int hashCode() {
    String msisdn = this.msisdn;
    int hashCode = (msisdn == null ? 0 : msisdn.hashCode()) * 31;
    String email = this.email;
    return hashCode + (email != null ? email.hashCode() : 0);
  }

  @Override
  @NotNull
  public String toString() {
    return "CampaignButtonBody(msisdn=" + this.msisdn + ", email=" + this.email + ')';
  }

  @Override
  public final void writeToParcel(@NotNull Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // writeString accepts null, so either field may be absent; readString then returns null for
    // it.
    dest.writeString(this.msisdn);
    dest.writeString(this.email);
  }

  @Nullable
  public final String component1() {
    return this.msisdn;
  }

  @Nullable
  public final String component2() {
    return this.email;
  }

  @NotNull
  public final CampaignButtonBody copy(@Nullable String msisdn, @Nullable String email) {
    return new CampaignButtonBody(msisdn, email);
  }

  @Nullable
  public final String getEmail() {
    return this.email;
  }

  @Nullable
  public final String getMsisdn() {
    return this.msisdn;
  }
}
