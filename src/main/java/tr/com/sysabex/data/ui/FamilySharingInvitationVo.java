/*
 * Carries one family-sharing invitation, made of a username, an optional status, a token and a
 * long invitation date, as an immutable value that can be parcelled between Android components.
 * Equality, hashing, toString, copy and the componentN accessors cover exactly those four fields.
 * A separate observable selected flag in a bindable delegate is mutable and is left out of
 * equality, hashing and the parcel, so a copied or unparcelled invitation gets a freshly created
 * flag.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import androidx.annotation.Keep;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class FamilySharingInvitationVo extends BaseObservable implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<FamilySharingInvitationVo> CREATOR = new Creator();
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(FamilySharingInvitationVo.class, "isSelected", "isSelected()Z", 0))};

    @NotNull
    private final String username;
    @Nullable
    private final String status;
    @NotNull
    private final String token;
    private final long invitationDate;

    @NotNull
    private final BindableDelegate isSelectedDelegate = BindableDelegateKt.bindable(Boolean.FALSE, 467);

    public static final class Creator implements Parcelable.Creator<FamilySharingInvitationVo> {
        @Override
        public final FamilySharingInvitationVo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the three strings and the long in the same order that writeToParcel writes
            // them; reordering either side would swap fields. A null username or token read back
            // would fail the constructor's null checks.
            return new FamilySharingInvitationVo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
        }

        @Override
        public final FamilySharingInvitationVo[] newArray(int i) {
            // Only allocates the array; its slots stay null.
            return new FamilySharingInvitationVo[i];
        }
    }

    // Default-argument constructor: bit 2 of the mask leaves the status null.
    public FamilySharingInvitationVo(String str, String str2, String str3, long j, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : str2, str3, j);
    }

    public FamilySharingInvitationVo(@NotNull String username, @Nullable String str, @NotNull String token, long j) {
        // Username and token must be non-null, status may be null, and the date is taken as given,
        // including zero or negative values.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(token, "token");
        this.username = username;
        this.status = str;
        this.token = token;
        this.invitationDate = j;
    }

    @Override
    public final int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilySharingInvitationVo)) {
            return false;
        }
        FamilySharingInvitationVo familySharingInvitationVo = (FamilySharingInvitationVo) obj;
        // Compares all four value fields, with status compared null-safely; the selected flag is
        // ignored, so two invitations that differ only in selection are equal.
        if (!Intrinsics.areEqual(this.username, familySharingInvitationVo.username) || !Intrinsics.areEqual(this.status, familySharingInvitationVo.status) || !Intrinsics.areEqual(this.token, familySharingInvitationVo.token) || this.invitationDate != familySharingInvitationVo.invitationDate) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @NotNull
    public final String getUsername() {
        return this.username;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the same four fields as equals, with a null status
        // contributing 0, so equal objects hash alike.
        int hashCode = this.username.hashCode() * 31;
        String str = this.status;
        return ((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.token.hashCode()) * 31) + Long.hashCode(this.invitationDate);
    }

    @Bindable
    public final boolean isSelected() {
        return ((Boolean) this.isSelectedDelegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public static FamilySharingInvitationVo copy$default(FamilySharingInvitationVo familySharingInvitationVo, String str, String str2, String str3, long j, int i, Object obj) {
        // Each set mask bit keeps the current field instead of the passed argument: 1 for
        // username, 2 for status, 4 for token and 8 for date. For example, mask 13 keeps username,
        // token and date and takes only the new status.
        if ((i & 1) != 0) {
            str = familySharingInvitationVo.username;
        }
        if ((i & 2) != 0) {
            str2 = familySharingInvitationVo.status;
        }
        if ((i & 4) != 0) {
            str3 = familySharingInvitationVo.token;
        }
        if ((i & 8) != 0) {
            j = familySharingInvitationVo.invitationDate;
        }
        return familySharingInvitationVo.copy(str, str2, str3, j);
    }

    // Empty holder for the annotations of a Kotlin property.
    public static void propertyAnnotations() {}

    /**
     * component1 to component4 return the fields in constructor order for destructuring.
     */
    @NotNull
    public final String component1() {
        return this.username;
    }

    @Nullable
    public final String component2() {
        return this.status;
    }

    @NotNull
    public final String component3() {
        return this.token;
    }

    public final long component4() {
        return this.invitationDate;
    }

    @NotNull
    public final FamilySharingInvitationVo copy(@NotNull String username, @Nullable String str, @NotNull String token, long j) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(token, "token");
        // Builds a new instance, so the copy does not carry over the selected flag.
        return new FamilySharingInvitationVo(username, str, token, j);
    }

    public final void setSelected(boolean z) {
        // Writes through the delegate using property reference 0, the same one isSelected reads.
        this.isSelectedDelegate.setValue(this, $$delegatedProperties[0], z);
    }

    public final long getInvitationDate() {
        return this.invitationDate;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.username;
        String str2 = this.status;
        String str3 = this.token;
        long j = this.invitationDate;
        return "FamilySharingInvitationVo(username=" + str + ", status=" + str2 + ", token=" + str3 + ", invitationDate=" + j + ")";
    }

    @NotNull
    public final String getToken() {
        return this.token;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        // Writes in the order createFromParcel reads, username, status, token and then date;
        // status may be written as null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.username);
        parcel.writeString(this.status);
        parcel.writeString(this.token);
        parcel.writeLong(this.invitationDate);
    }
}
