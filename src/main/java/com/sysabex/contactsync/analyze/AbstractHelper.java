/*
 * Deduplicates a contact list in two passes, shared by the mode-specific helpers. mergeContacts
 * groups contacts by nameForCompare. deviceAnalyze then picks a master per group, folds into it
 * every same-name contact that shares a device, runs itself again on the leftovers, and dedupes
 * the devices and addresses of each contact it returns. Both passes report SYNC_STEP_ANALYZE
 * progress through partialInfo, with the percent band chosen by getMode(); a null partialInfo
 * keeps them silent.
 */
package com.sysabex.contactsync.analyze;

import android.content.Context;
import android.text.TextUtils;

import com.sysabex.contactsync.SyncSettings;
import com.sysabex.contactsync.SyncStatus;
import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.model.ContactAddress;
import com.sysabex.contactsync.model.ContactDevice;
import com.sysabex.contactsync.model.PartialInfo;
import com.sysabex.contactsync.util.Log;
import com.sysabex.contactsync.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractHelper {

    public Context context;
    public PartialInfo partialInfo;

    /**
     * Skips null contacts and those with an empty display name; the rest keep their input order
     * inside their group. Reports 0–50 of the analyze step in backup mode and 0–25 otherwise, in
     * integer arithmetic: 3 of 8 in backup gives 300 / 8 = 37, then 37 * 50 / 100 = 18. Skipped
     * contacts are not counted, so the last report can fall short of the band's top.
     */
    public HashMap<String, List<Contact>> mergeContacts(List<Contact> contactList) {
        Log.d("mergeContacts");
        int progressInt = 0;

        HashMap<String, List<Contact>> contactMap = new HashMap<String, List<Contact>>();
        for (final Contact contact : contactList) {
            if (contact == null || TextUtils.isEmpty(contact.getDisplayName())) {
                Log.d("Contact is null or empty");
                continue;
            }

            Log.d("Contact : " + contact);
            String name = contact.nameForCompare();

            if (contactMap.containsKey(name)) {
                Log.d("Found name duplicate for : " + contactMap.get(name).get(0).getId() + " " + contact.getId());
                contactMap.get(name).add(contact);
            } else {
                contactMap.put(name, new ArrayList<Contact>() {{
                    add(contact);
                }});
            }

            progressInt++;

            if (Utils.notify(progressInt, contactList.size())) {
                if (getMode() == SyncSettings.Mode.BACKUP) {
                    SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, progressInt * 100 / contactList.size() * 50 / 100);
                } else {
                    SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, progressInt * 100 / contactList.size() * 25 / 100);
                }
            }
        }

        return contactMap;
    }

    /**
     * The result holds one contact per master plus those from the recursive passes; a contact
     * merged into a master never appears on its own. Recursion ends because each pass removes the
     * master from its group, so leftover groups shrink. Only the top-level call
     * (calculatePercentage true) reports progress, covering 50–100 in backup mode and 25–50
     * otherwise.
     */
    public List<Contact> deviceAnalyze(HashMap<String, List<Contact>> contactMap, boolean calculatePercentage) {
        int progressInt = 0;

        List<Contact> contactList = new ArrayList<Contact>();
        HashMap<String, List<Contact>> secondPartCheck = new HashMap<String, List<Contact>>();

        for (final Map.Entry<String, List<Contact>> entry : contactMap.entrySet()) {
            List<Contact> contacts = entry.getValue();

            if (contacts.size() > 1) {
                Contact master = getMasterContact(contacts);

                for (final Contact contact : contacts) {
                    // Any contact with the master's id is skipped outright, neither merged nor
                    // queued for another pass.
                    if (master.getId() == contact.getId()) {
                        continue;
                    }

                    // On a shared device the master absorbs this contact's details; otherwise the
                    // contact is queued by name for the next pass.
                    if (contact.containsSameDevice(master)) {
                        Log.d("Name and devices are equals. Contact: " + contact.getId() + " Master: " + master.getId());
                        mergeDetail(master, contact);
                    } else {
                        if (secondPartCheck.containsKey(contact.nameForCompare())) {
                            Log.d("Name and devices are not equals. Adding to second check. Contact: " + contact.getId() + " Master: " + master.getId());
                            secondPartCheck.get(contact.nameForCompare()).add(contact);
                        } else {
                            Log.d("Name and devices are not equals. Creating second check. Contact: " + contact.getId() + " Master: " + master.getId());
                            secondPartCheck.put(contact.nameForCompare(), new ArrayList<Contact>() {{
                                add(contact);
                            }});
                        }
                    }
                }

                // The master is deduped only after every merge, so devices and addresses appended
                // by mergeDetail are filtered as well.
                addContact(contactList, master);
            } else if (contacts.size() == 1) {
                Log.d("There is no duplicate for this contact. Contact: " + contacts.get(0).getId());
                addContact(contactList, contacts.get(0));
            } else {
                Log.d("Contact list is null");
            }

            progressInt++;

            if (calculatePercentage && Utils.notify(progressInt, contactMap.size())) {
                if (getMode() == SyncSettings.Mode.BACKUP) {
                    SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, progressInt * 100 / contactMap.size() * 50 / 100 + 50);
                } else {
                    SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, progressInt * 100 / contactMap.size() * 25 / 100 + 25);
                }
            }
        }

        if (secondPartCheck.size() > 0) {
            // Same-name contacts whose devices differ are analyzed again among themselves
            contactList.addAll(deviceAnalyze(secondPartCheck, false));
        }

        return contactList;
    }

    private void addContact(List<Contact> contactList, Contact contact) {
        setDeviceAndAddress(contact);
        contactList.add(contact);
    }

    public abstract SyncSettings.Mode getMode();

    public void setDeviceAndAddress(Contact contact) {
        contact.setDevices(collectDifferentDevice(contact));
        contact.setAddresses(collectDifferentAddress(contact));
    }

    /**
     * Appends devices and addresses without checking for duplicates; addContact filters them
     * later. Company, birthday and note come from contact only where the master's is empty, and
     * each such fill marks the master dirty.
     */
    public void mergeDetail(Contact master, Contact contact) {
        master.getDevices().addAll(contact.getDevices());
        master.getAddresses().addAll(contact.getAddresses());

        // Organizations of Master have priority
        if (TextUtils.isEmpty(master.getCompany()) && !TextUtils.isEmpty(contact.getCompany())) {
            master.setDirty(true);
            master.setCompany(contact.getCompany());
        }
        if (TextUtils.isEmpty(master.getBirthday()) && !TextUtils.isEmpty(contact.getBirthday())) {
            master.setDirty(true);
            master.setBirthday(contact.getBirthday());
        }
        if (TextUtils.isEmpty(master.getNote()) && !TextUtils.isEmpty(contact.getNote())) {
            master.setDirty(true);
            master.setNote(contact.getNote());
        }
    }

    /**
     * Picks the default-account contact with the most devices. The strict > means the first of
     * tied contacts wins, and a default contact needs at least one device to qualify. Falls back
     * to the first entry when none qualifies, and returns null for an empty list. Example: A
     * (default, 2), B (default, 3), C (not default, 5) picks B.
     */
    private Contact getMasterContact(List<Contact> contacts) {
        Contact master = null;
        int deviceSize = 0;

        for (Contact item : contacts) {
            if (contacts.size() == 1) {
                master = contacts.get(0);
            } else if (item.getDevices().size() > deviceSize && item.isDefaultAccount()) {
                deviceSize = item.getDevices().size();
                master = item;
            }
        }

        if (master == null && contacts.size() > 0) {
            master = contacts.get(0);
        }

        return master;
    }

    /**
     * Walks a copy of the device list and keeps only the first of any duplicates; two devices
     * match by equals or by equal non-empty valueForCompare. Because mergeDetail appends, the
     * master's own devices come first and win. Kept devices are clones: one owned by another
     * contact gets id 0 and this contact's id, and marks the contact dirty.
     */
    private ArrayList<ContactDevice> collectDifferentDevice(Contact contact) {
        List<ContactDevice> devices = new ArrayList<ContactDevice>(contact.getDevices());
        ArrayList<ContactDevice> differentList = new ArrayList<ContactDevice>();

        for (ContactDevice dv : devices) {
            boolean equal = false;

            if (differentList.contains(dv)) {
                equal = true;
            } else {
                for (ContactDevice different : differentList) {
                    if (!TextUtils.isEmpty(different.valueForCompare()) && !TextUtils.isEmpty(dv.valueForCompare())) {
                        if (different.valueForCompare().equals(dv.valueForCompare())) {
                            equal = true;
                            break;
                        }
                    }
                }
            }

            if (!equal) {
                ContactDevice dvc = (ContactDevice) dv.clone();

                if (contact.getId() != dv.getContactId()) {
                    contact.setDirty(true);
                    dvc.setId(0L);
                    dvc.setContactId(contact.getId());
                }

                differentList.add(dvc);
            }
        }

        return differentList;
    }

    /**
     * Same rules as collectDifferentDevice, applied to addresses.
     */
    private ArrayList<ContactAddress> collectDifferentAddress(Contact contact) {
        List<ContactAddress> addresses = new ArrayList<ContactAddress>(contact.getAddresses());
        ArrayList<ContactAddress> differentList = new ArrayList<ContactAddress>();

        for (ContactAddress ca : addresses) {
            boolean equal = false;

            if (differentList.contains(ca)) {
                equal = true;
            } else {
                for (ContactAddress different : differentList) {
                    if (!TextUtils.isEmpty(different.valueForCompare()) && !TextUtils.isEmpty(ca.valueForCompare())) {
                        if (different.valueForCompare().equals(ca.valueForCompare())) {
                            equal = true;
                            break;
                        }
                    }
                }
            }

            if (!equal) {
                ContactAddress cac = (ContactAddress) ca.clone();

                if (contact.getId() != ca.getContactId()) {
                    contact.setDirty(true);
                    cac.setId(0L);
                    cac.setContactId(contact.getId());
                }

                differentList.add(cac);
            }
        }

        return differentList;
    }
}
