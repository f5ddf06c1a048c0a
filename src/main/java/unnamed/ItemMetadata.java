/*
 * Holds optional metadata for an item as nullable boxed fields, filled either from a JSONObject or
 * one field at a time through the setters. The JSON constructor maps each key to its field, and a
 * key that is missing or JSON null leaves that field null, so callers must treat null as "not
 * given". The no-argument constructor leaves every field null.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

public class ItemMetadata implements Serializable, Cloneable {
    private Long created = null;
    private Long modified = null;
    private Boolean isLast = null;
    private String id = null;
    private String key = null;
    private Long total = null;

    /**
     * Values are read with the opt getters, so a value of the wrong type is coerced, not rejected:
     * "created": "abc" yields 0 rather than null.
     */
    public ItemMetadata(JSONObject jsonObject) {
        this.created = jsonObject.isNull("created") ? null : Long.valueOf(jsonObject.optLong("created"));
        this.modified = jsonObject.isNull("modified") ? null : Long.valueOf(jsonObject.optLong("modified"));
        // The flag may arrive under either "isLast" or "is_last"; whichever is present is read.
        String lastKey = jsonObject.has("isLast") ? "isLast" : "is_last";
        // has() decides the key, so a present "isLast" wins even when it is null: {"isLast": null,
        // "is_last": true} leaves isLast null.
        this.isLast = jsonObject.isNull(lastKey) ? null : jsonObject.optBoolean(lastKey);
        this.id = jsonObject.isNull("id") ? null : jsonObject.optString("id");
        this.key = jsonObject.isNull("key") ? null : jsonObject.optString("key");
        this.total = jsonObject.isNull("total") ? null : jsonObject.optLong("total");
    }

    public ItemMetadata() {
    }

    public Long getCreated() {
        return this.created;
    }

    public String getKey() {
        return this.key;
    }

    public Boolean getIsLast() {
        return this.isLast;
    }

    public Long getModified() {
        return this.modified;
    }

    public String getId() {
        return this.id;
    }

    public Long getTotal() {
        return this.total;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setIsLast(Boolean lastValue) {
        this.isLast = lastValue;
    }

    public void setModified(Long modified) {
        this.modified = modified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
