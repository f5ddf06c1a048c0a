/*
 * Holds one contact: names, company, birthday, note, a list of ContactDevice items, a list of
 * ContactAddress items, and a local and a remote id. A contact is either built empty from a local
 * id and filled through the add methods and setters, or parsed from one of two JSON object types;
 * both parsers drop duplicate devices and addresses. addName, addNote, addOrganization and
 * addEvent write fields onto a ContentProviderOperation builder that the caller supplies. toMap
 * turns the contact into nested maps and lists, and sharesDevice, hasSameName and equals each give
 * a different test of whether two contacts match.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class Contact  implements Serializable, Cloneable {
	/**
	 * Stays 0 unless it is set; addName treats 0 as the sign that the row needs its mime type
	 * written.
	 */
	private long localId;
	
	/** this is the remote id */
	private long id;
	/**
	 * groupId, photoId and version are set only through setters; neither JSON constructor reads
	 * them and toMap does not write them.
	 */
	private long groupId;
	private long photoId;
	private int version;
	
	/**
	 * lastModified and the three flags below play no part in equals, hashCode or toMap.
	 */
	private long lastModified;
	private boolean deleted;
	private boolean hidden;
	private boolean favorite;
	
	private String firstname;
	private String middlename;
	private String nickname;
	private String lastname;
	private String company;
	private String birthday;
	private String note;
	
	/**
	 * Both lists are created by every constructor, so the add methods can append without a null
	 * check until a setter replaces a list.
	 */
	private ArrayList<ContactAddress> addresses;
	private ArrayList<ContactDevice> devices;
	private ContactDevice.ManagementInfo managementInfo;
	
	/**
	 * Sets only the local id; every name field stays null and both lists start empty.
	 */
	public Contact(long localId) {
		super();
		this.localId = localId;
		
		devices = new ArrayList<ContactDevice>();
		addresses = new ArrayList<ContactAddress>();
	}

	public Contact(JSONObject json) {
		super();
		// localId could be null for a synched contact
		if (!json.isNull("localId")) {
			// When the key is missing or JSON null, localId keeps its default of 0. optLong also
			// gives 0 for a value that is not a number.
			this.localId = json.optLong("localId");
		}
		this.id = json.optLong("id");
		// isNull is true both for a missing key and for JSON null, so either case leaves the field
		// null rather than the empty string that optString would return.
		this.firstname = json.isNull("firstname") ? null : json.optString("firstname");
		this.middlename = json.isNull("middlename") ? null : json.optString("middlename");
		this.nickname = json.isNull("nickname") ? null : json.optString("nickname");
		this.lastname = json.isNull("lastname") ? null : json.optString("lastname");
		this.company = json.isNull("company") ? null : json.optString("company");
		this.birthday = json.isNull("birthday") ? null: json.optString("birthday");
		this.note = json.isNull("note") ? null : json.optString("note");
		if (!json.isNull("managementInfo")) {
			this.managementInfo = new ContactDevice.ManagementInfo(json.optJSONObject("managementInfo"));
		}		
		
		this.devices = new ArrayList<ContactDevice>();
		if (!json.isNull("devices")) {
			JSONArray jdevices = json.optJSONArray("devices");
			// Devices are collected through a HashSet, so equal entries collapse to one and the
			// order of the JSON array is lost. Entries for which the factory returns null are
			// skipped.
			Set<ContactDevice> deviceSet = new HashSet<ContactDevice>();
			for (int i = 0; i < jdevices.length(); i++) {
				JSONObject jdevice = jdevices.optJSONObject(i);
				ContactDevice device = DataItemFactory.fromJson(jdevice);
				if (device != null) deviceSet.add(device);
			}
			this.devices.addAll(deviceSet);
		}
		
		this.addresses = new ArrayList<ContactAddress>();
		if (!json.isNull("addresses")) {
			JSONArray jaddresses = json.optJSONArray("addresses");
			// Addresses are deduplicated the same way as devices. Unlike the device loop, every
			// entry is passed to the ContactAddress constructor with no null check.
			Set<ContactAddress> addressSet = new HashSet<ContactAddress>();
			for (int i = 0; i < jaddresses.length(); i++) {
				JSONObject jaddress = jaddresses.optJSONObject(i);
				ContactAddress address = new ContactAddress(jaddress);
				addressSet.add(address);
			}
			this.addresses.addAll(addressSet);
		}
	}
	
	/**
	 * Reads the same keys in the same order as the JSONObject constructor. Strings, managementInfo
	 * and both lists stay null or empty when a key is absent, and devices and addresses again go
	 * through a HashSet.
	 */
	public Contact(JsonObject json) {
		super();
		// localId could be null for a synched contact
		if (json.D("localId") != null && !json.D("localId").t()) {
			this.localId = json.D("localId").o();
		}
		if (json.D("id") != null && !json.D("id").t()) {
			this.id = json.D("id").o();
		}
		this.firstname = json.D("firstname") == null || json.D("firstname").t() ? null : json.D("firstname").r();
		this.middlename = json.D("middlename") == null || json.D("middlename").t() ? null : json.D("middlename").r();
		this.nickname = json.D("nickname") == null || json.D("nickname").t() ? null : json.D("nickname").r();
		this.lastname = json.D("lastname") == null || json.D("lastname").t() ? null : json.D("lastname").r();
		this.company = json.D("company") == null || json.D("company").t() ? null : json.D("company").r();
		this.birthday = json.D("birthday") == null || json.D("birthday").t() ? null : json.D("birthday").r();
		this.note = json.D("note") == null || json.D("note").t() ? null : json.D("note").r();
		if (json.D("managementInfo") != null && !json.D("managementInfo").t()) {
			this.managementInfo = new ContactDevice.ManagementInfo((JsonObject) json.D("managementInfo"));
		}		
		
		this.devices = new ArrayList<ContactDevice>();
		if (json.D("devices") != null && !json.D("devices").t()) {
			// Devices are built by DataItemFactory.fromGson. As in the other constructor, null
			// results are dropped, duplicates collapse and the array order is lost.
			GsonArray jdevices = json.D("devices").j();
			Set<ContactDevice> deviceSet = new HashSet<ContactDevice>();
			for (int i = 0; i < jdevices.size(); i++) {
				JsonObject jdevice = jdevices.get(i).l();
				ContactDevice device = DataItemFactory.fromGson(jdevice);
				if (device != null) deviceSet.add(device);
			}
			this.devices.addAll(deviceSet);
		}
		
		this.addresses = new ArrayList<ContactAddress>();
		if (json.D("addresses") != null && !json.D("addresses").t()) {
			GsonArray jaddresses = json.D("addresses").j();
			Set<ContactAddress> addressSet = new HashSet<ContactAddress>();
			for (int i = 0; i < jaddresses.size(); i++) {
				JsonObject jaddress = jaddresses.get(i).l();
				ContactAddress address = new ContactAddress(jaddress);
				addressSet.add(address);
			}
			this.addresses.addAll(addressSet);
		}
	}

	public long getLocalId() {
		return localId;
	}
	
	/** Check if this contact has a device which 
	 * is also contained in another contact.<br/>
	 * For this specific comparison, device class and device value are taken into account;<br/>
	 * name, address, company and so on are not taken into account.
	 * @param anotherContact
	 * @return true if this contact shares one or more devices with the specified contact,
	 * or if either contact has no devices*/
	public boolean sharesDevice(Contact anotherContact) {
		// An empty or null device list on either side counts as shared. This lets a contact with
		// no devices pass the check against any contact.
		if ((this.getDevices() == null) || (this.getDevices().size() == 0)) {
			return true;
		}
		if ((anotherContact.getDevices() == null) || (anotherContact.getDevices().size() == 0)) {
			return true;
		}
		for (ContactDevice device: this.getDevices()) {
			for (ContactDevice otherDevice: anotherContact.getDevices()) {
				// Two devices count as shared only if they have the exact same runtime class, so a
				// PhoneItem and a ContactPhone with the same number never match. Empty values are
				// skipped before getComparableValue is compared. Example: two PhoneItems whose
				// comparable values are equal return true at once.
				if ((device.getClass() == otherDevice.getClass()) && 
						!TextUtils.isEmpty(device.getValue()) &&
						!TextUtils.isEmpty(otherDevice.getValue())) {
					if (device.getComparableValue().equals(otherDevice.getComparableValue())) {
						return true;
					}
				}
			}
		}
		return false;
		
	}

	public String getBirthday() {
		return birthday;
	}
	
	public String getNickname() {
		return nickname;
	}

	public String getFirstname() {
		return firstname;
	}

	public String getMiddlename() {
		return middlename;
	}

	public String getLastname() {
		return lastname;
	}
	
	public String getNote() {
		return note;
	}
	
	public long getGroupId() {
		return groupId;
	}

	public long getId() {
		return id;
	}

	public int getVersion() {
		return version;
	}

	public void setLocalId(long localId) {
		this.localId = localId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public void setMiddlename(String middlename) {
		this.middlename = middlename;
	}

	public long getLastModified() {
		return lastModified;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setNote(String note) {
		this.note = note;
	}
	
	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setPhotoId(long photoId) {
		this.photoId = photoId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public long getPhotoId() {
		return photoId;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
	
	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	/**
	 * The live list is returned, so callers that change it change this contact.
	 */
	public ArrayList<ContactDevice> getDevices() {
		return devices;
	}

	/**
	 * The list passed in is stored by reference, not copied.
	 */
	public void setDevices(ArrayList<ContactDevice> phones) {
		this.devices = phones;
	}

	public ArrayList<ContactAddress> getAddresses() {
		return addresses;
	}

	public void setAddresses(ArrayList<ContactAddress> addresses) {
		this.addresses = addresses;
	}

	public ContactDevice.ManagementInfo getManagementInfo() {
		return managementInfo;
	}

	public void setManagementInfo(ContactDevice.ManagementInfo managementInfo) {
		this.managementInfo = managementInfo;
	}

	/**
	 * Appends a PhoneItem, while addContactPhone appends a ContactPhone. sharesDevice compares
	 * classes, so the choice decides which devices can match.
	 */
	public void addDevice(long localId, String number, ContactDevice.ItemType type, long managedDeviceId) {
		PhoneItem d = new PhoneItem(localId, number, type, managedDeviceId);
		this.devices.add(d);
	}
	
	public void addContactPhone(long localId, String number, ContactDevice.ItemType type, long managedDeviceId) {
		ContactPhone d = new ContactPhone(localId, number, type, managedDeviceId);
		this.devices.add(d);
	}
	
	public void addAddress(long localId,
	                       String street,
	                       String city,
	                       String countryState,
	                       String country,
	                       String zipcode,
	                       ContactAddress.AddressType type,
	                       long managedAddressId) {
		ContactAddress a = new ContactAddress(localId, street, city, countryState, country, zipcode, type, managedAddressId);
		this.addresses.add(a);
	}
	
	/**
	 * The name columns are always written, even when they are null. The StructuredName mime type
	 * is added only when localId is 0; for a contact with a local id, the caller's builder is
	 * expected to select the row already. The nickname is not written.
	 */
	public ContentProviderOperation.Builder addName(ContentProviderOperation.Builder op) {
		if (this.getLocalId() == 0) {
			op = op.withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
		}
		return op.withValue(StructuredName.GIVEN_NAME, this.getFirstname())
				.withValue(StructuredName.MIDDLE_NAME, this.getMiddlename())
				.withValue(StructuredName.FAMILY_NAME, this.getLastname());
	}
	
	public ContentProviderOperation.Builder addNote(ContentProviderOperation.Builder op) {
		// An empty or null note returns the builder unchanged, with no mime type set.
		// addOrganization and addEvent follow the same rule for company and birthday.
		if (TextUtils.isEmpty(this.getNote())) {
			return op;
		}
		return op.withValue(Data.MIMETYPE, Note.CONTENT_ITEM_TYPE)
				.withValue(Note.NOTE, this.getNote());
	}
	
	public ContentProviderOperation.Builder addOrganization(ContentProviderOperation.Builder op) {
		if (TextUtils.isEmpty(this.getCompany())) {
			return op;
		}
		return op.withValue(Data.MIMETYPE, Organization.CONTENT_ITEM_TYPE)
				.withValue(Organization.COMPANY, this.getCompany());
	}
	
	public ContentProviderOperation.Builder addEvent(ContentProviderOperation.Builder op) {
		if (TextUtils.isEmpty(this.getBirthday())) {
			return op;
		}
		return op.withValue(Data.MIMETYPE, Event.CONTENT_ITEM_TYPE)
				.withValue(Event.START_DATE, this.getBirthday());
	}
	
	public Map<String, Object> toMap(boolean includeLocalId) {
		Map<String, Object> ret = new HashMap<String, Object>();
		// The remote id is included only when it is positive, so a contact with id 0 is sent
		// without an "id" key.
		if (this.id > 0) {
			ret.put("id", this.id);
		}
		if (includeLocalId) {
			ret.put("localId", this.localId);
		}
		// Null fields are still put as keys with null values, so the map always holds all seven
		// string keys.
		ret.put("firstname", this.firstname);
		ret.put("middlename", this.middlename);
		ret.put("nickname", this.nickname);
		ret.put("lastname", this.lastname);
		ret.put("company", this.company);
		ret.put("birthday", this.birthday);
		ret.put("note", this.note);
		
		List<Object> devicesList = new ArrayList<Object>();
		for (ContactDevice device : this.devices) {
			devicesList.add(device.toMap());
		}
		List<Object> addressList = new ArrayList<Object>();
		for (ContactAddress address : this.addresses) {
			addressList.add(address.toMap());
		}
		
		ret.put("devices", devicesList);
		ret.put("addresses", addressList);
		
		return ret;
	}

	/**
	 * Empty parts are skipped and the nickname is wrapped in quotes. Example: first "Ana", middle
	 * null, nickname "Bo", last "Li" gives Ana "Bo" Li. With only the last name "Li", the builder
	 * holds " Li" and trim returns "Li".
	 */
	public String getFullName() {
		StringBuilder builder = new StringBuilder();
		if (!TextUtils.isEmpty(this.getFirstname())) {
			builder.append(this.getFirstname());
		}
		if (!TextUtils.isEmpty(this.getMiddlename())) {
			builder.append(" ").append(this.getMiddlename());
		}		
		if (!TextUtils.isEmpty(this.getNickname())) {
			builder.append(" \"").append(this.getNickname()).append("\"");
		}
		if (!TextUtils.isEmpty(this.getLastname())) {
			builder.append(" ").append(this.getLastname());
		}	
		return builder.toString().trim();
	}

	/**
	 * Lowercases the full name, removes the spaces and maps six Turkish letters to ASCII. Example:
	 * "Çağrı Öz" becomes "cagrioz". The nickname's quote marks stay in the result, so names that
	 * differ only in nickname do not match.
	 */
	public String getNormalizedName() {
		return this.getFullName().toLowerCase()
				.replace(" ", "")
				.replaceAll("ü", "u")
				.replaceAll("ı", "i")
				.replaceAll("ö", "o")
				.replaceAll("ş", "s")
				.replaceAll("ğ", "g")
				.replaceAll("ç", "c");
	}
	
	/** true if both normalized names are non-empty and equal */
	public boolean hasSameName(Contact other) {
		return !TextUtils.isEmpty(this.getNormalizedName())
				&& !TextUtils.isEmpty(other.getNormalizedName())
				&& this.getNormalizedName().equals(other.getNormalizedName());
	}
	
	@Override
	public String toString() {
		// The local id is printed under the label "id" and the remote id under "remoteId".
		return "Contact [id=" + localId + ", remoteId=" + id + ", version="
				+ version + ", managementInfo=" + managementInfo + "]";
	}

	/**
	 * Two contacts are equal when their full names, device sets, address sets, company, birthday
	 * and note match. The ids, version, flags and managementInfo are ignored, so copies of one
	 * contact with different ids are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Contact other = (Contact) obj;
		// Comparing full names means the nickname counts too. Firstname "Ana" with lastname null
		// and firstname null with lastname "Ana" both give "Ana", so they compare equal at this
		// step.
		if (!this.getFullName().equals(other.getFullName()))
			return false;
		// Order and duplicates in the lists do not matter here, which matches hashCode hashing the
		// lists as sets.
		if (!sameElements(this.devices, other.devices)) {
			return false;
		}
		if (!sameElements(this.addresses, other.addresses)) {
			return false;
		}
		if (company == null) {
			if (other.company != null)
				return false;
		} else if (other.company == null
				|| !company.equals(other.company)) {
			return false;
		}
		if (birthday == null) {
			if (other.birthday != null)
				return false;
		} else if (other.birthday == null
				|| !birthday.equals(other.birthday)) {
			return false;
		}
		if (note == null) {
			if (other.note != null)
				return false;
		} else if (other.note == null
				|| !note.equals(other.note)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ getFullName().hashCode();
		// Only the fields compared in equals take part in the hash. The device and address lists
		// are hashed as sets, so order and duplicates do not matter.
		result = prime * result
				+ ((company == null) ? 0 : company.hashCode());
		result = prime * result
				+ ((birthday == null) ? 0 : birthday.hashCode());
		result = prime * result
				+ ((note == null) ? 0 : note.hashCode());
		result = prime * result
				+ ((devices == null) ? 0 : new HashSet<Object>(devices).hashCode());
		result = prime * result
				+ ((addresses == null) ? 0 : new HashSet<Object>(addresses).hashCode());
		return result;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	/** return true if both collections hold
	 * the same distinct elements; two null
	 * collections count as equal
	 * @param collection1 the first collection
	 * @param collection2 the second collection
	 * @return
	 */
	private boolean sameElements(ArrayList<? extends Object> 
		collection1, ArrayList<? extends Object> collection2) {
		if (collection1 == null) {
			if (collection2 == null) {
				// they're equal
				return true;
			} else {
				return false;
			}
		} else {
			if (collection2 == null) {
				return false;
			}
			// Example: lists [a, a, b] and [b, a] both reduce to {a, b}, so the method returns
			// true even though the list sizes differ.
			Set<Object> s1 = new HashSet<Object>();
			Set<Object> s2 = new HashSet<Object>();
			for (Object obj: collection1) {
				s1.add(obj);
			}
			for (Object obj: collection2) {
				s2.add(obj);
			}
			// When the sets differ in size they cannot hold the same elements, so the loop below
			// is skipped.
			if (s2.size() != s1.size()) {
				// the sets differ in size
				return false;
			} else {
				// With equal sizes, containment of the second set in the first means both sets
				// hold the same elements. Duplicates are ignored on
				// both sides because both lists were first reduced to sets.
				for (Object obj: s2) {
					if (!s1.contains(obj)) {
						return false;
					}
				}

			}
		}

		return true;
	}

}
