/*
 * Carries a postal address as ten nullable fields, each bound by Gson to a JSON key spelled the
 * same as the field. Every field is final, so changes mean building a new instance. The masked
 * constructor nulls out chosen arguments, and the no-argument constructor uses it with all ten
 * bits set. copyWithDefaults mixes kept and new values before calling copy. equals, hashCode and
 * toString walk the ten fields in declaration order, so instances with all fields equal, nulls
 * included, are equal and hash alike.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostAddressEntity {
    /**
     * The SerializedName keys fix the JSON names, so renaming a Java field here does not change
     * what Gson reads or writes.
     */
    @SerializedName("addressName")
    @Nullable
    private final String addressName;

    /**
     * postalCode, recipientCity and recipientDistrict are held as Integer while the other address
     * parts are strings. These three are therefore compared and hashed as numbers.
     */
    @SerializedName("postalCode")
    @Nullable
    private final Integer postalCode;

    @SerializedName("recipientApartmentNumber")
    @Nullable
    private final String recipientApartmentNumber;

    @SerializedName("recipientBuildingNumber")
    @Nullable
    private final String recipientBuildingNumber;

    @SerializedName("recipientCity")
    @Nullable
    private final Integer recipientCity;

    @SerializedName("recipientDistrict")
    @Nullable
    private final Integer recipientDistrict;

    @SerializedName("recipientName")
    @Nullable
    private final String recipientName;

    @SerializedName("recipientNeighbourhood")
    @Nullable
    private final String recipientNeighbourhood;

    @SerializedName("recipientStreet")
    @Nullable
    private final String recipientStreet;

    /**
     * A Boolean rather than boolean, so saveStatus can be absent (null) as well as true or false.
     */
    @SerializedName("saveStatus")
    @Nullable
    private final Boolean saveStatus;

    public PostAddressEntity() {
        // 1023 is 2^10 - 1, so all ten mask bits are set and every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Stores the arguments as given, with no checks, so any field may be null.
     */
    public PostAddressEntity(@Nullable String addressName, @Nullable Integer postalCode, @Nullable String recipientApartmentNumber, @Nullable String recipientBuildingNumber, @Nullable Integer recipientCity, @Nullable Integer recipientDistrict, @Nullable String recipientName, @Nullable String recipientNeighbourhood, @Nullable String recipientStreet, @Nullable Boolean saveStatus) {
        this.addressName = addressName;
        this.postalCode = postalCode;
        this.recipientApartmentNumber = recipientApartmentNumber;
        this.recipientBuildingNumber = recipientBuildingNumber;
        this.recipientCity = recipientCity;
        this.recipientDistrict = recipientDistrict;
        this.recipientName = recipientName;
        this.recipientNeighbourhood = recipientNeighbourhood;
        this.recipientStreet = recipientStreet;
        this.saveStatus = saveStatus;
    }

    // Each set bit in mask replaces the matching argument with null.
    public PostAddressEntity(String addressName, Integer postalCode, String recipientApartmentNumber, String recipientBuildingNumber, Integer recipientCity, Integer recipientDistrict, String recipientName, String recipientNeighbourhood, String recipientStreet, Boolean saveStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits run 1, 2, 4 up to 512 in parameter order, from addressName to saveStatus. Example:
        // mask 48 (16 + 32) nulls recipientCity and recipientDistrict and keeps the other eight
        // arguments.
        this(((mask & 1) != 0) ? null : addressName, ((mask & 2) != 0) ? null : postalCode, ((mask & 4) != 0) ? null : recipientApartmentNumber, ((mask & 8) != 0) ? null : recipientBuildingNumber, ((mask & 16) != 0) ? null : recipientCity, ((mask & 32) != 0) ? null : recipientDistrict, ((mask & 64) != 0) ? null : recipientName, ((mask & 128) != 0) ? null : recipientNeighbourhood, ((mask & 256) != 0) ? null : recipientStreet, ((mask & 512) != 0) ? null : saveStatus);
    }

    // Each set bit in mask keeps the entity's current value for the matching field.
    public static tr.com.sysabex.data.network.PostAddressEntity copyWithDefaults(tr.com.sysabex.data.network.PostAddressEntity entity, String addressName, Integer newPostalCode, String recipientApartmentNumber, String recipientBuildingNumber, Integer newRecipientCity, Integer newRecipientDistrict, String recipientName, String recipientNeighbourhood, String recipientStreet, Boolean saveStatus, int mask, Object object) {

        // Example: mask 1021 (1023 without bit 2) keeps every current field except postalCode,
        // which takes newPostalCode. Mask 0 takes all ten arguments.
        String addressName2 = ((mask & 1) != 0) ? entity.addressName : addressName;
        Integer postalCode = ((mask & 2) != 0) ? entity.postalCode : newPostalCode;
        String recipientApartmentNumber2 = ((mask & 4) != 0) ? entity.recipientApartmentNumber : recipientApartmentNumber;
        String recipientBuildingNumber2 = ((mask & 8) != 0) ? entity.recipientBuildingNumber : recipientBuildingNumber;

        Integer recipientCity = ((mask & 16) != 0) ? entity.recipientCity : newRecipientCity;

        Integer recipientDistrict = ((mask & 32) != 0) ? entity.recipientDistrict : newRecipientDistrict;

        String recipientName2 = ((mask & 64) != 0) ? entity.recipientName : recipientName;
        String recipientNeighbourhood2 = ((mask & 128) != 0) ? entity.recipientNeighbourhood : recipientNeighbourhood;
        String recipientStreet2 = ((mask & 256) != 0) ? entity.recipientStreet : recipientStreet;
        Boolean saveStatus2 = ((mask & 512) != 0) ? entity.saveStatus : saveStatus;

        // copy does no null checks, so the result is simply a fresh instance of the ten chosen
        // values.
        return entity.copy(addressName2, postalCode, recipientApartmentNumber2, recipientBuildingNumber2, recipientCity, recipientDistrict, recipientName2, recipientNeighbourhood2, recipientStreet2, saveStatus2);
    }

    @Nullable
    public final String getAddressName() {
        return this.addressName;
    }

    @Nullable
    public final Boolean getSaveStatus() {
        return this.saveStatus;
    }

    @Nullable
    public final Integer getPostalCode() {
        return this.postalCode;
    }

    @Nullable
    public final String getRecipientApartmentNumber() {
        return this.recipientApartmentNumber;
    }

    @Nullable
    public final String getRecipientBuildingNumber() {
        return this.recipientBuildingNumber;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check returns true at once for the same instance, before any field is
        // compared.
        if (this == other)
            return true;

        // The class is final, so instanceof admits only PostAddressEntity itself and equality
        // stays symmetric.
        if (!(other instanceof tr.com.sysabex.data.network.PostAddressEntity)) {
            return false;
        }

        String addressName = this.addressName;
        // Intrinsics.areEqual counts two nulls as equal and a null against a value as different.
        // Each check returns false at the first mismatch, so later fields are not compared.
        if (!Intrinsics.areEqual(addressName, ((tr.com.sysabex.data.network.PostAddressEntity) other).addressName))

        {
            return false;
        }

        Integer postalCode = this.postalCode;
        // Integer values are compared with equals, not by reference, so two postal codes of the
        // same number match even when boxed separately.
        if (!Intrinsics.areEqual(postalCode, ((tr.com.sysabex.data.network.PostAddressEntity) other).postalCode))

        {
            return false;
        }

        String recipientApartmentNumber = this.recipientApartmentNumber;
        if (!Intrinsics.areEqual(recipientApartmentNumber, ((tr.com.sysabex.data.network.PostAddressEntity) other).recipientApartmentNumber))

        {
            return false;
        }

        String recipientBuildingNumber = this.recipientBuildingNumber;
        if (!Intrinsics.areEqual(recipientBuildingNumber, ((tr.com.sysabex.data.network.PostAddressEntity) other).recipientBuildingNumber))

        {
            return false;
        }

        Integer recipientCity = this.recipientCity;
        if (!Intrinsics.areEqual(recipientCity, ((tr.com.sysabex.data.network.PostAddressEntity) other).recipientCity))

        {
            return false;
        }

        Integer recipientDistrict = this.recipientDistrict;
        if (!Intrinsics.areEqual(recipientDistrict, ((tr.com.sysabex.data.network.PostAddressEntity) other).recipientDistrict))

        {
            return false;
        }

        String recipientName = this.recipientName;
        if (!Intrinsics.areEqual(recipientName, ((tr.com.sysabex.data.network.PostAddressEntity) other).recipientName))

        {
            return false;
        }

        String recipientNeighbourhood = this.recipientNeighbourhood;
        if (!Intrinsics.areEqual(recipientNeighbourhood, ((tr.com.sysabex.data.network.PostAddressEntity) other).recipientNeighbourhood))

        {
            return false;
        }

        String recipientStreet = this.recipientStreet;
        if (!Intrinsics.areEqual(recipientStreet, ((tr.com.sysabex.data.network.PostAddressEntity) other).recipientStreet))

        {
            return false;
        }

        Boolean saveStatus = this.saveStatus;
        // saveStatus is checked last, so reaching the return means all ten fields matched.
        if (!Intrinsics.areEqual(saveStatus, ((tr.com.sysabex.data.network.PostAddressEntity) other).saveStatus))

            return false;

        return true;
    }

    @Nullable
    public final Integer getRecipientCity() {
        return this.recipientCity;
    }

    @Nullable
    public final Integer getRecipientDistrict() {
        return this.recipientDistrict;
    }

    @Nullable
    public final String getRecipientName() {
        return this.recipientName;
    }

    @Override
    public int hashCode() {
        String addressName = this.addressName;
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0, and int overflow wraps silently. Example: with only postalCode 5 set, the
        // result is 5 times 31 to the eighth power, wrapped to int.
        int n = ((addressName == null) ? 0 : addressName.hashCode()) * 31;
        Integer postalCode = this.postalCode;
        int n2 = ((n + ((postalCode == null) ? 0 : postalCode.hashCode())) * 31);
        String recipientApartmentNumber = this.recipientApartmentNumber;
        int n3 = ((n2 + ((recipientApartmentNumber == null) ? 0 : recipientApartmentNumber.hashCode())) * 31);
        String recipientBuildingNumber = this.recipientBuildingNumber;
        int n4 = ((n3 + ((recipientBuildingNumber == null) ? 0 : recipientBuildingNumber.hashCode())) * 31);
        Integer recipientCity = this.recipientCity;
        int n5 = ((n4 + ((recipientCity == null) ? 0 : recipientCity.hashCode())) * 31);
        Integer recipientDistrict = this.recipientDistrict;
        int n6 = ((n5 + ((recipientDistrict == null) ? 0 : recipientDistrict.hashCode())) * 31);
        String recipientName = this.recipientName;
        int n7 = ((n6 + ((recipientName == null) ? 0 : recipientName.hashCode())) * 31);
        String recipientNeighbourhood = this.recipientNeighbourhood;
        int n8 = ((n7 + ((recipientNeighbourhood == null) ? 0 : recipientNeighbourhood.hashCode())) * 31);
        String recipientStreet = this.recipientStreet;
        int n9 = ((n8 + ((recipientStreet == null) ? 0 : recipientStreet.hashCode())) * 31);
        Boolean saveStatus = this.saveStatus;

        // saveStatus adds Boolean's own hash as the last term, with no further multiplication.
        return n9 + ((saveStatus == null) ? 0 : saveStatus.hashCode());
    }

    @Nullable
    public final String getRecipientNeighbourhood() {
        return this.recipientNeighbourhood;
    }

    @Nullable
    public final String getRecipientStreet() {
        return this.recipientStreet;
    }

    @NotNull
    public final PostAddressEntity copy(@Nullable String addressName, @Nullable Integer postalCode, @Nullable String recipientApartmentNumber, @Nullable String recipientBuildingNumber, @Nullable Integer recipientCity, @Nullable Integer recipientDistrict, @Nullable String recipientName, @Nullable String recipientNeighbourhood, @Nullable String recipientStreet, @Nullable Boolean saveStatus) {
        // Passes the ten values straight to the main constructor, which stores them as given.
        return new tr.com.sysabex.data.network.PostAddressEntity(addressName, postalCode, recipientApartmentNumber, recipientBuildingNumber, recipientCity, recipientDistrict, recipientName, recipientNeighbourhood, recipientStreet, saveStatus);
    }

    /**
     * Each Value accessor returns the same field as its plain getter, one per field.
     */
    @Nullable
    public final String getAddressNameValue() {
        return this.addressName;
    }

    @Nullable
    public final Integer getPostalCodeValue() {
        return this.postalCode;
    }

    @Nullable
    public final String getRecipientApartmentNumberValue() {
        return this.recipientApartmentNumber;
    }

    @Nullable
    public final String getRecipientBuildingNumberValue() {
        return this.recipientBuildingNumber;
    }

    @Nullable
    public final Integer getRecipientCityValue() {
        return this.recipientCity;
    }

    @Nullable
    public final Integer getRecipientDistrictValue() {
        return this.recipientDistrict;
    }

    @Nullable
    public final String getRecipientNameValue() {
        return this.recipientName;
    }

    @Nullable
    public final String getRecipientNeighbourhoodValue() {
        return this.recipientNeighbourhood;
    }

    @Override
    @NotNull
    public String toString() {
        String addressName = this.addressName;
        Integer postalCode = this.postalCode;
        String recipientApartmentNumber = this.recipientApartmentNumber;
        String recipientBuildingNumber = this.recipientBuildingNumber;
        Integer recipientCity = this.recipientCity;
        Integer recipientDistrict = this.recipientDistrict;
        String recipientName = this.recipientName;
        String recipientNeighbourhood = this.recipientNeighbourhood;
        String recipientStreet = this.recipientStreet;
        Boolean saveStatus = this.saveStatus;
        // Fields print in declaration order and nulls print as null, so the text shows which parts
        // are unset.
        return "PostAddressEntity(addressName=" + addressName + ", postalCode=" + postalCode + ", recipientApartmentNumber=" + recipientApartmentNumber + ", recipientBuildingNumber=" + recipientBuildingNumber + ", recipientCity=" + recipientCity + ", recipientDistrict=" + recipientDistrict + ", recipientName=" + recipientName + ", recipientNeighbourhood=" + recipientNeighbourhood + ", recipientStreet=" + recipientStreet + ", saveStatus=" + saveStatus + ')';
    }

    @Nullable
    public final String getRecipientStreetValue() {
        return this.recipientStreet;
    }

    @Nullable
    public final Boolean getSaveStatusValue() {
        return this.saveStatus;
    }
}
