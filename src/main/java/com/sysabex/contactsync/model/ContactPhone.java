/*
 * Holds one phone number of a contact and converts it between three forms: incoming JSON (org.json
 * or Gson), an outgoing map, and a ContactsContract phone data row. Equality and hashing compare
 * the Utils.clearMsisdn form of the number. valueForCompare and getCompareValue give two further
 * normalized forms for matching, and the second depends on the country code held in SyncSettings.
 * Setting the delete flag makes build add nothing, and toJSON writes remoteId only when it is
 * positive.
 */
package com.sysabex.contactsync.model;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.sysabex.contactsync.SyncSettings;
import com.sysabex.contactsync.util.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContactPhone implements ContactDevice, Serializable, Cloneable {

    private long id;

    private long remoteId;

    private String number;

    private Type type;

    private boolean delete;

    private long contactId;


    public ContactPhone(long id, String number, Type type, long contactId) {
        this.id = id;
        this.number = number;
        this.type = type;
        this.contactId = contactId;
    }

    public ContactPhone(JSONObject jo) {
        // A null or absent "id" gives remoteId 0; a missing "type" becomes "" through optString,
        // and Type.valueOf throws on it.
        this.remoteId = jo.isNull("id") ? 0 : jo.optLong("id");
        this.number = jo.isNull("value") ? null : jo.optString("value");
        this.type = Type.valueOf(jo.optString("type"));
    }

    public ContactPhone(JsonObject jo) {
        // Same mapping through Gson; a missing "type" key makes jo.get return null, so getAsString
        // throws.
        this.remoteId = jo.get("id") == null || jo.get("id").isJsonNull() ? 0 : jo.get("id").getAsLong();
        this.number = jo.get("value") == null || jo.get("value").isJsonNull() ? null : jo.get("value").getAsString();
        this.type = Type.valueOf(jo.get("type").getAsString());
    }

    @Override
    public Map<String, Object> toJSON() {

        Map<String, Object> json = new HashMap<>();

        if (this.remoteId > 0) {
            json.put("id", this.remoteId);
        }
        json.put("value", this.number);
        json.put("category", "PHONE");
        // WORK and WORK_MOBILE both go out as "WORK", and any type other than HOME, WORK,
        // WORK_MOBILE and MOBILE goes out as "OTHER".
        switch (this.type) {
            case HOME:
                json.put("type", "HOME");
                break;
            case WORK:
                json.put("type", "WORK");
                break;
            case WORK_MOBILE:
                json.put("type", "WORK");
                break;
            case MOBILE:
                json.put("type", "MOBILE");
                break;
            default:
                json.put("type", "OTHER");
        }
        return json;
    }

    @Override
    public ContentProviderOperation.Builder build(ContentProviderOperation.Builder builder) {

        // A deleted entry leaves the builder untouched.
        if (isDelete())
            return builder;

        builder.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        builder.withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, getValue());
        builder.withValue(ContactsContract.CommonDataKinds.Phone.TYPE, type.phoneType());

        return builder;
    }

    @Override
    public String toString() {
        return "ContactPhone [type=" + type + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashing the same clearMsisdn form that equals compares keeps hashCode consistent with
        // equals.
        result = prime * result + ((number == null) ? 0 : Utils.clearMsisdn(number).hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ContactPhone other = (ContactPhone) obj;
        // Two null numbers are equal; otherwise the clearMsisdn forms of both numbers decide.
        if (number == null) {
            if (other.number != null)
                return false;
        } else if (!Utils.clearMsisdn(number).equals(Utils.clearMsisdn(other.number)))
            return false;
        return true;
    }


    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public long getRemoteId() {
        return remoteId;
    }

    @Override
    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public void setValue(String number) {
        this.number = number;
    }

    @Override
    public String getValue() {
        return number;
    }

    @Override
    public Type getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public boolean isDelete() {
        return delete;
    }

    @Override
    public void setDelete(boolean delete) {
        this.delete = delete;
    }


    /**
     * Strips spaces, parentheses and hyphens, then removes prefixes. With international true only
     * a leading "+" goes: "+44 (20) 7946-0000" gives "442079460000".
     */
    public String getCompareValue(boolean international) {
        String compareValue = getValue();

        if (compareValue != null) {
            compareValue = compareValue.replace(" ", "");
            compareValue = compareValue.replace(")", "");
            compareValue = compareValue.replace("(", "");
            compareValue = compareValue.replace("-", "");

            if (international) {
                if (compareValue.startsWith("+")) {
                    compareValue = compareValue.replaceFirst("\\+", "");
                }
            } else {
                // The length check keeps a lone "0". "020 7946 0000" becomes "2079460000".
                if (compareValue.startsWith("0") && compareValue.length() > 1) {
                    compareValue = compareValue.replaceFirst("0", "");
                }

                // With country code "44", "+44 20 7946 0000" becomes "442079460000" and then
                // "2079460000". The leading-zero step runs first, so "0044…" becomes "044…", which
                // does not start with "44" and keeps that prefix.
                if (!TextUtils.isEmpty(SyncSettings.getCountryCode())) {

                    if (compareValue.startsWith("+")) {
                        compareValue = compareValue.replaceFirst("\\+", "");
                    }

                    if (compareValue.startsWith(SyncSettings.getCountryCode())) {
                        // replaceFirst reads the code as a regex; since startsWith already
                        // matched, a digit-only code is removed from the front.
                        compareValue = compareValue.replaceFirst(SyncSettings.getCountryCode(), "");
                    }
                }
            }
        }

        return compareValue;
    }

    @Override
    public String valueForCompare() {
        // For example, "+90 (532) 123-45-67" gives the 12 digits "905321234567", cut to
        // "05321234567". "0532 123 45 67" also gives "05321234567", so the local and international
        // forms of one number compare equal.
        String cleared = getValue();

        if (cleared != null) {
            cleared = cleared.replaceAll("[^0-9]", ""); // Sadece rakamları al
            if (cleared.length() >= 11) {
                cleared = cleared.substring(cleared.length() - 11, cleared.length()); // Son 11 hanenin karşılaştırma yap
            }
        }

        return cleared;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public long getContactId() {
        return contactId;
    }

    @Override
    public void setContactId(long vcardId) {
        this.contactId = vcardId;
    }
}
