/*
 * Declares what every entry in a Contact's devices list offers, together with the Type labels
 * those entries carry. Type converts to and from the Android ContactsContract phone and email type
 * codes. ManagementInfo holds a creation service name and two dates read from JSON. Contact relies
 * on getValue, getType, valueForCompare and toJSON when it hashes, compares and serializes its
 * devices.
 */
package com.sysabex.contactsync.model;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public interface ContactDevice {

	/**
	 * Only some labels have their own Android code, and the rest fall back to OTHER in both
	 * directions. Example: FAX.phoneType() gives Phone.TYPE_OTHER, and forPhone of that code gives
	 * OTHER, not FAX.
	 */
	public enum Type {
		HOME, MOBILE, WORK, WORK_MOBILE, OTHER, MAIN, FAX, HOME_FAX, WORK_FAX, PAGER;

		public int phoneType() {
			switch (this) {
			case HOME:
				return ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
			case MOBILE:
				return ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
			case WORK:
				return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
			case WORK_MOBILE:
				return ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE;
			default:
				return ContactsContract.CommonDataKinds.Phone.TYPE_OTHER;
			}
		}

		public static Type forPhone(int type) {
			switch (type) {
			case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
				return Type.HOME;
			case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
				return Type.MOBILE;
			case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
				return Type.WORK;
			case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
				return Type.WORK_MOBILE;
			default:
				return Type.OTHER;
			}
		}

		/**
		 * Only HOME and WORK have email codes. MOBILE and every other label become
		 * Email.TYPE_OTHER, and forEmail never returns them.
		 */
		public int emailType() {
			switch (this) {
			case HOME:
				return ContactsContract.CommonDataKinds.Email.TYPE_HOME;
			case WORK:
				return ContactsContract.CommonDataKinds.Email.TYPE_WORK;

			default:
				return ContactsContract.CommonDataKinds.Email.TYPE_OTHER;
			}
		}

		public static Type forEmail(int type) {
			switch (type) {
			case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
				return Type.HOME;
			case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
				return Type.WORK;
			default:
				return Type.OTHER;
			}
		}
	}

	public long getId();

	public void setId(long id);

	public long getContactId();

	public void setContactId(long contactId);

	public Type getType();

	public String getValue();

	public void setValue(String value);

	public long getRemoteId();

	public void setRemoteId(long remoteId);

	public boolean isDelete();

	public void setDelete(boolean delete);

	public Map<String, Object> toJSON();

	public ContentProviderOperation.Builder build(ContentProviderOperation.Builder builder);

	public Object clone();

	/**
	 * Contact.containsSameDevice matches devices of the same class by this value rather than by
	 * getValue.
	 */
	public String valueForCompare();

	public static class ManagementInfo implements Serializable {

		/**
		 * A fixed serialVersionUID keeps serialized ManagementInfo objects readable as long as
		 * this class stays compatible.
		 */
		private static final long serialVersionUID = 2562350856889054106L;

		private String creationService;
		private Date createDate;
		private Date updateDate;

		public ManagementInfo() {
		}

		/**
		 * Missing keys do not fail here: creationService becomes the empty string and a missing
		 * date becomes new Date(0), the epoch.
		 */
		public ManagementInfo(JSONObject object) {
			super();
			this.creationService = object.optString("creationService");
			this.createDate = new Date(object.optLong("createDate"));
			this.updateDate = new Date(object.optLong("updateDate"));
		}

		/**
		 * Unlike the org.json constructor, this one needs all three keys present and non-null. An
		 * absent key makes get return null, and the call that follows throws.
		 */
		public ManagementInfo(JsonObject object) {
			this.creationService = object.get("creationService").getAsString();
			this.createDate = new Date(object.get("createDate").getAsLong());
			this.updateDate = new Date(object.get("updateDate").getAsLong());
		}

		public String getCreationService() {
			return creationService;
		}

		public void setCreationService(String creationService) {
			this.creationService = creationService;
		}

		public Date getCreateDate() {
			return createDate;
		}

		public void setCreateDate(Date createDate) {
			this.createDate = createDate;
		}

		public Date getUpdateDate() {
			return updateDate;
		}

		public void setUpdateDate(Date updateDate) {
			this.updateDate = updateDate;
		}
	}

}
