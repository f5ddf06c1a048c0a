/*
 * Holds one postal address and converts it between the server's JSON (read by two constructors,
 * one per JSON library, and written by toJSON), an Android contacts data row (build) and a
 * comparison key. Addresses read from JSON carry only remoteId and the text fields; id and
 * contactId stay 0 until the setters supply them. equals and hashCode both use the normalized key,
 * so addresses that differ only in case, spaces, parentheses, hyphens, type or ids count as the
 * same in sets and maps.
 */
package com.sysabex.contactsync.model;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Postal address of a contact, the sibling of ContactPhone/ContactEmail: id is the local row id,
 * remoteId the server id (0 = not yet known to the server), contactId the raw contact it belongs to.
 */
public class ContactAddress implements Serializable, Cloneable {

    public enum Type {
        HOME, WORK, OTHER;

        /**
         * forAddress maps back from the Android code. Any code other than home or work, custom
         * included, becomes OTHER, so such types do not survive a round trip.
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

        public static Type forAddress(int type) {
            switch (type) {
            case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME:
                return HOME;
            case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK:
                return WORK;
            default:
                return OTHER;
            }
        }
    }

    public long id;

    public long remoteId;

    public String street, postalCode, district, city, country;

    public Type type;

    /**
     * When set, build adds no values and returns the builder exactly as the caller passed it.
     */
    private boolean delete;

    private long contactId;

    public ContactAddress(long id, String street, String postalCode, String district, String city, String country,
                          Type type, long contactId) {
        this.id = id;
        this.street = street;
        this.postalCode = postalCode;
        this.district = district;
        this.city = city;
        this.country = country;
        this.type = type;
        this.contactId = contactId;
    }

    public ContactAddress(JSONObject jo) {
        // isNull is true for a missing key as well as for JSON null, so absent fields become null
        // and an absent id becomes 0. type must be exactly HOME, WORK or OTHER: optString yields
        // "" for a missing type, and valueOf then throws IllegalArgumentException.
        this.remoteId = jo.isNull("id") ? 0 : jo.optLong("id");
        this.street = jo.isNull("street") ? null : jo.optString("street");
        this.postalCode = jo.isNull("postalCode") ? null : jo.optString("postalCode");
        this.district = jo.isNull("district") ? null : jo.optString("district");
        this.city = jo.isNull("city") ? null : jo.optString("city");
        this.country = jo.isNull("country") ? null : jo.optString("country");
        this.type = Type.valueOf(jo.optString("type"));
    }

    public ContactAddress(JsonObject jo) {
        // A missing or null id gives 0, and missing text fields give null through string(). "type"
        // is required, because jo.get returns null when the key is absent.
        this.remoteId = jo.get("id") == null || jo.get("id").isJsonNull() ? 0 : jo.get("id").getAsLong();
        this.street = string(jo.get("street"));
        this.postalCode = string(jo.get("postalCode"));
        this.district = string(jo.get("district"));
        this.city = string(jo.get("city"));
        this.country = string(jo.get("country"));
        this.type = Type.valueOf(jo.get("type").getAsString());
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public Map<String, Object> toJSON() {
        Map<String, Object> json = new HashMap<>();
        // A remoteId of 0 leaves "id" out. The text fields are put even when null, and a null type
        // is sent as "OTHER".
        if (this.remoteId > 0) {
            json.put("id", this.remoteId);
        }
        json.put("street", street);
        json.put("postalCode", postalCode);
        json.put("district", district);
        json.put("city", city);
        json.put("country", country);
        json.put("type", type == Type.HOME || type == Type.WORK ? type.name() : "OTHER");
        return json;
    }

    public ContentProviderOperation.Builder build(ContentProviderOperation.Builder builder) {
        // Only column values are added; which row and raw contact the operation targets comes from
        // the builder passed in. type must be non-null at this point.
        if (isDelete())
            return builder;
        builder.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
        builder.withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, street);
        builder.withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, postalCode);
        builder.withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION, district);
        builder.withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, city);
        builder.withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, country);
        builder.withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, type.addressType());
        return builder;
    }

    /** The address fields joined, nulls skipped, without spaces, parentheses and hyphens. */
    public String addressKey() {
        // Example: street "Main St. 5", postalCode "12-345" and city "Berlin" give
        // "MainSt.512345Berlin"; dots and commas are kept.
        StringBuilder key = new StringBuilder();
        for (String part : new String[] { street, postalCode, district, city, country }) {
            if (part != null) {
                key.append(part.replace(" ", "").replace("(", "").replace(")", "").replace("-", ""));
            }
        }
        return key.toString();
    }

    public String valueForCompare() {
        return addressKey().toLowerCase();
    }

    @Override
    public int hashCode() {
        // Built from the same key as equals, which keeps the two consistent for hashed
        // collections.
        return valueForCompare().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return valueForCompare().equals(((ContactAddress) obj).valueForCompare());
    }

    @Override
    public String toString() {
        return "ContactAddress [type=" + type + "]";
    }

    @Override
    public Object clone() {
        // Every field is a primitive, a String or an enum constant, so the shallow copy shares
        // nothing mutable. The class implements Cloneable, so the catch is not reached.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public String getStreet() {
        return street;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Type getType() {
        return type;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }
}
