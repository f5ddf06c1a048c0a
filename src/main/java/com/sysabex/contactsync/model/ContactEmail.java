/*
 * Holds one e-mail entry of a contact and converts it between three forms: incoming JSON (either
 * an org.json JSONObject or a Gson JsonObject), an outgoing map for JSON, and a ContactsContract
 * data row added to a ContentProviderOperation builder. The local id and contactId are set by the
 * four-argument constructor or the setters, while the JSON constructors fill remoteId, address and
 * type. Equality and hashing both use valueForCompare, so entries whose addresses differ only in
 * spaces or letter case are equal, and type, ids and the delete flag play no part.
 */
package com.sysabex.contactsync.model;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContactEmail implements ContactDevice, Serializable, Cloneable {

    public long id;

    public long remoteId;

    public String address;

    public Type type;

    /**
     * When true, build adds nothing to the builder.
     */
    private boolean delete;

    private long contactId;


    public ContactEmail(long id, String address, Type type, long contactId) {
        this.id = id;
        this.address = address;
        this.type = type;
        this.contactId = contactId;
    }

    public ContactEmail(JSONObject jo) {
        // A null or absent "id" gives remoteId 0, which toJSON treats as having no remote id;
        // optString returns "" for a missing "type", and Type.valueOf throws on any string that is
        // not an exact constant name.
        this.remoteId = jo.isNull("id") ? 0 : jo.optLong("id");
        this.address = jo.isNull("value") ? null : jo.optString("value");
        this.type = Type.valueOf(jo.optString("type"));
    }

    public ContactEmail(JsonObject jo) {
        // Same mapping as the JSONObject constructor; a missing "type" key makes jo.get return
        // null, so the getAsString call throws.
        this.remoteId = jo.get("id") == null || jo.get("id").isJsonNull() ? 0 : jo.get("id").getAsLong();
        this.address = jo.get("value") == null || jo.get("value").isJsonNull() ? null : jo.get("value").getAsString();
        this.type = Type.valueOf(jo.get("type").getAsString());
    }

    @Override
    public Map<String, Object> toJSON() {

        Map<String, Object> json = new HashMap<>();

        // Only a positive remoteId is sent, so an entry with remoteId 0 goes out without an "id"
        // key.
        if (this.remoteId > 0) {
            json.put("id", this.remoteId);
        }

        json.put("value", this.address);
        json.put("category", "EMAIL");

        // Only HOME and WORK keep their own name; every other Type is sent as "OTHER".
        switch (this.type) {
            case HOME:
                json.put("type", "HOME");
                break;
            case WORK:
                json.put("type", "WORK");
                break;
            default:
                json.put("type", "OTHER");
        }

        return json;
    }

    @Override
    public ContentProviderOperation.Builder build(ContentProviderOperation.Builder builder) {

        // A deleted entry adds no values, and the caller's builder is returned unchanged.
        if (isDelete())
            return builder;

        builder.withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        builder.withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, getValue());
        builder.withValue(ContactsContract.CommonDataKinds.Email.TYPE, type.emailType());

        return builder;
    }

    @Override
    public String toString() {
        return "ContactEmail [type=" + type + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((address == null) ? 0 : valueForCompare().hashCode());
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
        ContactEmail other = (ContactEmail) obj;
        // Two null addresses are equal; otherwise the space-stripped, lower-cased forms are
        // compared.
        if (address == null) {
            if (other.address != null)
                return false;
        } else if (!valueForCompare().equals(other.valueForCompare()))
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
    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public String getValue() {
        return address;
    }

    @Override
    public void setValue(String value) {
        this.address = value;
    }

    @Override
    public long getRemoteId() {
        return remoteId;
    }

    @Override
    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public boolean isDelete() {
        return delete;
    }

    @Override
    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    @Override
    public String valueForCompare() {
        String compareValue = getValue();
        if (compareValue != null) {
            compareValue = compareValue.replace(" ", "");
            compareValue = compareValue.toLowerCase();
        }
        return compareValue;
    }

    /**
     * Object.clone makes a shallow field-by-field copy; because the class implements Cloneable,
     * the catch branch returning null is not expected to run.
     */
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
    public void setContactId(long contactId) {
        this.contactId = contactId;
    }
}
