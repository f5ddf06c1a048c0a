/*
 * Writes a remote contact set onto the device in the fixed sequence that sync drives.
 * Default-account device contacts are merged for duplicates, and the contacts the merge flags are
 * saved. Remote contacts are then sorted into creates and updates by matching normalized names and
 * shared devices against a fresh device query. Both groups are saved in size-limited batches, and
 * contacts dropped by the merge are deleted. The inherited context and progress listener feed
 * every provider call and progress update, and SyncProgressTracker collects each recorded change.
 */
package unnamed;

import com.sysabex.contactsync.util.Log;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.sysabex.contactsync.ContactSyncConfig;
import com.sysabex.contactsync.SyncProgressTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactRestorer extends ContactMerger {

    public ContactRestorer(Context context, ProgressListener progressListener) {
        this.context = context;
        this.progressListener = progressListener;
    }

    /**
     * Returns a map holding exactly the keys create and update, each with a possibly empty list,
     * which sync reads without a null check.
     */
    private Map<String, List<Contact>> classifyContacts(Map<String, List<Contact>> remoteContacts) {
        Map<String, List<Contact>> outputContacts = new HashMap<>();
        List<Contact> insertContacts = new ArrayList<>();
        List<Contact> updateContacts = new ArrayList<>();

        // Build a map of local contacts for quick lookup
        Map<String, List<Contact>> localContactMap = buildLocalContactMap();

        for (Map.Entry<String, List<Contact>> remoteEntry : remoteContacts.entrySet()) {
            String remoteNormalizedKey = remoteEntry.getKey();
            List<Contact> remoteContactValues = remoteEntry.getValue();
            Log.d("Checking remoteContacts " + TextUtils.join("-", remoteContactValues));

            // Keys on both sides are normalized names, so a remote group only meets device
            // contacts whose normalized name matches.
            List<Contact> localContacts = localContactMap.get(remoteNormalizedKey);

            // No device contact shares the name, so every remote contact in the group becomes a
            // create.
            if (localContacts == null) {
                // No local contact with the same normalized key exists
                for (Contact remoteContact : remoteContactValues) {
                    Log.d("Contact create " + remoteContact);
                    SyncProgressTracker.addContactChange(remoteContact, SyncProgressTracker.ContactChange.ChangeType.NEW_CONTACT_ON_DEVICE);
                }
                insertContacts.addAll(remoteContactValues);
            } else {
                for (Contact remoteContact : remoteContactValues) {
                    boolean matchedContact = false;
                    // Device lists keep favorite contacts first, so they are tried first, and only
                    // the first contact sharing a device is merged with the remote one.
                    for (Contact localContact : localContacts) {
                        // Check for device match
                        if (remoteContact.sharesDevice(localContact)) {
                            mergeContact(localContact, remoteContact);
                            applyUniqueLists(localContact);
                            // A device contact that isDeleted reports after the merge is queued as
                            // an update; otherwise it is only logged.
                            if (localContact.isDeleted()) {
                                // Contact needs to be updated
                                SyncProgressTracker.addContactChange(remoteContact, SyncProgressTracker.ContactChange.ChangeType.UPDATED_ON_DEVICE);
                                Log.d("Contact update " + localContact);
                                updateContacts.add(localContact);
                            } else {
                                // No action needed
                                Log.d("Contact no action " + localContact);
                            }
                            matchedContact = true;
                            break;
                        }
                    }
                    // A remote contact with no device match is created even when other contacts
                    // under its name exist, e.g. two remote entries for one name where only the
                    // first shares a device give one merge and one create.
                    if (!matchedContact) {
                        Log.d("Contact create " + remoteContact);
                        SyncProgressTracker.addContactChange(remoteContact, SyncProgressTracker.ContactChange.ChangeType.NEW_CONTACT_ON_DEVICE);
                        insertContacts.add(remoteContact);
                    }
                }
            }
        }

        // Populate outputContacts
        outputContacts.put("create", insertContacts);
        outputContacts.put("update", updateContacts);

        return outputContacts;
    }

    /**
     * Returns each old contact whose local ID is absent from the new list and records it as
     * deleted, e.g. old IDs 1, 2, 3 against new IDs 1, 3 yield the contact with ID 2.
     */
    private List<Contact> findDeletedContacts(List<Contact> oldData, List<Contact> newData) {
        List<Contact> deletedContacts = new ArrayList<>();

        // Extract local IDs from new data for quick lookup
        List<Long> newLocalIds = ContactProvider.getLocalIds(newData);

        for (Contact oldContact : oldData) {
            if (!newLocalIds.contains(oldContact.getLocalId())) {
                Log.d("Contact delete " + oldContact);
                deletedContacts.add(oldContact);
                SyncProgressTracker.addContactChange(oldContact, SyncProgressTracker.ContactChange.ChangeType.DELETED_ON_DEVICE);
            }
        }

        return deletedContacts;
    }

    /**
     * Groups named device contacts by normalized name; an empty cursor yields an empty map, which
     * makes classifyContacts treat every remote contact as new.
     */
    private Map<String, List<Contact>> buildLocalContactMap() {
        final Map<String, List<Contact>> contactMap = new HashMap<>();

        Cursor query = ContactProvider.queryContacts(context);
        if (query.getCount() > 0) {
            // Create array of contacts IDs
            final long[] contactIds = new long[query.getCount()];
            for (int i = 0; query.moveToNext(); i++) {
                contactIds[i] = ContactProvider.getContactId(context, query);
            }

            // Resolve contact details
            Map<Long, Contact> remoteContationMap = ContactProvider.loadContacts(context, contactIds);

            for (Map.Entry<Long, Contact> longContactEntry : remoteContationMap.entrySet()) {
                Contact contact = longContactEntry.getValue();

                // Unnamed contacts never enter the map, so no remote contact can match them.
                if (TextUtils.isEmpty(contact.getName())) {
                    // Skip contacts without names
                    Log.d("Contact has no name " + contact);
                    continue;
                }

                List<Contact> existingContacts = contactMap.get(contact.getNormalizedName());
                if (existingContacts != null) {
                    // If the existing list is not null, add contact to the list
                    if (contact.isFavorite()) {
                        // Default account contacts go to the top
                        Log.d("Default account contact " + contact);
                        // Favorites are put at the front after the first entry, so arrival order
                        // non-favorite A, favorite B, non-favorite C gives B, A, C.
                        existingContacts.add(0, contact);
                    } else {
                        // Append all other contacts
                        Log.d("Differect account contact " + contact);
                        existingContacts.add(contact);
                    }
                } else {
                    // If the existing list is null, create a new list with the contact
                    contactMap.put(contact.getNormalizedName(), new ArrayList<Contact>() {
                        {
                            // The list is built mutable so later contacts under the same name can
                            // be added to it.
                            add(contact);
                        }
                    });
                }
            }

        }

        return contactMap;
    }

    /**
     * Loads default-account device contacts keyed by ID, or returns a new empty map when the ID
     * array is null or empty.
     */
    private Map<Long, Contact> loadContactsById() {
        Map<Long, Contact> defaultContactMap = new HashMap<>();

        // Collect local identifiers of contacts from the default account
        long[] contactIds = ContactProvider.getDefaultContactIds(context);
        if (contactIds != null && contactIds.length > 0) {
            // Resolve contacts
            defaultContactMap = ContactProvider.loadContacts(context, contactIds);
        }

        return defaultContactMap;
    }

    /**
     * Each contact weighs 7 plus its device and address counts, and a batch is saved once the
     * running weight passes 250 or the last contact is added. For example, contacts weighing 10
     * each go out 26 at a time, since 25 reach only 250. An empty list saves nothing.
     */
    private void saveInBatches(List<Contact> contacts) {
        List<Contact> batch = new ArrayList<>();
        int itemCount = 0;
        int totalContacts = contacts.size();

        for (int i = 0; i < totalContacts; i++) {
            Contact contact = contacts.get(i);

            // Add contact fields
            itemCount += 7;
            itemCount += contact.getDevices().size();
            itemCount += contact.getAddresses().size();

            batch.add(contact);

            if (itemCount > 250 || i + 1 == totalContacts) {
                Log.d("Save batch");
                ContactProvider.saveContacts(context, batch);

                batch.clear();
                itemCount = 0;
            }
        }
    }

    @Override
    public ContactSyncConfig.Operation getSyncMode() {
        return ContactSyncConfig.Operation.RESTORE;
    }


    /**
     * Progress moves through 0, 60, 80, 90 and 100 percent of the analyze step; contacts flagged
     * by the merge are saved before classifyContacts runs its own device query.
     */
    public void sync(Map<String, List<Contact>> remoteContactMap) {

        Log.d("Remote contact size: " + remoteContactMap.size());
        SyncProgressTracker.updateProgress(progressListener, SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE, 0.0);

        // get all device contacts by their IDs
        Map<Long, Contact> defaultContactMap = loadContactsById();
        // Keeps the pre-merge contacts as the baseline that findDeletedContacts compares against
        // at the end.
        List<Contact> oldContactList = new ArrayList<>(defaultContactMap.values());
        Log.d("Default contact size: " + oldContactList.size());

        // merge duplicates among the device contacts
        List<Contact> oldContactsMerged = findDuplicates(groupByName(oldContactList), true);
        Log.d("Merged default contact size: " + oldContactsMerged.size());

        // collect contacts flagged by the merge
        List<Contact> deletedContacts = new ArrayList<>();
        for (Contact oldContact : oldContactsMerged) {
            if (oldContact.isDeleted()) {
                deletedContacts.add(oldContact);
            }
        }

        // save contacts flagged by the merge
        saveInBatches(deletedContacts);
        Log.d("Merged contacts: " + deletedContacts.size());

        Map<String, List<Contact>> contactMap = classifyContacts(remoteContactMap);
        SyncProgressTracker.updateProgress(progressListener, SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE, 60.0);

        // Both keys are always present, so this list and the update list are non-null.
        List<Contact> createContacts = contactMap.get("create");
        Log.d("New contacts: " + createContacts.size());
        // add new contacts
        saveInBatches(createContacts);
        Log.d("Contacts saved");
        SyncProgressTracker.updateProgress(progressListener, SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE, 80.0);

        // update contacts that exists on device
        List<Contact> updateContacts = contactMap.get("update");
        Log.d("Update contacts: " + updateContacts.size());
        saveInBatches(updateContacts);
        Log.d("Contacts updated");

        SyncProgressTracker.updateProgress(progressListener, SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE, 90.0);

        // compute delete contacts
        List<Contact> deleteContacts = findDeletedContacts(oldContactList, oldContactsMerged);
        Log.d("Delete default contacts: " + deleteContacts.size());
        // Contacts present before the merge whose local IDs the merged list lacks are removed from
        // the device.
        ContactProvider.deleteContacts(context, deleteContacts);
        Log.d("Contacts removed");

        SyncProgressTracker.updateProgress(progressListener, SyncProgressTracker.SyncStep.SYNC_STEP_ANALYZE, 100.0);
    }
}
