package unnamed;

import com.sysabex.contactsync.util.Log;

import com.sysabex.contactsync.util.Utils;

import android.content.Context;
import android.text.TextUtils;

import com.sysabex.contactsync.ContactSyncConfig;
import com.sysabex.contactsync.SyncProgressTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Merges duplicate contacts in two passes: group by normalized name, then merge within each group
 * by shared devices.
 */
public abstract class ContactMerger {
    /**
     * System context
     */
    public Context context;
    public ProgressListener progressListener;

    /**
     * Group contacts by their normalized name.
     *
     * @param contacts List of contacts which is requested for merging
     * @return map of normalized names to the contacts that have this name
     */
    public HashMap<String, List<Contact>> groupByName(List<Contact> contacts) {
        Log.d("mergeContacts");
        //contains the duplicates
        final HashMap<String, List<Contact>> resultList = new HashMap<>();
        int progress = 0;
        for (final Contact contact : contacts) {
            if (contact != null && !TextUtils.isEmpty(contact.getFullName())) {
                Log.d("Contact : " + contact);

                //find duplicates with other contacts by normalized name
                final String contactName = contact.getNormalizedName();
                if (resultList.containsKey(contactName)) {
                    Log.d("Found name duplicate for : " + resultList.get(contactName).get(0).getLocalId() + " " + contact.getLocalId());
                    resultList.get(contactName).add(contact);
                } else {
                    // The anonymous subclass creates a list already holding this first contact.
                    resultList.put(contactName, new ArrayList<Contact>() {{
                        add(contact);
                    }});
                }

                // Progress covers only the first half of the analyze step for backup and the first
                // quarter otherwise. Example: 30 of 60 contacts in backup mode gives 50 * 50 / 100
                // = 25.
                if (Utils.notify(++progress, contacts.size())) {
                    if (getSyncMode() == ContactSyncConfig.Operation.BACKUP) {
                        SyncProgressTracker.updateProgress(progressListener, SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE, ((progress * 100) / contacts.size()) * 50 / 100);
                    } else {
                        SyncProgressTracker.updateProgress(progressListener, SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE, ((progress * 100) / contacts.size()) * 25 / 100);
                    }
                }
            } else {
                Log.d("Contact is null or empty");
            }
        }
        return resultList;
    }


    /**
     * Find duplicates by checking contact's devices and names.
     *
     * @param resultList       hashmap that includes grouped by name contacts. which will be checked for duplicates
     * @param checkIncremental parameter for get progress
     * @return clear list of contacts that have been delete duplicates from resultList.
     */
    public List<Contact> findDuplicates(HashMap<String, List<Contact>> resultList, boolean checkIncremental) {
        List<Contact> result = new ArrayList<>();
        //contacts with same name but different devices, checked again afterwards
        final HashMap<String, List<Contact>> possibleDuplicates = new HashMap<>();
        int i = 0;
        for (Map.Entry<String, List<Contact>> entry : resultList.entrySet()) {
            List<Contact> contacts = entry.getValue();
            if (contacts.size() > 1) {
                //select master contact from list
                final Contact masterContact = pickMasterContact(contacts);
                for (Contact childContact : contacts) {
                    // The master is recognized by local id, so other contacts with the same id are
                    // also skipped.
                    if (masterContact.getLocalId() == childContact.getLocalId()) {
                        continue;
                    }
                    if (childContact.sharesDevice(masterContact)) {
                        Log.d("Name and devices are equals. Contact: " + childContact.getLocalId() + " Master: " + masterContact.getLocalId());
                        // The child is folded into the master but is not added to the result, so
                        // it drops out.
                        mergeContact(masterContact, childContact);
                    } else {
                        if (possibleDuplicates.containsKey(childContact.getNormalizedName())) {
                            Log.d("Name and devices are not equals. Adding to second check. Contact: " + childContact.getLocalId() + " Master: " + masterContact.getLocalId());
                            possibleDuplicates.get(childContact.getNormalizedName()).add(childContact);
                        } else {
                            Log.d("Name and devices are not equals. Creating second check. Contact: " + childContact.getLocalId() + " Master: " + masterContact.getLocalId());
                            possibleDuplicates.put(childContact.getNormalizedName(), new ArrayList<Contact>() {{
                                add(childContact);
                            }});
                        }
                    }
                }
                // Every group adds exactly one contact, the master, after duplicate devices and
                // addresses are removed.
                addContact(result, masterContact);
            } else if (contacts.size() == 1) {//no possible duplicate for this contact
                Log.d("There is no duplicate for this contact. Contact: " + contacts.get(0).getLocalId());
                addContact(result, contacts.get(0));
            } else {//something went wrong
                Log.d("Contact list is null");
            }
            i++;
            // The second pass reports from the midpoint on: 50 to 100 for backup and 25 to 50
            // otherwise. Example: 10 of 20 groups in backup mode gives 50 * 50 / 100 + 50 = 75.
            if (checkIncremental && Utils.notify(i, resultList.size())) {
                if (getSyncMode() == ContactSyncConfig.Operation.BACKUP) {
                    SyncProgressTracker.updateProgress(progressListener, SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE, ((i * 100) / resultList.size()) * 50 / 100 + 50);
                } else {
                    SyncProgressTracker.updateProgress(progressListener, SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE, ((i * 100) / resultList.size()) * 25 / 100 + 25);
                }
            }
        }
        if (possibleDuplicates.size() > 0) {
            // Contacts left in one pass are grouped again and the pass recurses on those groups.
            // Each pass adds one master per group.
            result.addAll(findDuplicates(possibleDuplicates, false));
        }
        return result;
    }

    public abstract ContactSyncConfig.Operation getSyncMode();

    /**
     * Merge duplicate contact into master contact. Check another fields and if it's found still flag as deleted.
     *
     * @param masterContact master contact
     * @param duplicate     duplicate contact
     */
    public void mergeContact(Contact masterContact, Contact duplicate) {
        // Devices and addresses are appended with duplicates kept; the unique filtering happens
        // later in addContact.
        masterContact.getDevices().addAll(duplicate.getDevices());
        masterContact.getAddresses().addAll(duplicate.getAddresses());

        // Each field is copied only when the master's is empty. Every copy also sets the deleted
        // flag to mark the master as changed.
        if (TextUtils.isEmpty(masterContact.getCompany()) && !TextUtils.isEmpty(duplicate.getCompany())) {
            masterContact.setDeleted(true);
            masterContact.setCompany(duplicate.getCompany());
        }

        if (TextUtils.isEmpty(masterContact.getBirthday()) && !TextUtils.isEmpty(duplicate.getBirthday())) {
            masterContact.setDeleted(true);
            masterContact.setBirthday(duplicate.getBirthday());
        }

        if (TextUtils.isEmpty(masterContact.getNote()) && !TextUtils.isEmpty(duplicate.getNote())) {
            masterContact.setDeleted(true);
            masterContact.setNote(duplicate.getNote());
        }
    }

    /**
     * Among hidden contacts, the one with the most devices wins; ties keep the earliest. If none
     * qualifies, the first contact is used, and an empty list gives null.
     */
    private Contact pickMasterContact(List<Contact> contacts) {
        Contact masterContact = null;
        int deviceCount = 0;
        for (Contact contact : contacts) {
            if (contacts.size() == 1) {
                masterContact = contacts.get(0);
                continue;
            }
            if (contact.getDevices().size() > deviceCount && (contact.isHidden())) {
                deviceCount = contact.getDevices().size();
                masterContact = contact;
            }
        }

        //contact list is not empty, return first contact of list
        if (masterContact == null && contacts.size() > 0) {
            masterContact = contacts.get(0);
        }

        return masterContact;
    }

    /**
     * Apply unique lists into contact
     *
     * @param contact contact which will be added unique lists
     */
    public void applyUniqueLists(Contact contact) {
        //apply unique devices
        contact.setDevices(collectUniqueEmails(contact));
        //apply unique addresses
        contact.setAddresses(collectUniquePhones(contact));
    }

    private void addContact(List<Contact> resultList, Contact c) {
        applyUniqueLists(c);
        resultList.add(c);
    }

    /**
     * Collect unique addresses into array list to do not insert duplicate values into database
     *
     * @param master contact whose addresses will be collected
     * @return list of unique addresses
     */
    private ArrayList<ContactAddress> collectUniquePhones(Contact master) {
        List<ContactAddress> collectedAddress = new ArrayList<>(master.getAddresses());
        ArrayList<ContactAddress> uniqueAddress = new ArrayList<>();
        for (ContactAddress p : collectedAddress) {
            // The contains check drops exact equals() matches first. The loop below then drops
            // entries with the same non-empty normalized key.
            if (uniqueAddress.contains(p)) {
                continue;
            }
            boolean finded = false;
            for (ContactAddress uniqueP : uniqueAddress) {
                if (!TextUtils.isEmpty(uniqueP.normalizedAddressKey()) && !TextUtils.isEmpty(p.normalizedAddressKey()) && uniqueP.normalizedAddressKey().equals(p.normalizedAddressKey())) {
                    finded = true;
                    break;
                }
            }
            if (!finded) {
                // Clones are kept so the source entries stay unchanged.
                ContactAddress newAddress = (ContactAddress) p.clone();
                // An address whose version differs from the master's local id is re-owned by the
                // master, and its createdAt is reset to 0.
                if (master.getLocalId() != p.getVersion()) {
                    master.setDeleted(true);
                    newAddress.setCreatedAt(0);
                    newAddress.setVersion(master.getLocalId());
                }
                uniqueAddress.add(newAddress);
            }
        }

        return uniqueAddress;
    }

    /**
     * Collect unique devices into array list to do not insert duplicate values into database
     *
     * @param master contact whose devices will be collected
     * @return list of unique devices
     */
    private ArrayList<ContactDevice> collectUniqueEmails(Contact master) {
        List<ContactDevice> collectedDesvices = new ArrayList<>(master.getDevices());
        ArrayList<ContactDevice> uniqueDevices = new ArrayList<>();
        for (ContactDevice e : collectedDesvices) {
            if (uniqueDevices.contains(e)) {
                continue;
            }
            boolean finded = false;
            for (ContactDevice uniqueEmail : uniqueDevices) {
                // Empty normalized values never count as matches, so such devices are kept unless
                // equals() matches.
                if (!TextUtils.isEmpty(uniqueEmail.getNormalizedValue()) && !TextUtils.isEmpty(e.getNormalizedValue()) && uniqueEmail.getNormalizedValue().equals(e.getNormalizedValue())) {
                    finded = true;
                    break;
                }
            }
            if (!finded) {
                ContactDevice contactDevice = (ContactDevice) e.clone();
                // A device from another contact gets id 0 and the master's id, and the master is
                // flagged as changed.
                if (master.getLocalId() != e.getContactId()) {
                    master.setDeleted(true);
                    contactDevice.setId(0);
                    contactDevice.setContactId(master.getLocalId());
                }
                uniqueDevices.add(contactDevice);
            }
        }

        return uniqueDevices;
    }
}
