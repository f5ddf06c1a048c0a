/*
 * Parcelable holder for the four optional text parts of a card: message type, title, message and
 * details text. Every field may be null. Only message can change after construction, through
 * `setMessage`; the other three are fixed. `writeToParcel` writes the four strings in order and
 * the nested `Creator` reads them back in that same order, so the two must stay aligned. `equals`,
 * `hashCode` and `toString` cover all four fields, including the mutable message.
 */
package tr.com.sysabex.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import kotlinx.parcelize.Parcelize;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class GarentaCardContentEntity implements Parcelable {
    @Nullable
    private final String messageType;
    @Nullable
    private final String title;
    /**
     * The only non-final field. It takes part in `equals` and `hashCode`, so changing it changes
     * both results.
     */
    @Nullable
    private String message;
    @Nullable
    private final String detailsText;
    @NonNull
    public static final Parcelable.Creator<GarentaCardContentEntity> CREATOR = new GarentaCardContentEntity.Creator();

    public GarentaCardContentEntity(@Nullable String messageType, @Nullable String title, @Nullable String message,
            @Nullable String detailsText) {
        super();
        this.messageType = messageType;
        this.title = title;
        this.message = message;
        this.detailsText = detailsText;
    }

    public GarentaCardContentEntity() {
        // Mask 15 (binary 1111) sets all four bits, so every field starts null.
        this(null, null, null, null, 15, null);
    }

    @Nullable
    public final String getMessageType() {
        return messageType;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @Nullable
    public final String getDetailsText() {
        return detailsText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order messageType, title, message, detailsText must match `createFromParcel`. A
        // parcel written before a later `setMessage` call still carries the old message.
        out.writeString(messageType);
        out.writeString(title);
        out.writeString(message);
        out.writeString(detailsText);
    }

    // Each set bit in the mask replaces the matching argument with null.
    public GarentaCardContentEntity(String messageType, String title, String message, String detailsText, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 6 makes title and message null, while messageType and detailsText keep the
        // passed values.
        this((mask & 1) != 0 ? null : messageType, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message,
                (mask & 8) != 0 ? null : detailsText);
    }

    @Nullable
    public final String component1() {
        return messageType;
    }

    @Nullable
    public final String component2() {
        return title;
    }

    @Nullable
    public final String component3() {
        return message;
    }

    @Nullable
    public final String component4() {
        return detailsText;
    }

    @NonNull
    public final GarentaCardContentEntity copy(@Nullable String messageType, @Nullable String title,
            @Nullable String message, @Nullable String detailsText) {
        return new GarentaCardContentEntity(messageType, title, message, detailsText);
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static GarentaCardContentEntity copy$default(GarentaCardContentEntity entity, String messageType,
            String title, String message, String detailsText, int mask, Object marker) {
        // Example: mask 7 keeps the first three fields and takes only the new `detailsText`.
        return entity.copy((mask & 1) != 0 ? entity.messageType : messageType, (mask & 2) != 0 ? entity.title : title,
                (mask & 4) != 0 ? entity.message : message, (mask & 8) != 0 ? entity.detailsText : detailsText);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarentaCardContentEntity)) {
            return false;
        }
        GarentaCardContentEntity entity = (GarentaCardContentEntity) other;
        // `Intrinsics.areEqual` treats two nulls as equal, so two all-null instances compare
        // equal.
        if (!Intrinsics.areEqual(messageType, entity.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, entity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, entity.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(detailsText, entity.detailsText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String messageType = this.messageType;
        // Folds the fields with multiplier 31 in declaration order, and null fields contribute 0.
        // So the default all-null instance hashes to 0.
        int result = (messageType == null ? 0 : messageType.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String message = this.message;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        String detailsText = this.detailsText;
        return result + (detailsText != null ? detailsText.hashCode() : 0);
    }

    @Override
    @NonNull
    public String toString() {
        return "GarentaCardContentEntity(messageType=" + messageType + ", title=" + title + ", message=" + message
                + ", detailsText=" + detailsText + ")";
    }

    /**
     * `hashCode` reads message, so call this only while the object is not a key in a `HashMap` or
     * a member of a `HashSet`.
     */
    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public static final class Creator implements Parcelable.Creator<GarentaCardContentEntity> {

        @NonNull
        @Override
        public final GarentaCardContentEntity createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Four reads in write order; a string written as null comes back as null.
            return new GarentaCardContentEntity(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        /**
         * Called by the Parcel machinery to size arrays of this type; every slot starts null.
         */
        @NonNull
        @Override
        public final GarentaCardContentEntity[] newArray(int size) {
            return new GarentaCardContentEntity[size];
        }

        public Creator() {
            super();
        }
    }
}
