/*
 * Parcelable value with four nullable strings, messageType, title, message and detailsText, passed
 * between Android components through writeToParcel and the nested Creator. Unlike the other
 * fields, message can be changed after construction through setMessage, and equals and hashCode
 * both read it, so changing it changes where the object belongs in hash-based collections. The
 * no-argument and mask constructors both end in the four-argument one.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Keep;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class SpecialCampaignContentEntity implements Parcelable {
    @Nullable
    private final String messageType;
    @Nullable
    private final String title;
    @Nullable
    private String message;
    @Nullable
    private final String detailsText;
    @NotNull
    public static final Parcelable.Creator<SpecialCampaignContentEntity> CREATOR = new Creator();

    public SpecialCampaignContentEntity() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four fields end up null.
        this(null, null, null, null, 15, null);
    }

    public SpecialCampaignContentEntity(@Nullable String messageType, @Nullable String title, @Nullable String message, @Nullable String detailsText) {
        this.messageType = messageType;
        this.title = title;
        this.message = message;
        this.detailsText = detailsText;
    }

    // Each bit set in mask leaves the matching argument null.
    public SpecialCampaignContentEntity(String messageType, String title, String message, String detailsText, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) yields null messageType and message, while title and
        // detailsText come from the arguments; the marker is ignored.
        this((mask & 1) != 0 ? null : messageType, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : detailsText);
    }

    // Each bit set in mask takes the matching value from the given entity instead of the argument.
    public static SpecialCampaignContentEntity copy$default(SpecialCampaignContentEntity entity, String messageType, String title, String message, String detailsText, int mask, Object marker) {
        if ((mask & 1) != 0) {
            messageType = entity.messageType;
        }

        if ((mask & 2) != 0) {
            title = entity.title;
        }

        if ((mask & 4) != 0) {
            message = entity.message;
        }

        if ((mask & 8) != 0) {
            detailsText = entity.detailsText;
        }

        return entity.copy(messageType, title, message, detailsText);
    }

    @Nullable
    public final String getMessageType() {
        return this.messageType;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getDetailsText() {
        return this.detailsText;
    }

    @NotNull
    public final SpecialCampaignContentEntity copy(@Nullable String messageType, @Nullable String title, @Nullable String message, @Nullable String detailsText) {
        return new SpecialCampaignContentEntity(messageType,title, message, detailsText);
    }

    @Override
    @NotNull
    public String toString() {
        return "SpecialCampaignContentEntity(messageType=" + this.messageType + ", title=" + this.title + ", message=" + this.message + ", detailsText=" + this.detailsText + ')';
    }

    @Override
    public int hashCode() {
        String value = this.messageType;
        int hash;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        // Null fields hash as 0, and each step multiplies the running total by 31 before adding
        // the next field, so an all-null instance hashes to 0. The field order messageType, title,
        // message, detailsText matches the fields equals compares.
        int result = hash * 31;
        value = this.title;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        result = (result + hash) * 31;
        value = this.message;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        result = (result + hash) * 31;
        value = this.detailsText;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        result += hash;
        return result;
    }

    @Nullable
    public final String getDetailsTextValue() {
        return this.detailsText;
    }

    @Nullable
    public final String getMessageValue() {
        return this.message;
    }

    @Nullable
    public final String getMessageTypeValue() {
        return this.messageType;
    }

    @Nullable
    public final String getTitleValue() {
        return this.title;
    }

    /**
     * Only mutator in the class; after it runs, equals, hashCode, toString and writeToParcel all
     * see the new value.
     */
    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must match the read order in Creator.createFromParcel; swapping any two
        // lines on either side hands values to the wrong fields. Parcel.writeString accepts null,
        // and readString returns it as null.
        dest.writeString(this.messageType);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.detailsText);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialCampaignContentEntity)) {
            return false;
        }

        final SpecialCampaignContentEntity other = (SpecialCampaignContentEntity) obj;
        return Intrinsics.areEqual(messageType, other.messageType)
                && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(message, other.message)
                && Intrinsics.areEqual(detailsText, other.detailsText);
    }


    public static final class Creator implements Parcelable.Creator<SpecialCampaignContentEntity> {
        @Override
        @NotNull
        public final SpecialCampaignContentEntity createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four readString calls fill
            // messageType, title, message and detailsText in the order writeToParcel wrote them.
            return new SpecialCampaignContentEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final SpecialCampaignContentEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new SpecialCampaignContentEntity[size];
        }
    }

}
