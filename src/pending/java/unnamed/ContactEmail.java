/*
 * Represents one contact email address that can be parsed from a server response, exported as a
 * property map, or written into an Android contacts operation builder. Equality and hashing both
 * go through the normalized label, so addresses differing only in spaces or letter case count as
 * one entry. The server's id is stored in version, apart from the local id and timestamp.
 */
package unnamed;

import android.content.ContentProviderOperation;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ContactEmail implements ContactDevice, Serializable, Cloneable {
	public long id;
	public long version;
	private long timestamp;
	public ItemType type;
	private boolean primary;
	public String value;

	public ContactEmail(long id, String value, ItemType type, long timestamp) {
		this.id = id;
		this.value = value;
		this.type = type;
		this.timestamp = timestamp;
	}

	public ContactEmail(final JSONObject resp) {
		// The response's id becomes version, not id; a null or missing id gives 0, and id and
		// timestamp stay 0.
		this.version = resp.isNull("id") ? 0 : resp.optLong("id");
		this.value = resp.isNull("value") ? null : resp.optString("value");
		// Enum.valueOf throws IllegalArgumentException when type is missing, since optString then
		// gives an empty string, or when it names no ItemType constant.
		this.type = ItemType.valueOf(resp.optString("type"));
	}

	public ContactEmail(final JsonObject message) {
		this.version = message.D("id") != null && !message.D("id").t() ? message.D(
				"id").o() : 0;
		this.value = message.D("value") == null || message.D("value").t() ? null
				: message.D("value").r();
		this.type = ItemType.valueOf(message.D("type").r());
	}

	@Override
	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	@Override
	public String getLabel() {
		final String value = getValue();
		return value != null ? value.replace(" ", "").toLowerCase() : value;
	}

	@Override
	public Object clone() {
		try {
			return (ContactEmail) super.clone();
		}
		catch (final CloneNotSupportedException e) {
			return null;
		}
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public boolean isPrimary() {
		return primary;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ContactEmail other = (ContactEmail) obj;
		// Only value is compared, through getLabel; id, version, type and primary are ignored, and
		// two null values are equal.
		if (value == null) {
			if (other.value != null) {
				return false;
			}
		}
		else if (!getLabel().equals(other.getLabel())) {
			return false;
		}
		return true;
	}

	@Override
	public void setValue(final String value) {
		this.value = value;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public ItemType getType() {
		return type;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the label rather than the raw value so that objects equal under equals hash
		// alike.
		result = prime * result + (value == null ? 0 : getLabel().hashCode());
		return result;
	}

	@Override
	public long getVersion() {
		return version;
	}

	@Override
	public void setVersion(final long timestamp) {
		this.version = timestamp;
	}

	@Override
	public ContentProviderOperation.Builder applyTo(final ContentProviderOperation.Builder builder) {
		// A primary entry adds no email columns and gets the builder back unchanged.
		if (isPrimary()) {
			return builder;
		}
		// Fills the contacts email row: the address goes in data1 and the ItemType email code in
		// data2.
		return builder
				.withValue("mimetype",
						"vnd.android.cursor.item/email_v2")
				.withValue("data1", getValue())
				.withValue("data2", type.emailType());
	}

	@Override
	public Map<String, Object> getProperties() {
		final Map<String, Object> map = new HashMap<>();
		if (version > 0) {
			map.put("id", version);
		}
		map.put("value", value);
		map.put("category", "EMAIL");
		// Any type other than HOME or WORK is reported as OTHER.
		switch (type) {
		case HOME:
			map.put("type", "HOME");
			break;
		case WORK:
			map.put("type", "WORK");
			break;
		default:
			map.put("type", "OTHER");
			break;
		}
		return map;
	}

	public String getEmailAddress() {
		return value;
	}

	public void setEmail(final String email) {
		this.value = email;
	}

	public void setType(final ItemType type) {
		this.type = type;
	}

	@Override
	public void setId(final long id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "ContactEmail [type=" + type + "]";
	}
}
