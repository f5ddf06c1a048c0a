/*
 * Restores remote contacts onto the device by reconciling them with local contacts that share a
 * comparable name. startAnalyze first reads device contacts and passes them through mergeContacts
 * and deviceAnalyze, then saves the dirty results. It then uses compareContacts to split the
 * remote contacts into creations and updates and saves both. Finally it deletes each device
 * contact whose id is missing from the merged list. Progress goes to SyncStatus at 0, 60, 80, 90
 * and 100, each contact's outcome is recorded with SyncStatus.saveSyncInfo, and all writes go
 * through save, which batches by an estimated operation count.
 */
package com.sysabex.contactsync.analyze;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.sysabex.contactsync.SyncSettings;
import com.sysabex.contactsync.SyncStatus;
import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.model.PartialInfo;
import com.sysabex.contactsync.util.ContactUtil;
import com.sysabex.contactsync.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Restore-mode analysis built on AbstractHelper, whose context and partialInfo fields every step
 * here reads.
 */
public class RestoreHelper extends AbstractHelper {

    /**
     * Stores the context and partial info that every later step passes to ContactUtil and
     * SyncStatus.
     */
    public RestoreHelper(Context context, PartialInfo info) {
        this.context = context;
        this.partialInfo = info;
    }

    /**
     * @param remoteRaw remote contacts grouped by comparable name
     */
    public void startAnalyze(Map<String, List<Contact>> remoteRaw) {
        // This counts name groups, not contacts, since one key can map to several remote contacts.
        Log.d("Remote contact size: " + remoteRaw.size());

        SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, 0);

        // Contacts on device side
        List<Contact> defaultContacts = new ArrayList<>(getLocalDefaultContacts().values());
        Log.d("Default contact size: " + defaultContacts.size());

        // Merge duplicate device contacts
        List<Contact> defaultContactsMerged = deviceAnalyze(mergeContacts(defaultContacts), true);
        Log.d("Merged default contact size: " + defaultContactsMerged.size());

        // Get dirty contacts
        List<Contact> merged = new ArrayList<>();
        // Only contacts marked dirty by the merge and analysis are written; unchanged ones need no
        // save.
        for (Contact contact : defaultContactsMerged) {
            if (contact.isDirty()) {
                merged.add(contact);
            }
        }
        // compareContacts reads device contacts again through getLocalContacts, so saving the
        // merged contacts first lets the comparison see them.
        save(merged);
        Log.d("Merged contacts: " + merged.size());

        // Compare
        Map<String, List<Contact>> compared = compareContacts(remoteRaw);

        SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, 60);

        // Save new contacts
        List<Contact> newContacts = compared.get("create");
        // compareContacts always puts both "create" and "update", so these lookups never return
        // null, though the lists may be empty.
        Log.d("New contacts: " + newContacts.size());
        save(newContacts);
        Log.d("Contacts saved");

        SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, 80);

        // Update contacts
        List<Contact> updatedContacts = compared.get("update");
        Log.d("Update contacts: " + updatedContacts.size());
        save(updatedContacts);
        Log.d("Contacts updated");

        SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, 90);

        // Delete contacts
        List<Contact> defaultContactsForDelete = getDeletedContacts(defaultContacts, defaultContactsMerged);
        Log.d("Delete default contacts: " + defaultContactsForDelete.size());

        // Deletion compares the original list with the merged one by id: if ids 5 and 9 were read
        // and only 5 is left after merging, contact 9 is deleted and marked DELETED_ON_DEVICE.
        ContactUtil.deleteContacts(context, defaultContactsForDelete);
        Log.d("Contacts removed");

        SyncStatus.notifyProgress(partialInfo, SyncStatus.Step.SYNC_STEP_ANALYZE, 100);
    }

    /**
     * Splits remote contacts into a "create" list and an "update" list.
     *
     * @param remote remote contacts grouped by comparable name
     * @return map with "create" and "update" lists
     */
    private Map<String, List<Contact>> compareContacts(Map<String, List<Contact>> remote) {
        // Both lists are always stored under their keys, even when empty.
        Map<String, List<Contact>> merged = new HashMap<>();
        List<Contact> newList = new ArrayList<>();
        List<Contact> updatedList = new ArrayList<>();

        // Device contacts are read fresh here, grouped by nameForCompare, with default-account
        // contacts moved to the front of each group.
        Map<String, List<Contact>> localContacts = getLocalContacts();

        for (Map.Entry<String, List<Contact>> entry : remote.entrySet()) {
            String displayName = entry.getKey();
            List<Contact> remoteContacts = entry.getValue();
            Log.d("Checking remoteContacts " + TextUtils.join("-", remoteContacts));
            // A match needs the remote map key to equal the local nameForCompare value exactly;
            // any other key counts as no local group.
            List<Contact> device = localContacts.get(displayName);
            // With no local group of that name, every remote contact in the group becomes a
            // creation.
            if (device == null) {
                // we only want to add remote contact to device
                for (Contact rc : remoteContacts) {
                    Log.d("Contact create " + rc);
                    SyncStatus.saveSyncInfo(rc, SyncStatus.SyncInfo.State.NEW_CONTACT_ON_DEVICE);
                }
                newList.addAll(remoteContacts);
            } else {
                for (Contact rContact : remoteContacts) {
                    // 1 means no device contact matched yet, so create; 2 means matched and
                    // changed, so update; 0 means matched with nothing to change. Only 1 is tested
                    // after the loop.
                    int operation = 1;

                    //5. Liste icinde ayni isime sahip kayitlari dolasiyoruz.
                    for (Contact contact : device) {
                        //6. Iki kontak birbirine benziyor mu benzemiyor mu?
                        if (rContact.containsSameDevice(contact)) {
                            // The merge is applied to the device contact, and that device contact,
                            // not the remote one, is what goes into the update list.
                            mergeDetail(contact, rContact);
                            setDeviceAndAddress(contact);

                            //7. Eger birebir benziyorlarsa; bir kontaga yeni device ve yeni address eklenmis mi?
                            if (contact.isDirty()) {
                                // The sync info is recorded against the remote contact, while the
                                // update list holds the device contact.
                                SyncStatus.saveSyncInfo(rContact, SyncStatus.SyncInfo.State.UPDATED_ON_DEVICE);
                                operation = 2;
                                Log.d("Contact update " + contact);
                                updatedList.add(contact);
                            } else {
                                Log.d("Contact no action " + contact);
                                operation = 0;
                            }
                            // Only the first matching device contact in the group is used, so a
                            // default-account contact at the front of the group wins over later
                            // ones.
                            break;
                        }
                    }

                    // 8. Dongu bittiginde tek bir sefer kontrol ediyoruz ve hic bir sekilde uyusmuyorsak create yapiyoruz.
                    if (operation == 1) {
                        Log.d("Contact create " + rContact);
                        SyncStatus.saveSyncInfo(rContact, SyncStatus.SyncInfo.State.NEW_CONTACT_ON_DEVICE);
                        newList.add(rContact);
                    }
                }
            }
        }

        merged.put("create", newList);
        merged.put("update", updatedList);
        return merged;
    }

    /**
     * Returns each read contact whose id is absent from updatedData and records DELETED_ON_DEVICE
     * for each one it returns.
     */
    private List<Contact> getDeletedContacts(List<Contact> readedData, List<Contact> updatedData) {
        List<Contact> deletedData = new ArrayList<>();
        List<Long> updatedDataIds = ContactUtil.getContactIds(updatedData);

        for (Contact contact : readedData) {
            if (!updatedDataIds.contains(contact.getId())) {
                Log.d("Contact delete " + contact);
                deletedData.add(contact);
                SyncStatus.saveSyncInfo(contact, SyncStatus.SyncInfo.State.DELETED_ON_DEVICE);
            }
        }

        return deletedData;
    }

    /**
     * Returns an empty map when no ids are fetched, so startAnalyze then works with an empty
     * device list.
     */
    private Map<Long, Contact> getLocalDefaultContacts() {
        Map<Long, Contact> defaultContacts = new HashMap<>();
        long[] emptyContactIds = ContactUtil.fetchContactsIds(context);

        // A null or zero-length id array skips getContactData entirely.
        if (emptyContactIds != null && emptyContactIds.length > 0) {
            defaultContacts = ContactUtil.getContactData(context, emptyContactIds);
        }

        return defaultContacts;
    }

    /**
     * Get contacts from device, grouped by comparable name; default account contacts come first
     *
     * @return contacts grouped by comparable name
     */
    private Map<String, List<Contact>> getLocalContacts() {
        final Map<String, List<Contact>> contactHashMap = new HashMap<>();
        final Cursor contacts = ContactUtil.fetchContacts(context);

        // With an empty cursor, the result is an empty map, and compareContacts then treats every
        // remote contact as new.
        if (contacts.getCount() > 0) {
            // The array is sized by the cursor count, and the loop fills one id per row in cursor
            // order.
            long[] contactIds = new long[contacts.getCount()];
            int counter = 0;

            while (contacts.moveToNext()) {
                contactIds[counter] = ContactUtil.getContactId(context, contacts);
                counter++;
            }

            Map<Long, Contact> contactMap = ContactUtil.getContactData(context, contactIds);
            for (Map.Entry<Long, Contact> contactEntry : contactMap.entrySet()) {
                final Contact contact = contactEntry.getValue();

                // Contacts with an empty display name join no group, so no remote contact can ever
                // match them.
                if (!TextUtils.isEmpty(contact.getDisplayName())) {
                    List<Contact> list = contactHashMap.get(contact.nameForCompare());
                    if (list != null) {
                        // A default-account contact is inserted at index 0. With a non-default A
                        // already present, adding a default B gives [B, A]; a later default C
                        // gives [C, B, A].
                        if (contact.isDefaultAccount()) {
                            Log.d("Default account contact " + contact);
                            list.add(0, contact);
                        } else {
                            Log.d("Differect account contact " + contact);
                            list.add(contact);
                        }
                    } else {
                        // One-element mutable list that later contacts with the same compare name
                        // are appended to.
                        List<Contact> emptyList = new ArrayList<Contact>() {{
                            add(contact);
                        }};
                        contactHashMap.put(contact.nameForCompare(), emptyList);
                    }
                } else {
                    Log.d("Contact has no name " + contact);
                }
            }
        }

        return contactHashMap;
    }

    /**
     * An empty list never enters the loop, so nothing is saved.
     */
    private void save(List<Contact> list) {
        List<Contact> insert = new ArrayList<>();
        int operations = 0;
        for (int i = 0; i < list.size(); i++) {
            Contact contact = list.get(i);

            operations += 7;
            // Each contact is estimated at 7 operations plus one per device and one per address.
            // Contacts with 2 devices and 1 address cost 10 each, so the total passes 250 at the
            // 26th contact and a batch of 26 is saved.
            operations = operations + contact.getDevices().size() + contact.getAddresses().size();

            insert.add(contact);
            // Save in batches once the estimated operation count exceeds 250, and at the end
            if (operations > 250 || ((i + 1) == list.size())) {
                Log.d("Save batch");
                ContactUtil.save(context, insert);
                // The pending list and the counter reset so the next batch starts counting from
                // zero.
                insert.clear();
                operations = 0;
            }
        }
    }

    /**
     * Reports RESTORE as this helper's sync mode.
     */
    @Override
    public SyncSettings.Mode getMode() {
        return SyncSettings.Mode.RESTORE;
    }

}
