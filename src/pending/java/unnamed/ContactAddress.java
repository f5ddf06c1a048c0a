package unnamed;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A contact address with a home, work or other type.
 *
 */


public class ContactAddress implements Serializable, Cloneable {

    private long version;
    /**
     * <p>Address type.</p>
     */
    public AddressType type;

    /**
     * <p>Id of the address.</p>
     */
    public long id;

    /**
     * <p>Address informations.</p>
     */
    public String street, postalCode, district, city, country;

    /**
     * </p>Address create date.</p>
     */
    public long createdAt;

    /**
     * <p>if true, than this is primary address. default value is false</p>
     */
    public boolean primary = false;

    /**
     * @param createdAt createdAt
     * @param street    street
     * @param postalCode postalCode
     * @param district district
     * @param city city
     * @param country country
     * @param type type
     * @param version version
     */
    public ContactAddress(long createdAt, String street, String postalCode, String district, String city,
                          String country, AddressType type, long version) {
        this.createdAt = createdAt;
        this.street = street;
        this.postalCode = postalCode;
        this.district = district;
        this.city = city;
        this.country = country;
        this.type = type;
        this.version = version;
    }

    /**
     * This method creates an address based on a JSON object.
     * Reads the fields id, street, postalCode, district, city, country and type.
     * @param jsonObject source object.
     */
    public ContactAddress(JSONObject jsonObject) {
        // A null or missing id becomes 0, which toMap treats as having no id and leaves out.
        this.id = jsonObject.isNull("id") ? 0 : jsonObject
                .optLong("id");
        // Explicit JSON nulls stay null here instead of becoming the string "null", so equals and
        // the address key treat them as absent.
        this.street = jsonObject.isNull("street") ? null : jsonObject
                .optString("street");
        this.postalCode = jsonObject.isNull("postalCode") ? null : jsonObject
                .optString("postalCode");
        this.district = jsonObject.isNull("district") ? null : jsonObject
                .optString("district");
        this.city = jsonObject.isNull("city") ? null : jsonObject
                .optString("city");
        this.country = jsonObject.isNull("country") ? null : jsonObject
                .optString("country");
        // A missing or unknown type throws IllegalArgumentException from valueOf, because
        // optString gives an empty string that matches no constant.
        this.type = AddressType.valueOf(jsonObject.optString("type"));
    }

    /**
     * This constructor creates a ContactAddress from a JsonObject.
     *
     * @param jsonObject source object.
     */
    public ContactAddress(JsonObject jsonObject) {
        // A missing key and an explicit JSON null both fall back to the default, which matches the
        // JSONObject constructor.
        this.id = jsonObject.D("id") == null ||
                jsonObject.D("id").t() ? 0 :
                jsonObject.D("id").o();
        this.street = jsonObject.D("street") == null ||
                jsonObject.D("street").t() ? null :
                jsonObject.D("street").r();
        this.postalCode = jsonObject.D("postalCode") == null ||
                jsonObject.D("postalCode").t() ? null :
                jsonObject.D("postalCode").r();
        this.district = jsonObject.D("district") == null ||
                jsonObject.D("district").t() ? null :
                jsonObject.D("district").r();
        this.city = jsonObject.D("city") == null ||
                jsonObject.D("city").t() ? null
                : jsonObject.D("city").r();
        this.country = jsonObject.D("country") == null ||
                jsonObject.D("country").t() ? null :
                jsonObject.D("country").r();
        // Unlike the other fields, type is read without a null check, so the key must be present
        // and must name an AddressType constant.
        this.type = AddressType.valueOf(jsonObject.D("type").r());
    }

    /**
     * This is method set the street of contact address.
     * @param street address of contact.
     */
    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * This is method set the type of address.
     * Must be home,work or other.
     * @param type types of address.
     */
    public void setType(AddressType type) {
        this.type = type;
    }

    /**
     * Creates a new map that includes all address informations.
     *
     * @return map of the address fields.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<String, Object>();

        // Ids of zero or below are left out, so the map carries no id for an address that has
        // none.
        if (id > 0) {
            result.put("id", id);
        }
        result.put("street", street);
        result.put("postalCode", postalCode);
        result.put("district", district);
        result.put("city", city);
        result.put("country", country);
        // A null type throws NullPointerException here, because a switch on an enum dereferences
        // it.
        switch (type) {
            case HOME:
                result.put("type", "HOME");
                break;
            case WORK:
                result.put("type", "WORK");
                break;
            default:
                result.put("type", "OTHER");
                break;
        }
        return result;
    }

    /**
     * This method returns cleanied address strings.
     * @return cleanied string.
     */
    public String normalizedAddressKey() {
        // Nulls are skipped rather than appended as "null", and spaces, parentheses and hyphens
        // are stripped so that differently typed addresses compare the same. For example, "Main St
        // (1)" and "34-000" give "MainSt134000".
        String result = "";
        if (getStreet() != null) {
            result += getStreet().replace(" ", "").replace(")", "").replace("(", "").replace("-", "");
        }

        if (getPostalCode() != null) {
            result += getPostalCode().replace(" ", "").replace(")", "").replace("(", "").replace("-", "");
        }

        if (getDistrict() != null) {
            result += getDistrict().replace(" ", "").replace(")", "").replace("(", "").replace("-", "");
        }

        if (getCity() != null) {
            result += getCity().replace(" ", "").replace(")", "").replace("(", "").replace("-", "");
        }

        if (getCountry() != null) {
            result += getCountry().replace(" ", "").replace(")", "").replace("(", "").replace("-", "");
        }
        return result;
    }

    public String concatAddressFields() {
        // Null fields are appended as the text "null", which is unlike normalizedAddressKey.
        return this.street + this.postalCode + this.district + this.city + this.country;
    }

    /**
     * This method returns Contentproviderform.
     * @param builder contentproviderform
     * @return Returns contentprovider.
     */
    public ContentProviderOperation.Builder appendToBuilder(ContentProviderOperation.Builder builder) {
        // Primary addresses add no postal row and return the builder unchanged.
        if (isPrimary()) {
            return builder;
        }
        return builder
                .withValue(ContactsContract.CommonDataKinds.StructuredName.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, getStreet())
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, getPostalCode())
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION, getDistrict())
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, getCity())
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, getCountry())
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, type.addressType());
    }

    /**
     * The copy is shallow, which is enough here because every field is a primitive, a String or an
     * enum.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * This method returns city.
     * @return Returns city string.
     */
    public String getCity() {
        return city;
    }

    /**
     * This method returns address version.
     * @return Returns address version.
     */
    public long getVersion() {
        return version;
    }

    /**
     * Only the five text fields are compared; id, type, version, createdAt and primary are
     * ignored, so equal addresses may differ in those.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ContactAddress other = (ContactAddress) obj;
        if (street == null) {
            if (other.street != null) {
                return false;
            }
        } else if (!street.equals(other.street)) {
            return false;
        }
        if (postalCode == null) {
            if (other.postalCode != null) {
                return false;
            }
        } else if (!postalCode.equals(other.postalCode)) {
            return false;
        }
        if (district == null) {
            if (other.district != null) {
                return false;
            }
        } else if (!district.equals(other.district)) {
            return false;
        }
        if (city == null) {
            if (other.city != null) {
                return false;
            }
        } else if (!city.equals(other.city)) {
            return false;
        }
        if (country == null) {
            if (other.country != null) {
                return false;
            }
        } else if (!country.equals(other.country)) {
            return false;
        }
        return true;
    }

    /**
     * This method returns country name.
     * @return Returns country name.
     */
    public String getCountry() {
        return country;
    }

    /**
     * This method returns district.
     * @return Returns district.
     */
    public String getDistrict() {
        return district;
    }

    /**
     * This hash uses the same five fields as equals, so equal objects hash equally. Only street is
     * multiplied by the prime; the later fields are simply added, so swapped values in those
     * fields give the same hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((street == null) ? 0 : street.hashCode());
        result = result + ((postalCode == null) ? 0 : postalCode.hashCode());
        result = result + ((district == null) ? 0 : district.hashCode());
        result = result + ((city == null) ? 0 : city.hashCode());
        result = result + ((country == null) ? 0 : country.hashCode());
        return result;
    }

    /**
     * This method returns create date.
     * @return Returns create date.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * This method returns postal code.
     * @return Returns Zip code.
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * This method returns address id.
     * @return Returns address id.
     */
    public long getId() {
        return id;
    }

    /**
     * This method returns street name.
     * @return Returns street name.
     */
    public String getStreet() {
        return street;
    }

    /**
     * This method returns address type.
     * @return Returns address type.
     */
    public AddressType getType() {
        return type;
    }

    /**
     * This method ask for is primary.
     * @return Returns true if this variable is primary.
     */
    public boolean isPrimary() {
        return primary;
    }

    /**
     * This method formats address for usage.
     * @return Returns formatted address string.
     */
    public String formatAddress() {

        // Postal code comes before street here, and each part that is not empty is followed by a
        // space, so a non-empty result ends with a trailing space.
        StringBuilder formattedAddress = new StringBuilder();

        if (!TextUtils.isEmpty(this.postalCode)) {

            formattedAddress.append(this.postalCode).append(" ");
        }

        if (!TextUtils.isEmpty(this.street)) {

            formattedAddress.append(this.street).append(" ");
        }

        if (!TextUtils.isEmpty(this.district)) {

            formattedAddress.append(this.district).append(" ");
        }

        if (!TextUtils.isEmpty(this.city)) {

            formattedAddress.append(this.city).append(" ");
        }

        if (!TextUtils.isEmpty(this.country)) {

            formattedAddress.append(this.country).append(" ");

        }

        return formattedAddress.toString();
    }

    /**
     * This method sets city.
     * @param city city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * This method sets version.
     * @param version version.
     */
    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * This method sets country name.
     * @param country country name.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * This method sets primary.
     * @param primary primary address
     */
    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    @Override
    public String toString() {
        return "ContactAddress [type=" + type + "]";
    }

    /**
     * This method sets district of contact.
     * @param district district.
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * This method changes the create date of contact.
     * @param createdAt create date.
     */
    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * This method sets postalCode of contact.
     * @param postalCode postal code.
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * This method sets id of contact.
     * @param id id.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Types of address.
     */
    public enum AddressType {
        HOME, WORK, OTHER;

        /**
         * @param type integer type constant
         * @return AddressType
         */
        public static AddressType forAddress(int type) {
            // Any constant other than home or work, including custom types, maps to OTHER.
            switch (type) {
                case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME:
                    return HOME;
                case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK:
                    return WORK;
                default:
                    return OTHER;
            }
        }

        /**
         * This method maps the address type to the contacts provider type constant.
         * @return Returns the type constant.
         */
        public int addressType() {
            switch (this) {
                case HOME:
                    return ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME;
                case WORK:
                    return ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK;
                default:
                    return ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER;
            }
        }
    }
}
