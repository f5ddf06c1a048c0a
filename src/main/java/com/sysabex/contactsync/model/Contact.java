/*
 * Models one contact as name fields, company, birthday, note, and lists of devices and addresses.
 * A contact is built from an org.json object, a Gson object or a bare local id. toJSON turns it
 * back into a map with the same keys. build, companyBuild, birthdayBuild and noteBuild each put
 * one data row's values into a ContentProviderOperation builder. equals, generateMD5, nameEquals
 * and containsSameDevice compare contacts by content in different ways; all of them read the
 * devices and addresses lists, which every constructor creates, empty at first.
 */
package com.sysabex.contactsync.model;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sysabex.contactsync.model.factory.ContactDeviceFactory;
import com.sysabex.contactsync.util.Log;
import com.sysabex.contactsync.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class Contact implements Serializable, Cloneable {

	private String firstName;
	private String middleName;
	private String nickName;
	private String lastName;
	private String company;
	private String birthday;
	private String note;
	/**
	 * companyId, birthdayId and noteId are set by no constructor, so they stay 0 until their
	 * setters are called.
	 */
	private long companyId;

	public boolean isHasPhoneNumber() {
		return hasPhoneNumber;
	}

	public void setHasPhoneNumber(boolean hasPhoneNumber) {
		this.hasPhoneNumber = hasPhoneNumber;
	}

	private boolean hasPhoneNumber;
	/**
	 * id holds the value read from "localId" and remoteId the value from "id"; build checks id for
	 * 0 to decide whether to add the MIMETYPE value.
	 */
	private long id;
	private long remoteId;
	private int version;
	private long birthdayId;
	private long noteId;

	private boolean defaultAccount;

	private ContactDevice.ManagementInfo managementInfo;
	private boolean dirty;

	private ArrayList<ContactDevice> devices;
	private ArrayList<ContactAddress> addresses;

	/**
	 * For a missing key as well as a JSON null, isNull is true. An absent name field therefore
	 * becomes null, and an absent localId leaves id at 0. optLong gives remoteId 0 when "id" is
	 * missing.
	 */
	public Contact(JSONObject data) {

		if (!data.isNull("localId")) {
			this.id = data.optLong("localId");
		}

		this.remoteId = data.optLong("id");

		this.firstName = data.isNull("firstname") ? null : data.optString("firstname");
		this.middleName = data.isNull("middlename") ? null : data.optString("middlename");
		this.nickName = data.isNull("nickname") ? null : data.optString("nickname");
		this.lastName = data.isNull("lastname") ? null : data.optString("lastname");
		this.company = data.isNull("company") ? null : data.optString("company");
		this.birthday = data.isNull("birthday") ? null : data.optString("birthday");
		this.note = data.isNull("note") ? null : data.optString("note");

		if (!data.isNull("managementInfo")) {
			this.managementInfo = new ContactDevice.ManagementInfo(data.optJSONObject("managementInfo"));
		}

		this.devices = new ArrayList<ContactDevice>();
		if (!data.isNull("devices")) {
			JSONArray ar = data.optJSONArray("devices");

			// Devices pass through a HashSet, so entries equal by ContactDevice.equals collapse
			// into one. The list order then follows the set, not the input array. Null results
			// from the factory are dropped.
			Set<ContactDevice> devices = new HashSet<ContactDevice>();

			for (int i = 0; i < ar.length(); i++) {
				ContactDevice device = ContactDeviceFactory.createFromJSON(ar.optJSONObject(i));
				if (device != null)
					devices.add(device);
			}

			this.devices.addAll(devices);
		}

		this.addresses = new ArrayList<ContactAddress>();
		if (!data.isNull("addresses")) {
			JSONArray ar = data.optJSONArray("addresses");

			// Addresses are deduplicated the same way, so equal ContactAddress entries from the
			// array appear once.
			Set<ContactAddress> addresses = new HashSet<ContactAddress>();

			for (int i = 0; i < ar.length(); i++) {
				JSONObject value = ar.optJSONObject(i);
				addresses.add(new ContactAddress(value));
			}

			this.addresses.addAll(addresses);
		}
	}

	/**
	 * Gson twin of the JSONObject constructor. A missing or null "id" leaves remoteId 0, as there.
	 */
	public Contact(JsonObject data) {

		// get returns null for an absent key, so each read checks for both absence and JSON null
		// before converting.
		if (data.get("localId") != null && !data.get("localId").isJsonNull()) {
			this.id = data.get("localId").getAsLong();
		}

		if (data.get("id") != null && !data.get("id").isJsonNull()) {
			this.remoteId = data.get("id").getAsLong();
		}

		this.firstName = data.get("firstname") == null || data.get("firstname").isJsonNull() ? null : data.get("firstname").getAsString();
		this.middleName = data.get("middlename") == null || data.get("middlename").isJsonNull() ? null : data.get("middlename").getAsString();
		this.nickName = data.get("nickname") == null || data.get("nickname").isJsonNull() ? null : data.get("nickname").getAsString();
		this.lastName = data.get("lastname") == null || data.get("lastname").isJsonNull() ? null : data.get("lastname").getAsString();
		this.company = data.get("company") == null || data.get("company").isJsonNull() ? null : data.get("company").getAsString();
		this.birthday = data.get("birthday") == null || data.get("birthday").isJsonNull() ? null : data.get("birthday").getAsString();
		this.note = data.get("note") == null || data.get("note").isJsonNull() ? null : data.get("note").getAsString();

		if (data.get("managementInfo") != null && !data.get("managementInfo").isJsonNull()) {
			// The cast needs "managementInfo" to hold a JSON object.
			this.managementInfo = new ContactDevice.ManagementInfo((JsonObject) data.get("managementInfo"));
		}

		this.devices = new ArrayList<ContactDevice>();
		if (data.get("devices") != null && !data.get("devices").isJsonNull()) {
			JsonArray ar = data.get("devices").getAsJsonArray();

			// Devices are deduplicated through a HashSet here too, as in the org.json constructor.
			Set<ContactDevice> devices = new HashSet<ContactDevice>();

			for (int i = 0; i < ar.size(); i++) {
				ContactDevice device = ContactDeviceFactory.createFromJSON(ar.get(i).getAsJsonObject());
				if (device != null)
					devices.add(device);
			}

			this.devices.addAll(devices);
		}

		this.addresses = new ArrayList<ContactAddress>();
		if (data.get("addresses") != null && !data.get("addresses").isJsonNull()) {
			JsonArray ar = data.get("addresses").getAsJsonArray();

			Set<ContactAddress> addresses = new HashSet<ContactAddress>();

			for (int i = 0; i < ar.size(); i++) {
				JsonObject value = ar.get(i).getAsJsonObject();
				addresses.add(new ContactAddress(value));
			}

			this.addresses.addAll(addresses);
		}
	}

	/**
	 * Starts both lists empty, so addEmail, addNumber, addAddress and toJSON work at once; every
	 * other field keeps its default.
	 */
	public Contact(long id) {
		this.id = id;

		this.devices = new ArrayList<ContactDevice>();
		this.addresses = new ArrayList<ContactAddress>();
	}

	/**
	 * Writes the keys the JSON constructors read. "localId" is added only when addId is true. Name
	 * fields that are null are still put, as null values. Each device and address adds its own
	 * toJSON map, in list order.
	 */
	public Map<String, Object> toJSON(boolean addId) {

		Map<String, Object> json = new HashMap<String, Object>();

		// A remoteId of 0 or below produces no "id" key at all.
		if (remoteId > 0)
			json.put("id", remoteId);

		if (addId)
			json.put("localId", id);

		json.put("firstname", firstName);
		json.put("middlename", middleName);
		json.put("nickname", nickName);
		json.put("lastname", lastName);
		json.put("company", company);
		json.put("birthday", birthday);
		json.put("note", note);

		List<Map<String, Object>> devices = new ArrayList<Map<String, Object>>();
		for (ContactDevice d : this.devices) {
			devices.add(d.toJSON());
		}

		List<Map<String, Object>> addresses = new ArrayList<Map<String, Object>>();
		for (ContactAddress a : this.addresses) {
			addresses.add(a.toJSON());
		}

		json.put("devices", devices);
		json.put("addresses", addresses);

		return json;
	}

	public ContentProviderOperation.Builder build(ContentProviderOperation.Builder builder) {

		// Only a contact whose id is 0 gets the MIMETYPE value; for a non-zero id the builder
		// receives just the three name columns. The nickname is never written here, and the
		// returned builder is meant for further chaining.
		if (this.getId() == 0) {
			builder = builder.withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
			Log.d("Build : " + getId());
		}

		return builder.withValue(StructuredName.GIVEN_NAME, this.getFirstName()).withValue(StructuredName.MIDDLE_NAME, this.getMiddleName()).withValue(StructuredName.FAMILY_NAME, this.getLastName());
	}

	/**
	 * With a null or empty company, the builder comes back untouched and without MIMETYPE.
	 * Otherwise it gets the Organization type and the company name.
	 */
	public ContentProviderOperation.Builder companyBuild(ContentProviderOperation.Builder builder) {

		String company = this.getCompany();
		if (TextUtils.isEmpty(company)) {
			return builder;
		}
		builder = builder.withValue(ContactsContract.Data.MIMETYPE, android.provider.ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);

		return builder.withValue(android.provider.ContactsContract.CommonDataKinds.Organization.COMPANY, this.getCompany());
	}

	/**
	 * Follows the same empty check as companyBuild, and writes the birthday string unchanged as
	 * the Event start date, with no format check.
	 */
	public ContentProviderOperation.Builder birthdayBuild(ContentProviderOperation.Builder builder) {

		String bDay = this.getBirthday();
		if (TextUtils.isEmpty(bDay)) {
			return builder;
		}

		builder = builder.withValue(ContactsContract.Data.MIMETYPE, android.provider.ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);

		return builder.withValue(android.provider.ContactsContract.CommonDataKinds.Event.START_DATE, this.getBirthday());
	}

	/**
	 * Follows the same pattern for the note row: an empty note returns the builder unchanged.
	 */
	public ContentProviderOperation.Builder noteBuild(ContentProviderOperation.Builder builder) {

		String note = this.getNote();
		if (TextUtils.isEmpty(note)) {
			return builder;
		}

		builder = builder.withValue(ContactsContract.Data.MIMETYPE, android.provider.ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE);

		return builder.withValue(android.provider.ContactsContract.CommonDataKinds.Note.NOTE, this.getNote());
	}

	/**
	 * Appends without any duplicate check; equals and isDeviceSizeEqual later count equal devices
	 * only once, because both go through sets.
	 */
	public void addEmail(long id, String email, ContactDevice.Type type, long remoteId) {
		this.devices.add(new ContactEmail(id, email, type, remoteId));
	}

	public void addNumber(long id, String number, ContactDevice.Type type, long remoteId) {
		this.devices.add(new ContactPhone(id, number, type, remoteId));
	}

	public void addAddress(long id, String street, String property, String city, String region, String postalCode, ContactAddress.Type type, long remoteId) {
		this.addresses.add(new ContactAddress(id, street, property, city, region, postalCode, type, remoteId));
	}

	/**
	 * Compares only the counts of distinct devices, not their contents. Both lists null gives true
	 * and exactly one null gives false. Example: [A, A, B] against [A, C] gives 2 and 2, so the
	 * result is true.
	 */
	public boolean isDeviceSizeEqual(Contact c) {
		if (this.devices == null) {
			if (c.devices != null)
				return false;
		} else if (c.devices == null)
			return false;
		else {
			Set<ContactDevice> localDevices = new HashSet<ContactDevice>();
			Set<ContactDevice> remoteDevices = new HashSet<ContactDevice>();

			for (ContactDevice d : this.devices) {
				localDevices.add(d);
			}

			for (ContactDevice d : c.devices) {
				remoteDevices.add(d);
			}

			if (remoteDevices.size() != localDevices.size())
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Folds id and every content field together with the multiplier 31. Null fields add 0, and
		// the long id is mixed by an XOR of its upper and lower halves.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((firstName == null) ? 0 : firstName.hashCode());
		result = prime * result + (int) (id ^ (id >>> 32));
		result = prime * result + ((lastName == null) ? 0 : lastName.hashCode());
		result = prime * result + ((middleName == null) ? 0 : middleName.hashCode());
		result = prime * result + ((nickName == null) ? 0 : nickName.hashCode());
		result = prime * result + ((company == null) ? 0 : company.hashCode());
		result = prime * result + ((birthday == null) ? 0 : birthday.hashCode());
		result = prime * result + ((note == null) ? 0 : note.hashCode());
		result = prime * result + ((devices == null) ? 0 : devices.hashCode());
		result = prime * result + ((addresses == null) ? 0 : addresses.hashCode());
		return result;
	}

	/**
	 * Joins the name fields, company, birthday and note with ";", then appends each device's value
	 * and type name and each address's key and type name. The resulting string goes to Utils.md5.
	 * A null field appends the text "null".
	 */
	public String generateMD5() {

		List<ContactDevice> sortedDevices = new ArrayList<ContactDevice>(this.devices);
		Comparator<ContactDevice> deviceComparator = new Comparator<ContactDevice>() {

			@Override
			public int compare(ContactDevice o1, ContactDevice o2) {
				// Orders devices by value alone. Devices with equal values keep their list order,
				// because Collections.sort is stable.
				return o1.getValue().compareTo(o2.getValue());
			}
		};

		List<ContactAddress> sortedAddresses = new ArrayList<ContactAddress>(this.addresses);
		Comparator<ContactAddress> addressComparator = new Comparator<ContactAddress>() {

			@Override
			public int compare(ContactAddress o1, ContactAddress o2) {
				return o1.addressKey().compareTo(o2.addressKey());
			}
		};

		// The sorting works on copies, so the contact's own lists keep their order, and the same
		// devices in a different order give the same string.
		Collections.sort(sortedDevices, deviceComparator);
		Collections.sort(sortedAddresses, addressComparator);

		StringBuilder builder = new StringBuilder();

		builder.append(firstName);
		builder.append(";");
		builder.append(middleName);
		builder.append(";");
		builder.append(nickName);
		builder.append(";");
		builder.append(lastName);
		builder.append(";");
		builder.append(company);
		builder.append(";");
		builder.append(birthday);
		builder.append(";");
		builder.append(note);

		for (ContactDevice d : sortedDevices) {
			builder.append(";");
			builder.append(d.getValue());
			builder.append(";");
			builder.append(d.getType().name());
		}

		for (ContactAddress a : sortedAddresses) {
			builder.append(";");
			builder.append(a.addressKey());
			builder.append(";");
			builder.append(a.getType().name());
		}

		return Utils.md5(builder.toString());
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	@Override
	public boolean equals(Object obj) {

		// Compares the display name, devices, addresses, company, birthday and note; id, remoteId
		// and version play no part. The middle name and nickname count only through the display
		// name.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		Contact other = (Contact) obj;

		if (!this.getDisplayName().equals(other.getDisplayName()))
			return false;

		// checkEquals makes this a containment test: all of the other contact's distinct devices
		// must be in this one's, but this one may have more. Example: this with {A, B} and other
		// with {A} is equal, while the reverse call is not.
		if (!checkEquals(devices, other.devices))
			return false;

		if (!checkEquals(addresses, other.addresses))
			return false;

		if (company == null) {
			if (other.company != null)
				return false;
		} else if (other.company == null || !company.equals(other.company))
			return false;

		if (birthday == null) {
			if (other.birthday != null)
				return false;
		} else if (other.birthday == null || !birthday.equals(other.birthday))
			return false;

		if (note == null) {
			if (other.note != null)
				return false;
		} else if (other.note == null || !note.equals(other.note))
			return false;

		return true;
	}

	/**
	 * Both lists null counts as equal, and exactly one null as unequal. Otherwise both lists
	 * become sets, and the result is true when every element of the remote set is also in the
	 * local set.
	 */
	private boolean checkEquals(ArrayList<? extends Object> localArray, ArrayList<? extends Object> remoteArray) {

		if (localArray == null) {
			if (remoteArray != null)
				return false;
		} else if (remoteArray == null)
			return false;
		else {
			Set<Object> local = new HashSet<Object>();
			Set<Object> remote = new HashSet<Object>();

			for (Object d : localArray) {
				local.add(d);
			}

			for (Object d : remoteArray) {
				remote.add(d);
			}

			// When remote has more distinct elements, containment cannot hold, so the method stops
			// early.
			if (remote.size() > local.size())
				return false;

			Iterator<Object> iterator = remote.iterator();

			while (iterator.hasNext()) {
				if (!local.contains(iterator.next()))
					return false;
			}
		}

		return true;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Joins the non-empty parts in the order first, middle, quoted nickname, last, putting a space
	 * before each part after the first name, then trims. Example: first "A", nickname "B", last
	 * "C" gives A "B" C. Middle "M" alone gives M once the leading space is trimmed, and all parts
	 * empty gives an empty string.
	 */
	public String getDisplayName() {

		StringBuilder builder = new StringBuilder();

		if (!TextUtils.isEmpty(firstName))
			builder.append(firstName);

		if (!TextUtils.isEmpty(middleName))
			builder.append(" ").append(middleName);

		if (!TextUtils.isEmpty(nickName))
			builder.append(" \"").append(nickName).append("\"");

		if (!TextUtils.isEmpty(lastName))
			builder.append(" ").append(lastName);

		return builder.toString().trim();
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public ContactDevice.ManagementInfo getManagementInfo() {
		return managementInfo;
	}

	public void setManagementInfo(ContactDevice.ManagementInfo managementInfo) {
		this.managementInfo = managementInfo;
	}

	public ArrayList<ContactDevice> getDevices() {
		return devices;
	}

	public void setDevices(ArrayList<ContactDevice> devices) {
		this.devices = devices;
	}

	public long getRemoteId() {
		return remoteId;
	}

	public void setRemoteId(long remoteId) {
		this.remoteId = remoteId;
	}

	@Override
	public String toString() {
		// Shows only the ids, version and management info, and no name or device values.
		return "Contact [id=" + id + ", remoteId=" + remoteId + ", version=" + version + ", managementInfo=" + managementInfo + "]";
	}

	public ArrayList<ContactAddress> getAddresses() {
		return addresses;
	}

	public void setAddresses(ArrayList<ContactAddress> addresses) {
		this.addresses = addresses;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public long getBirthdayId() {
		return birthdayId;
	}

	public void setBirthdayId(long birthdayId) {
		this.birthdayId = birthdayId;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public long getNoteId() {
		return noteId;
	}

	public void setNoteId(long noteId) {
		this.noteId = noteId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	@Override
	public Object clone() {
		// Object.clone copies fields one by one, so the clone shares its devices, addresses and
		// managementInfo objects with the original. A list changed through one is seen by the
		// other. Contact implements Cloneable, so the catch is not reached.
		try {
			return (Contact) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/**
	 * Lowercases the display name, drops the spaces, and folds ü, ı, ö, ş, ğ and ç to ASCII
	 * letters. Because lowercasing comes first, uppercase forms such as Ü are folded too. Example:
	 * "Ğü Ş" becomes "gus".
	 */
	public String nameForCompare() {
		return getDisplayName().toLowerCase().replace(" ", "").replaceAll("ü", "u").replaceAll("ı", "i").replaceAll("ö", "o").replaceAll("ş", "s").replaceAll("ğ", "g").replaceAll("ç", "c");
	}

	public boolean containsSameDevice(Contact contact) {

		// If either side has no devices, or a null list, the method returns true without comparing
		// anything.
		if (this.getDevices() == null || this.getDevices().size() == 0 || contact.getDevices() == null || contact.getDevices().size() == 0)
			return true;

		// Becomes true once any pair of devices of the same concrete class, both with non-empty
		// values, has equal valueForCompare results. The break leaves only the inner loop; the
		// outer loop keeps running, but hasSame cannot turn false again. Example: a phone and an
		// email with the same text never match, because their classes differ.
		boolean hasSame = false;
		for (ContactDevice device : this.getDevices()) {
			for (ContactDevice otherDevice : contact.getDevices()) {
				if (device.getClass() == otherDevice.getClass() && !TextUtils.isEmpty(device.getValue()) && !TextUtils.isEmpty(otherDevice.getValue())) {
					if (device.valueForCompare().equals(otherDevice.valueForCompare())) {
						hasSame = true;
						break;
					}
				}
			}
		}

		return hasSame;
	}

	public boolean nameEquals(Contact contact) {

		// Two contacts whose normalized names are both empty are not name-equal, even though those
		// names match.
		if (!TextUtils.isEmpty(this.nameForCompare()) && !TextUtils.isEmpty(contact.nameForCompare()) && this.nameForCompare().equals(contact.nameForCompare())) {
			return true;
		}

		return false;
	}

	public boolean isDefaultAccount() {
		return defaultAccount;
	}

	public void setDefaultAccount(boolean defaultAccount) {
		this.defaultAccount = defaultAccount;
	}
}
