/*
 * Holds one phone number of a contact, built either locally from an id, number, type and
 * timestamp, or from a server JSON object through org.json or Gson. It then leaves as an Android
 * content-provider row through appendContentValues or as a server map through toMap. Equality and
 * hashing look only at the number after Utils.clearMsisdn, so entries that differ just in
 * formatting are treated as one. formatNumber strips punctuation and prefixes from the stored
 * value without changing it.
 */
package unnamed;

import com.sysabex.contactsync.util.Utils;

import android.content.ContentProviderOperation;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.sysabex.contactsync.ContactSyncConfig;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContactPhone
implements ContactDevice,
Serializable,
Cloneable {
    private long contactId;
    private String value;
    private ContactDevice.ItemType type;
    private long timestamp;
    private boolean excluded;
    private long serverId;

    public ContactPhone(long contactId, String value, ContactDevice.ItemType type, long timestamp) {
        this.contactId = contactId;
        this.value = value;
        this.type = type;
        this.timestamp = timestamp;
    }

    /**
     * The server constructors leave contactId and timestamp at 0 and turn a null id into 0. A
     * missing or unknown type makes construction throw.
     */
    public ContactPhone(JSONObject object) {
        this.serverId = object.isNull("id") ? 0 : object.optLong("id");
        this.value = object.isNull("value") ? null : object.optString("value");
        this.type = ContactDevice.ItemType.valueOf(object.optString("type"));
    }

    public ContactPhone(JsonObject object) {
        this.serverId = object.get("id") == null || object.get("id").isJsonNull() ? 0 : object.get("id").getAsLong();
        this.value = object.get("value") == null || object.get("value").isJsonNull() ? null : object.get("value").getAsString();
        this.type = ContactDevice.ItemType.valueOf(object.get("type").getAsString());
    }

    @Override
    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    @Override
    public String getSignificantDigits() {
        String phoneNumber = this.getValue();
        if (phoneNumber != null) {
            phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
            if (phoneNumber.length() >= 11) {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 11, phoneNumber.length());
            }
        }
        return phoneNumber;
    }

    @Override
    public Object clone() {
        try {
            return (ContactPhone) super.clone();
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public long getServerId() {
        return this.serverId;
    }

    @Override
    public boolean isExcluded() {
        return this.excluded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because the classes must match exactly, a subclass instance never equals a ContactPhone.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        ContactPhone other = (ContactPhone)obj;
        // Both sides go through Utils.clearMsisdn so formatting differences do not break
        // equality; hashCode must use the same normalization.
        if (this.value == null ? other.value != null : !Utils.clearMsisdn(this.value).equals(Utils.clearMsisdn(other.value))) {
            return false;
        }
        return true;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public long getId() {
        return this.contactId;
    }

    @Override
    public ContactDevice.ItemType getType() {
        return this.type;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int hashCode() {
        // Only the cleared number feeds the hash, matching equals. Type, ids, timestamp and the
        // excluded flag are ignored.
        int result = 1;
        result = 31 * result + (this.value == null ? 0 : Utils.clearMsisdn(this.value).hashCode());
        return result;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public void setServerId(long id) {
        this.serverId = id;
    }

    @Override
    public ContentProviderOperation.Builder appendContentValues(ContentProviderOperation.Builder builder) {
        if (this.isExcluded()) {
            return builder;
        }
        return builder.withValue("mimetype", "vnd.android.cursor.item/phone_v2").withValue("data1", this.getValue()).withValue("data2", this.type.phoneType());
    }

    @Override
    public Map<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Entries without a positive server id, such as locally created ones at 0, are sent
        // without an "id" key.
        if (this.serverId > 0) {
            map.put("id", this.serverId);
        }
        map.put("value", this.value);
        map.put("category", "PHONE");
        switch (type) {
            case MOBILE: {
                map.put("type", "MOBILE");
                break;
            }
            // WORK_MOBILE and WORK both go out as "WORK". Any type not listed becomes "OTHER".
            case WORK_MOBILE: {
                map.put("type", "WORK");
                break;
            }
            case HOME: {
                map.put("type", "HOME");
                break;
            }
            case WORK: {
                map.put("type", "WORK");
                break;
            }
            default: {
                map.put("type", "OTHER");
            }
        }
        return map;
    }

    /**
     * Always removes spaces, parentheses and hyphens. In international mode it also drops a
     * leading '+'. Otherwise it drops the first leading "0", except when the number is just "0",
     * and then strips '+' and the configured prefix. For example, "+49 30 1234" with prefix "49"
     * gives "301234".
     */
    public String formatNumber(boolean international) {
        String formattedNumber = this.getValue();
        if (formattedNumber == null) {
            return null;
        }
        formattedNumber = formattedNumber.replace(" ", "").replace(")", "").replace("(", "").replace("-", "");
        if (international) {
            if (formattedNumber.startsWith("+")) {
                formattedNumber = formattedNumber.replaceFirst("\\+", "");
            }
        } else {
            if (formattedNumber.startsWith("0") && formattedNumber.length() > 1) {
                formattedNumber = formattedNumber.replaceFirst("0", "");
            }
            // The prefix step runs only when ContactSyncConfig.getLastMessage() is non-empty. Its
            // value is matched with replaceFirst, which reads it as a regular expression.
            if (!TextUtils.isEmpty(ContactSyncConfig.getLastMessage())) {
                if (formattedNumber.startsWith("+")) {
                    formattedNumber = formattedNumber.replaceFirst("\\+", "");
                }
                if (formattedNumber.startsWith(ContactSyncConfig.getLastMessage())) {
                    formattedNumber = formattedNumber.replaceFirst(ContactSyncConfig.getLastMessage(), "");
                }
            }
        }
        return formattedNumber;
    }

    public String getStoredValue() {
        return this.value;
    }

    public void setStoredValue(String value) {
        this.value = value;
    }

    public void setType(ContactDevice.ItemType type) {
        this.type = type;
    }

    @Override
    public void setId(long id) {
        this.contactId = id;
    }

    @Override
    public String toString() {
        // Prints only the type, never the number.
        return "ContactPhone [type=" + this.type + "]";
    }
}
