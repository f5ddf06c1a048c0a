/*
 * Holds a country's code, name and dial code as three strings with value semantics: equals and
 * hashCode both use all three fields, and copy builds a new instance from the given values. The
 * setters change fields in place, so an instance's hash and equality results can change after it
 * has been put in a collection.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Country {
    public Country(@NotNull String code, @NotNull String name, @NotNull String dialCode) {
        super();
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getDialCode() {
        return this.dialCode;
    }

    @NotNull
    public final Country copy(@NotNull String code, @NotNull String name, @NotNull String dialCode) {
        return new Country(code, name, dialCode);
    }

    @NotNull
    public static Country copy$default(Country source, String code, String name, String dialCode, int mask, Object marker) {
        if ((mask & 1) != 0) {
            code = source.code;
        }

        if ((mask & 2) != 0) {
            name = source.name;
        }

        if ((mask & 4) != 0) {
            dialCode = source.dialCode;
        }

        return source.copy(code, name, dialCode);
    }

    @NotNull
    public String toString() {
        return "Country(code=" + this.code + ", name=" + this.name + ", dialCode=" + this.dialCode + ')';
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with multiplier 31, code first, over the same fields that
        // equals compares.
        return (this.code.hashCode() * 31 + this.name.hashCode()) * 31 + this.dialCode.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Country)) {
            return false;
        } else {
            Country otherCountry = (Country)other;
            if (!Intrinsics.areEqual(this.code, otherCountry.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherCountry.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dialCode, otherCountry.dialCode);
            }
        }
    }

    @NotNull
    public final String getCodeValue() {
        // Returns the same field as getCode.
        return this.code;
    }

    public final void setCode(@NotNull String value) {
        // Throws on null before the field is written, so the field keeps its old value.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.code = value;
    }

    @NotNull
    public final String getDialCodeValue() {
        return this.dialCode;
    }

    public final void setDialCode(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.dialCode = value;
    }

    @NotNull
    public final String getNameValue() {
        return this.name;
    }

    public final void setName(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.name = value;
    }

    @NotNull
    private String code;
    @NotNull
    private String name;
    @NotNull
    private String dialCode;
}
