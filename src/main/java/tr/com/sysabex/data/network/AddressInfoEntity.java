/*
 * Holds one address record as fourteen nullable, immutable values and moves it between Android
 * components through a Parcel. writeToParcel and the nested Creator must agree on one field order
 * and one marker scheme. Boxed numbers, booleans and nested city or district entities are preceded
 * by an int that is 0 for null or 1 for present, while strings are written directly. equals and
 * hashCode compare all fourteen fields with null-safe checks, so instances with equal values can
 * stand in for each other as map or set keys. The copy and mask-taking helpers always build a new
 * instance rather than changing an existing one.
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
public final class AddressInfoEntity implements Parcelable
{
    /**
     * The Parcelable contract finds this static field by name to rebuild instances, and it hands
     * that work to the nested Creator below.
     */
    @NotNull
    public static final Parcelable.Creator<AddressInfoEntity> CREATOR = new AddressInfoEntity.Creator();
    @Nullable
    private final CityAndDistrictEntity addressCity;
    @Nullable
    private final CityAndDistrictEntity addressDistrict;
    @Nullable
    private final String apartmentNumber;
    @Nullable
    private final String buildingNumber;
    @Nullable
    private final Long createdDate;
    /**
     * The trailing underscore exists only on the field: toString prints it as default, the public
     * getter is getDefaultFlag, and component6 is its positional alias.
     */
    @Nullable
    private final Boolean default_;
    @Nullable
    private final Integer id;
    @Nullable
    private final String msisdn;
    @Nullable
    private final String name;
    @Nullable
    private final String neighbourhood;
    @Nullable
    private final Integer postalCode;
    @Nullable
    private final String recipientName;
    @Nullable
    private final Boolean saveStatus;
    @Nullable
    private final String street;

    public AddressInfoEntity() {
        // 16383 is 0x3FFF, which sets all fourteen low bits, so the mask constructor replaces
        // every argument with null and the result has every field null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * Stores each argument as given, with no validation, so any field may be null.
     */
    public AddressInfoEntity(@Nullable CityAndDistrictEntity addressCity, @Nullable CityAndDistrictEntity addressDistrict, @Nullable String apartmentNumber, @Nullable String buildingNumber, @Nullable Long createdDate, @Nullable Boolean default_, @Nullable Integer id, @Nullable String msisdn, @Nullable String name, @Nullable String neighbourhood, @Nullable Integer postalCode, @Nullable String recipientName, @Nullable Boolean saveStatus, @Nullable String street) {
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.apartmentNumber = apartmentNumber;
        this.buildingNumber = buildingNumber;
        this.createdDate = createdDate;
        this.default_ = default_;
        this.id = id;
        this.msisdn = msisdn;
        this.name = name;
        this.neighbourhood = neighbourhood;
        this.postalCode = postalCode;
        this.recipientName = recipientName;
        this.saveStatus = saveStatus;
        this.street = street;
    }

    // Each set bit in mask replaces the matching argument with null.
    public AddressInfoEntity(CityAndDistrictEntity addressCity, CityAndDistrictEntity addressDistrict, String apartmentNumber, String buildingNumber, Long createdDate, Boolean default_, Integer id, String msisdn, String name, String neighbourhood, Integer postalCode, String recipientName, Boolean saveStatus, String street, int mask, DefaultConstructorMarker marker) {
        // Bit n, counting from zero, matches parameter n+1, so 1 is addressCity and 0x2000 is
        // street; with mask 0x21, addressCity and default_ become null and the other twelve pass
        // through, while the marker argument is never read.
        this((mask & 1) != 0 ? null : addressCity, (mask & 2) != 0 ? null : addressDistrict, (mask & 4) != 0 ? null : apartmentNumber,
                (mask & 8) != 0 ? null : buildingNumber, (mask & 0x10) != 0 ? null : createdDate, (mask & 0x20) != 0 ? null : default_,
                (mask & 0x40) != 0 ? null : id, (mask & 0x80) != 0 ? null : msisdn, (mask & 0x100) != 0 ? null : name,
                (mask & 0x200) != 0 ? null : neighbourhood, (mask & 0x400) != 0 ? null : postalCode, (mask & 0x800) != 0 ? null : recipientName,
                (mask & 0x1000) != 0 ? null : saveStatus, (mask & 0x2000) != 0 ? null : street);
    }

    // Each set bit in mask keeps the matching value of the source entity.
    public static AddressInfoEntity copyWithDefaults$default(AddressInfoEntity copy, CityAndDistrictEntity addressCity, CityAndDistrictEntity addressDistrict, String apartmentNumber, String buildingNumber, Long createdDate, Boolean default_, Integer id, String msisdn, String name, String neighbourhood, Integer postalCode, String recipientName, Boolean saveStatus, String street, int mask, Object object) {
        // The mask works the other way from the constructor's: a set bit means the caller left
        // that argument out. With mask 0x3FFE every source value is kept except addressCity, which
        // takes the passed argument; the trailing Object is not read.
        return copy.copy((mask & 1) != 0 ? copy.addressCity : addressCity, (mask & 2) != 0 ? copy.addressDistrict : addressDistrict,
                (mask & 4) != 0 ? copy.apartmentNumber : apartmentNumber, (mask & 8) != 0 ? copy.buildingNumber : buildingNumber,
                (mask & 0x10) != 0 ? copy.createdDate : createdDate, (mask & 0x20) != 0 ? copy.default_ : default_,
                (mask & 0x40) != 0 ? copy.id : id, (mask & 0x80) != 0 ? copy.msisdn : msisdn,
                (mask & 0x100) != 0 ? copy.name : name, (mask & 0x200) != 0 ? copy.neighbourhood : neighbourhood,
                (mask & 0x400) != 0 ? copy.postalCode : postalCode, (mask & 0x800) != 0 ? copy.recipientName : recipientName,
                (mask & 0x1000) != 0 ? copy.saveStatus : saveStatus, (mask & 0x2000) != 0 ? copy.street : street);
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Throws before anything is written, so a null parcel never receives a partial record;
        // "dest" is only the label in the exception message.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        CityAndDistrictEntity addressCity = this.addressCity;
        // Nested entities write a presence int first, and on 1 the city writes its own fields
        // inline, so the reader must consume that int before passing the parcel to
        // CityAndDistrictEntity.CREATOR.
        if (addressCity == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            addressCity.writeToParcel(parcel, flags);
        }
        CityAndDistrictEntity addressDistrict = this.addressDistrict;
        if (addressDistrict == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            addressDistrict.writeToParcel(parcel, flags);
        }
        // Strings need no presence int because writeString records null itself and readString
        // gives it back.
        parcel.writeString(this.apartmentNumber);
        parcel.writeString(this.buildingNumber);
        Long createdDate = this.createdDate;
        if (createdDate == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(createdDate);
        }
        Boolean default_ = this.default_;
        if (default_ == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Booleans travel as int pairs: true is 1 then 1, false is 1 then 0, and null is a
            // single 0.
            parcel.writeInt(default_.booleanValue() ? 1 : 0);
        }
        Integer id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(id);
        }
        parcel.writeString(this.msisdn);
        parcel.writeString(this.name);
        parcel.writeString(this.neighbourhood);
        Integer postalCode = this.postalCode;
        if (postalCode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(postalCode);
        }
        parcel.writeString(this.recipientName);
        Boolean saveStatus = this.saveStatus;
        if (saveStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(saveStatus.booleanValue() ? 1 : 0);
        }
        // street is written last. Any new field needs matching write and read calls at the same
        // position here and in Creator.createFromParcel, or every later value is read from the
        // wrong offset.
        parcel.writeString(this.street);
    }

    @Nullable
    public final CityAndDistrictEntity getAddressCity() {
        return this.addressCity;
    }

    /**
     * component1 through component14 return the fields in constructor order and duplicate the
     * named getters, so positional unpacking lines up with the constructor and with copy.
     */
    @Nullable
    public final CityAndDistrictEntity component1() {
        return this.addressCity;
    }

    @Nullable
    public final String component10() {
        return this.neighbourhood;
    }

    @Nullable
    public final Integer component11() {
        return this.postalCode;
    }

    @Nullable
    public final String component12() {
        return this.recipientName;
    }

    @Nullable
    public final Boolean component13() {
        return this.saveStatus;
    }

    @Nullable
    public final String component14() {
        return this.street;
    }

    @Nullable
    public final CityAndDistrictEntity getAddressDistrict() {
        return this.addressDistrict;
    }

    @Nullable
    public final CityAndDistrictEntity component2() {
        return this.addressDistrict;
    }

    @Nullable
    public final String component3() {
        return this.apartmentNumber;
    }

    @Nullable
    public final String component4() {
        return this.buildingNumber;
    }

    @Nullable
    public final Long component5() {
        return this.createdDate;
    }

    @Nullable
    public final Boolean component6() {
        return this.default_;
    }

    @Nullable
    public final Integer component7() {
        return this.id;
    }

    @Nullable
    public final String component8() {
        return this.msisdn;
    }

    @Nullable
    public final String component9() {
        return this.name;
    }

    /**
     * Every field must be passed; to change only some of them, pass the current getter values for
     * the rest or use copyWithDefaults$default with a mask.
     */
    @NotNull
    public final AddressInfoEntity copy(@Nullable CityAndDistrictEntity addressCity, @Nullable CityAndDistrictEntity addressDistrict, @Nullable String apartmentNumber, @Nullable String buildingNumber, @Nullable Long createdDate, @Nullable Boolean default_, @Nullable Integer id, @Nullable String msisdn, @Nullable String name, @Nullable String neighbourhood, @Nullable Integer postalCode, @Nullable String recipientName, @Nullable Boolean saveStatus, @Nullable String street) {
        return new AddressInfoEntity(addressCity, addressDistrict, apartmentNumber, buildingNumber, createdDate, default_, id, msisdn, name, neighbourhood, postalCode, recipientName, saveStatus, street);
    }

    @Nullable
    public final String getApartmentNumber() {
        return this.apartmentNumber;
    }

    @Nullable
    public final String getBuildingNumber() {
        return this.buildingNumber;
    }

    @Nullable
    public final Long getCreatedDate() {
        return this.createdDate;
    }

    @Nullable
    public final Boolean getDefaultFlag() {
        return this.default_;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final String getMsisdn() {
        return this.msisdn;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getNeighbourhood() {
        return this.neighbourhood;
    }

    @Nullable
    public final Integer getPostalCode() {
        return this.postalCode;
    }

    @Nullable
    public final String getRecipientName() {
        return this.recipientName;
    }

    @Nullable
    public final Boolean getSaveStatus() {
        return this.saveStatus;
    }

    @Nullable
    public final String getStreet() {
        return this.street;
    }

    @Override
    public int hashCode() {
        CityAndDistrictEntity addressCity = this.addressCity;
        // Each step adds one field's hash to the running total and multiplies by 31, with null
        // counted as 0, so field order affects the result; street, the last field, is added
        // without a final multiply.
        int result = (addressCity == null ? 0 : addressCity.hashCode()) * 31;
        CityAndDistrictEntity addressDistrict = this.addressDistrict;
        result = (result + (addressDistrict == null ? 0 : addressDistrict.hashCode())) * 31;
        String apartmentNumber = this.apartmentNumber;
        result = (result + (apartmentNumber == null ? 0 : apartmentNumber.hashCode())) * 31;
        String buildingNumber = this.buildingNumber;
        result = (result + (buildingNumber == null ? 0 : buildingNumber.hashCode())) * 31;
        Long createdDate = this.createdDate;
        result = (result + (createdDate == null ? 0 : createdDate.hashCode())) * 31;
        Boolean default_ = this.default_;
        result = (result + (default_ == null ? 0 : default_.hashCode())) * 31;
        Integer id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        String msisdn = this.msisdn;
        result = (result + (msisdn == null ? 0 : msisdn.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String neighbourhood = this.neighbourhood;
        result = (result + (neighbourhood == null ? 0 : neighbourhood.hashCode())) * 31;
        Integer postalCode = this.postalCode;
        result = (result + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        String recipientName = this.recipientName;
        result = (result + (recipientName == null ? 0 : recipientName.hashCode())) * 31;
        Boolean saveStatus = this.saveStatus;
        result = (result + (saveStatus == null ? 0 : saveStatus.hashCode())) * 31;
        String street = this.street;
        return result + (street != null ? street.hashCode() : 0);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // The class is final, so the instanceof check cannot let a subclass break symmetry, and it
        // also rejects null.
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddressInfoEntity)) {
            return false;
        }
        AddressInfoEntity other = (AddressInfoEntity) object;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so equality of
        // the nested city and district depends on CityAndDistrictEntity.equals.
        if (!Intrinsics.areEqual(this.addressCity, other.addressCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressDistrict, other.addressDistrict)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apartmentNumber, other.apartmentNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingNumber, other.buildingNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, other.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.default_, other.default_)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msisdn, other.msisdn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighbourhood, other.neighbourhood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, other.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientName, other.recipientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveStatus, other.saveStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, other.street)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields print as null, and nested entities print through their own toString.
        return "AddressInfoEntity(addressCity=" + this.addressCity + ", addressDistrict=" + this.addressDistrict + ", apartmentNumber=" + this.apartmentNumber + ", buildingNumber=" + this.buildingNumber + ", createdDate=" + this.createdDate + ", default=" + this.default_ + ", id=" + this.id + ", msisdn=" + this.msisdn + ", name=" + this.name + ", neighbourhood=" + this.neighbourhood + ", postalCode=" + this.postalCode + ", recipientName=" + this.recipientName + ", saveStatus=" + this.saveStatus + ", street=" + this.street + ")";
    }

    public static final class Creator
    implements Parcelable.Creator<AddressInfoEntity> {
        @Override
        public final AddressInfoEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readInt and readString runs inside a constructor argument, and Java evaluates
            // arguments left to right, so the reads happen in exactly the order writeToParcel
            // wrote them and reordering arguments changes what is read. The saveStatus argument
            // tests != 0 with its branches swapped, which decodes the same way.
            return new AddressInfoEntity(parcel.readInt() == 0 ? null
                    : CityAndDistrictEntity.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null
                    : CityAndDistrictEntity.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(),
                    parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString());
        }

        @Override
        public final AddressInfoEntity[] newArray(int size) {
            // Only allocates the array, and every slot starts as null.
            return new AddressInfoEntity[size];
        }
    }
}
