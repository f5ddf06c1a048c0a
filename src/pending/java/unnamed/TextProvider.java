/*
 * Parcelable text source with two concrete forms, one holding a string resource id and one holding
 * a CharSequence, plus a mutable text field shared by both. The private constructor and the
 * synthetic public one that takes DefaultConstructorMarker limit construction to the nested
 * subclasses, which pass null for the marker. Each subclass writes only its own value to a Parcel
 * and restores it through its CREATOR. Its equals, hashCode and copy likewise ignore the inherited
 * text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TextProvider implements Parcelable {

    private TextProvider() {
    }

    public /* synthetic */ TextProvider(DefaultConstructorMarker access$) {
        this();
    }

    /**
     * Starts empty and is replaced by setText. It is not written to a Parcel, so a restored
     * instance starts empty again.
     */
    @NotNull
    private CharSequence text = "";

    @NotNull
    public final TextProvider setText(@NotNull CharSequence suffix) {
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        text = suffix;
        return this;
    }

    @NotNull
    public final CharSequence getText() {
        return text;
    }

    @Keep
    public static final class ResourceIdText extends TextProvider {

        @NotNull
        public static final Creator<ResourceIdText> CREATOR = new ResourceIdTextCreator();

        private final int resourceId;

        public ResourceIdText(@StringRes int resourceId) {
            // Passing null selects the synthetic constructor, which only forwards to the private
            // one.
            super(null);
            this.resourceId = resourceId;
        }

        /**
         * Bit 0 of the mask picks the current resourceId. So copy$default(x, 0, 1, null) is
         * x.copy(x.resourceId), while a mask of 0 uses the given id.
         */
        public static /* synthetic */ ResourceIdText copy$default(ResourceIdText resourceIdText, int i, int i2,
                                                                 Object obj) {
            if ((i2 & 1) != 0) {
                i = resourceIdText.resourceId;
            }
            return resourceIdText.copy(i);
        }

        public final int getResourceId() {
            return this.resourceId;
        }

        @NotNull
        public final ResourceIdText copy(@StringRes int resourceId) {
            return new ResourceIdText(resourceId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object any) {
            if (this == any) {
                return true;
            }
            // instanceof is enough because the class is final, and only resourceId is compared.
            if (!(any instanceof ResourceIdText)) {
                return false;
            }
            return this.resourceId == ((ResourceIdText) any).resourceId;
        }

        public final int component1() {
            return this.resourceId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.resourceId);
        }

        @Override
        @NotNull
        public String toString() {
            return "ResourceId(resourceId=" + this.resourceId + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // createFromParcel reads this single int back, so the write and the read must stay in
            // step.
            out.writeInt(this.resourceId);
        }

        public static final class ResourceIdTextCreator implements Creator<ResourceIdText> {
            @Override
            @NotNull
            public final ResourceIdText createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ResourceIdText(parcel.readInt());
            }

            @Override
            @NotNull
            public final ResourceIdText[] newArray(int i) {
                // Returns an array of nulls of length i for the Parcel machinery to fill.
                return new ResourceIdText[i];
            }
        }
    }

    @Keep
    public static final class CharSequenceText extends TextProvider {

        @NotNull
        public static final Creator<CharSequenceText> CREATOR = new CharSequenceTextCreator();

        @NotNull
        private final CharSequence charSequence;

        public CharSequenceText(@NotNull CharSequence charSequence) {
            super(null);
            this.charSequence = charSequence;
        }

        /**
         * Same mask rule as the resource form: when bit 0 is set, the current charSequence
         * replaces the argument, which may then be null.
         */
        public static /* synthetic */ CharSequenceText copy$default(CharSequenceText charSequenceText,
                                                                   CharSequence charSequence, int i, Object obj) {
            if ((i & 1) != 0) {
                charSequence = charSequenceText.charSequence;
            }
            return charSequenceText.copy(charSequence);
        }

        @NotNull
        public final CharSequence getCharSequence() {
            return this.charSequence;
        }

        @NotNull
        public final CharSequenceText copy(@NotNull CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            return new CharSequenceText(charSequence);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(@Nullable Object any) {
            if (this == any) {
                return true;
            }
            if (!(any instanceof CharSequenceText)) {
                return false;
            }
            // Intrinsics.areEqual compares with equals, so two different CharSequence types
            // holding the same characters may still compare unequal.
            return Intrinsics.areEqual(this.charSequence, ((CharSequenceText) any).charSequence);
        }

        @NotNull
        public final CharSequence component1() {
            return this.charSequence;
        }

        @Override
        public int hashCode() {
            return this.charSequence.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CharSequence(charSequence=" + this.charSequence + ")";
        }

        @Override
        public void writeToParcel(@NotNull Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // TextUtils.writeToParcel keeps supported style spans along with the characters, and
            // createFromParcel reads them back through TextUtils.CHAR_SEQUENCE_CREATOR.
            TextUtils.writeToParcel(this.charSequence, out, i);
        }

        public static final class CharSequenceTextCreator implements Creator<CharSequenceText> {
            @Override
            @NotNull
            public final CharSequenceText createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CharSequenceText(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel));
            }

            @Override
            @NotNull
            public final CharSequenceText[] newArray(int i) {
                return new CharSequenceText[i];
            }
        }
    }
}
