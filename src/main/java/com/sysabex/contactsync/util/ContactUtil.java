/*
 * Static helpers that read, write, merge and export rows of the device contacts provider, working
 * on raw contacts and their data rows. Writes are built as lists of ContentProviderOperation and
 * sent in one applyBatch call, with new data rows pointing by back reference at a raw contact
 * insert earlier in the same batch. Bulk reads split id arrays into chunks of FETCH_STEP, query
 * one data kind per chunk and join the rows into Contact objects keyed by raw contact id. Account
 * filtering rests on shared preferences (a cached default account type and a set of selected
 * types) plus fixed Google and SIM types. The write, delete and account lookups log and swallow
 * exceptions instead of throwing, so a failed batch leaves the caller with only log lines.
 */
package com.sysabex.contactsync.util;

import android.content.ContentProviderOperation;
import android.content.ContentProviderOperation.Builder;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.CursorLoader;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import com.sysabex.contactsync.SyncStatus;
import com.sysabex.contactsync.SyncStatus.Step;
import com.sysabex.contactsync.model.Contact;
import com.sysabex.contactsync.model.ContactAddress;
import com.sysabex.contactsync.model.ContactDevice;
import com.sysabex.contactsync.model.ContactEmail;
import com.sysabex.contactsync.model.ContactPhone;
import com.sysabex.contactsync.model.PartialInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class ContactUtil {
	
	/**
	 * Number of ids placed in one IN (...) list by the chunked fetch loops; 2500 ids are read in
	 * three passes of 1000, 1000 and 500.
	 */
	private static int FETCH_STEP = 1000;

	/**
	 * Deletes the given phone and e-mail rows of one raw contact in a single batch. Each delete
	 * matches raw contact id, mimetype and row id together, so a device id that belongs to another
	 * contact or kind removes nothing. Failures are only logged.
	 */
	public static void deleteContactDevices(Context context, Contact contact, List<ContactDevice> devices) {
		// Id 0 marks a contact that save has not stored yet, so it has no rows to delete.
		if (contact.getId() == 0) {
			Log.w("Contact does not exist, cannot delete devices");
			return;
		}
		try {
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			for (ContactDevice device : devices) {
				// A device id of 0 or less has no stored row, so no delete is built for it; if no
				// device qualifies, an empty batch is still sent.
				if (device.getId() > 0) {
					// The mimetype is chosen by class: ContactEmail rows use the e-mail item type,
					// and any other device uses the phone item type.
					operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
							.withSelection(ContactsContract.Data.RAW_CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "= ? AND "
											+ ContactsContract.CommonDataKinds.Phone._ID + "=?",
									new String[] { String.valueOf(contact.getId()),
											device instanceof ContactEmail ? ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE : ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
											String.valueOf(device.getId()) })
							.build());
				}
			}
			context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
		} catch (Exception e) {
			Log.w("Delete device failed " + contact.getId() + " - " + e.getMessage());
			for (StackTraceElement ste : e.getStackTrace()) {
				Log.w("\t" + ste.toString());
			}
		}
	}

	/**
	 * Address counterpart of deleteContactDevices: each address with a positive id becomes a
	 * delete of the matching StructuredPostal row of this raw contact, all sent in one batch, with
	 * failures logged.
	 */
	public static void deleteContactAddresses(Context context, Contact contact, List<ContactAddress> addresses) {
		if (contact.getId() == 0) {
			Log.w("Contact does not exist, cannot delete addresses");
			return;
		}
		try {
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			for (ContactAddress a : addresses) {
				if (a.getId() > 0) {
					operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
							.withSelection(ContactsContract.Data.RAW_CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "= ? AND "
											+ ContactsContract.CommonDataKinds.StructuredPostal._ID + "=?",
									new String[] { String.valueOf(contact.getId()),
											ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
											String.valueOf(a.getId()) })
							.build());
				}
			}
			context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
		} catch (Exception e) {
			Log.w("Delete address failed " + contact.getId() + " - " + e.getMessage());
			for (StackTraceElement ste : e.getStackTrace()) {
				Log.w("\t" + ste.toString());
			}
		}
	}

	/**
	 * Wraps the single contact in a list and deletes its raw contact through deleteContacts and
	 * deleteContactswId.
	 */
	public static void deleteContact(final Context context, final Contact contact) {
		deleteContacts(context, new ArrayList<Contact>() {
			{
				add(contact);
			}
		});
	}

	public static void deleteContacts(final Context context, List<Contact> contacts) {
		deleteContactswId(context, getContactIds(contacts));
	}
	/**
	 * Deletes raw contacts by id, flushing the batch whenever it exceeds 450 operations and once
	 * more after the last id. With 1000 ids the batches hold 451, 451 and 98 deletes. An empty
	 * list sends nothing. An exception ends the loop, so batches already applied stay applied and
	 * later ids are not sent.
	 */
	public static void deleteContactswId(final Context context, List<Long> contactIds) {
		try {
			ArrayList<ContentProviderOperation> batchOperations = new ArrayList<ContentProviderOperation>();
			int i=0;
			for(Long id: contactIds) {
				i++;
				batchOperations.add(ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
					.withSelection(ContactsContract.RawContacts._ID + " = ?", new String[] { String.valueOf(id) }).build());
				// i counts ids seen, so i == size catches the final, smaller batch that the size
				// test alone would leave unsent.
				if (batchOperations.size() > 450 || i==contactIds.size()) {
					Log.i("RESULT => " +Arrays.toString(context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, batchOperations )));
					batchOperations.clear();
				}
				
			}
			
		} catch (Exception e) {
			Log.w("Delete contact failed " + contactIds + " - " + e.getMessage());
			for (StackTraceElement ste : e.getStackTrace())
				Log.w("\t" + ste.toString());
		}
		
	}
	/**
	 * Returns the account type the provider gives to contacts saved with an empty account, cached
	 * under a shared preference key. On a cache miss it inserts a throwaway raw contact, reads its
	 * account type back, deletes it and stores the result. After a failure whatever was read so
	 * far, possibly null, is stored and returned, and an empty cached value makes the next call
	 * probe again.
	 */
	public static String getDefaultAccountType(Context context) {
		String defaultAccount = Utils.getSharedPreference (context, "com.sysabex.contactsync.default_account");
		if (!TextUtils.isEmpty(defaultAccount)) return defaultAccount;

		// A temporary contact is saved to read the account type the device assigns to it
		Contact dummyContact = new Contact(0);
		Cursor cursor = null;
		
		try {
			dummyContact.setFirstName("EXAMPLECO");
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			// Aggregation is disabled so the probe raw contact is not joined into an existing
			// aggregate contact while it exists.
			operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
					.withValue(RawContacts.ACCOUNT_TYPE, "")
					.withValue(RawContacts.AGGREGATION_MODE, RawContacts.AGGREGATION_MODE_DISABLED)
					.withValue(RawContacts.ACCOUNT_NAME, "")
					.build());
			// Back reference 0 fills RAW_CONTACT_ID with the id produced by the raw contact insert
			// above, so both rows go in one batch.
			operations.add(dummyContact.build(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)).build());
			ContentProviderResult[] result = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
			
			// The first result belongs to the raw contact insert, so its uri carries the new raw
			// contact id.
			dummyContact.setId(ContentUris.parseId(result[0].uri));
			Log.d("Contact ID => "+dummyContact.getId());
			// The Data view joins raw contact columns, which is why ACCOUNT_TYPE can be read from
			// this name row.
			String selection = "mimetype = ? AND raw_contact_id IN (" + dummyContact.getId() + ")";
			String[] selectionArgs = new String[] { ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE };
			cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, selection, selectionArgs, null);
			if(cursor != null) {
				cursor.moveToNext();
				defaultAccount = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE));
			}
			
			// The probe contact is removed by its raw contact id before the value is cached.
			deleteContact(context, dummyContact);
		} catch (Exception e) {
			Log.w("Dummy save failed " + dummyContact.getId() + " - " + e.getMessage());
			for (StackTraceElement ste : e.getStackTrace()) {
				Log.w("\t" + ste.toString());
			}
		}
		finally {
			// close is wrapped so that a cursor left null by an earlier failure raises nothing
			// here.
			try {
				cursor.close();
			} catch (Exception e) { }
		}
		
		Utils.setSharedPreference(context, "com.sysabex.contactsync.default_account",  defaultAccount);
		Log.d("Default account => " + defaultAccount);
		return defaultAccount;
	}

	/**
	 * Saves one contact in a single batch. A contact with id 0 gets a new raw contact at operation
	 * 0 with empty account type and name, and its name, nickname and new devices point to it by
	 * back reference; otherwise the StructuredName and Nickname rows selected by raw contact id
	 * and mimetype are updated. Only name, nickname and devices are written by this overload; the
	 * list overload also covers addresses, company, birthday and note.
	 */
	public static void save(Context context, Contact contact) {
		Cursor cursor = null;
		try {
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			Builder builder;
			Builder builderNN;
			if (contact.getId() == 0) {
				//Insert new contact
				operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
						.withValue(RawContacts.ACCOUNT_TYPE, "")
						.withValue(RawContacts.AGGREGATION_MODE, RawContacts.AGGREGATION_MODE_DISABLED)
						.withValue(RawContacts.ACCOUNT_NAME, "")
						.build());
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
						.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0);
				builderNN = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
						.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0);
			} else {
				builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
						.withSelection(ContactsContract.Data.RAW_CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
									   new String[] { String.valueOf(contact.getId()), ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE });
				builderNN = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
						.withSelection(ContactsContract.Data.RAW_CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
									   new String[] { String.valueOf(contact.getId()), ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE });
			}
			
			// contact.build fills the name values onto whichever insert or update builder was
			// chosen above.
			operations.add(contact.build(builder).build());
			
			// Insert Nickname
			operations.add(builderNN.withValue (ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
						   		    .withValue (ContactsContract.CommonDataKinds.Nickname.NAME, contact.getNickName())
						   		    .withValue (ContactsContract.CommonDataKinds.Nickname.TYPE, ContactsContract.CommonDataKinds.Nickname.TYPE_CUSTOM)
						   		    .withValue (ContactsContract.CommonDataKinds.Nickname.LABEL, contact.getNickName())
									.build());
			
			// Phones and e-mails
			for (ContactDevice device : contact.getDevices()) {
				// Device id 0 means a row not yet stored: it is inserted, by back reference for a
				// new contact or with the explicit raw contact id for a stored one. A stored
				// device is updated by row id only when the contact itself is stored; a stored
				// device on a new contact is left out.
				if (device.getId() == 0) {
					operations.add(device.build(contact.getId()==0?
												ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
												:ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValue(ContactsContract.Data.RAW_CONTACT_ID, String.valueOf(contact.getId()))).build());
				} else if (contact.getId() > 0) {
					final Builder builderDevice = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI);
					builderDevice.withSelection (ContactsContract.Data._ID + "=?", new String[] { String.valueOf(device.getId()) });
					operations.add(device.build(builderDevice.withValue (ContactsContract.Data.RAW_CONTACT_ID, String.valueOf(contact.getId()))).build());
				}
			}
			ContentProviderResult[] result = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
			Log.d("Contact saved: " + Arrays.toString(result) + " " + contact.getId());
			
			// For a new contact result[0] is the raw contact insert, whose uri is queried for the
			// _ID written back into the contact.
			if(contact.getId()==0) {
				Uri rowUri = result[0].uri;
				cursor = context.getContentResolver().query(rowUri, new String[] { RawContacts._ID }, null, null, null);
				cursor.moveToNext();
				contact.setId(cursor.getLong(0));
				Log.d("Contact ID => " + rowUri + " " + contact.getId());
			}
		} catch (Exception e) {
			Log.w("Update failed " + contact.getId() + " - " + e.getMessage());
			for (StackTraceElement ste : e.getStackTrace()) {
				Log.w("\t" + ste.toString());
			}
		}
		finally {
			try {
				cursor.close();
			} catch (Exception e) { }
		}
	}
	/**
	 * Saves many contacts in one batch. Raw contact inserts for new contacts go first, and every
	 * other operation is collected per kind and appended after them in a fixed order: names,
	 * nicknames, devices, addresses, company, birthday, note. Example: for [new A, stored B with
	 * id 7, new C] the batch starts with the inserts of A and C, A's rows back-reference operation
	 * 0 and C's operation 1, and afterwards A takes result[0] and C result[1].
	 */
	public static void save(Context context, List<Contact> contacts) {
		try {
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			ArrayList<ContentProviderOperation> operationsContact = new ArrayList<ContentProviderOperation>();
			ArrayList<ContentProviderOperation> operationsNick = new ArrayList<ContentProviderOperation>();
			ArrayList<ContentProviderOperation> operationsCompany = new ArrayList<ContentProviderOperation>();
			ArrayList<ContentProviderOperation> operationsDevice = new ArrayList<ContentProviderOperation>();
			ArrayList<ContentProviderOperation> operationsAddress = new ArrayList<ContentProviderOperation>();
			ArrayList<ContentProviderOperation> operationsBirthday = new ArrayList<ContentProviderOperation>();
			ArrayList<ContentProviderOperation> operationsNote = new ArrayList<ContentProviderOperation>();

			for (int i = 0; i < contacts.size(); i++) {
				final Contact contact = contacts.get(i);
				Builder builder = null;
				Builder builderNN = null;
				if (contact.getId() == 0) {
					//Insert new contact
					operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
							.withValue(RawContacts.ACCOUNT_TYPE, "")
							.withValue(RawContacts.AGGREGATION_MODE, RawContacts.AGGREGATION_MODE_DISABLED)
							.withValue(RawContacts.ACCOUNT_NAME, "")
							.build());
					// operations holds only raw contact inserts at this point, so size()-1 is the
					// index of the insert just added, the back reference for this contact's data
					// rows.
					builder = getNewBuilder(operations.size()-1);
					builderNN = getNewBuilder(operations.size()-1);
				} else {
					// For a stored contact the name and nickname rows are updated in place,
					// selected by raw contact id and mimetype.
					builder = getUpdateBuilder(contact, ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
					builderNN = getUpdateBuilder(contact, ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE);
				}
				operationsContact.add(contact.build(builder).build());

				// Insert Nickname
				operationsNick.add(builderNN.withValue (ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
	   		    						    .withValue (ContactsContract.CommonDataKinds.Nickname.NAME, contact.getNickName())
	   		    						    .withValue (ContactsContract.CommonDataKinds.Nickname.TYPE, ContactsContract.CommonDataKinds.Nickname.TYPE_CUSTOM)
	   		    						    .withValue (ContactsContract.CommonDataKinds.Nickname.LABEL, contact.getNickName())
									        .build());
				
				/////// Company
				operationsCompany.add(contact.companyBuild(getBuilder(contact, ContactsContract.Data._ID, operations.size()-1, contact.getCompanyId(), TextUtils.isEmpty(contact.getCompany()))).build());

				/////// Birthday
				operationsBirthday.add(contact.birthdayBuild(getBuilder(contact, ContactsContract.Data._ID, operations.size()-1, contact.getBirthdayId(), TextUtils.isEmpty(contact.getBirthday()))).build());
				
				/////// Notes
				operationsNote.add(contact.noteBuild(getBuilder(contact, ContactsContract.Data._ID, operations.size()-1, contact.getNoteId(), TextUtils.isEmpty(contact.getNote()))).build());
				
				// Phones and e-mails
				for (ContactDevice device : contact.getDevices()) {
					// getBuilder returns null for a stored device on an unsaved contact that is
					// not marked delete, and such devices are left out of the batch.
					final Builder builderDevice = getBuilder(contact, ContactsContract.Data._ID, operations.size()-1, device.getId(), device.isDelete());
					if (builderDevice!=null)
						operationsDevice.add(device.build(builderDevice).build());
				}
				// Insert Addresses
				for (ContactAddress address : contact.getAddresses()) {
					final Builder builderDevice = getBuilder(contact, ContactsContract.Data._ID, operations.size()-1, address.getId(), address.isDelete());
					if (builderDevice!=null)
						operationsAddress.add(address.build(builderDevice).build());
				}
			}
			// Every raw contact insert stays ahead of the data operations that back-reference it,
			// since a back reference can only point to an earlier operation in the batch.
			operations.addAll(operationsContact);
			operations.addAll(operationsNick);  		
			operations.addAll(operationsDevice);  		
			operations.addAll(operationsAddress);  		
			operations.addAll(operationsCompany);  		
			operations.addAll(operationsBirthday);  		
			operations.addAll(operationsNote);  		

			
			ContentProviderResult[] result = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
			Log.d("Operation result: " + Arrays.toString(result));
			// Walking contacts in list order and taking the next result only for unsaved ones
			// matches the order in which their raw contact inserts were added at the front.
			int i=0;
			for (Contact contact : contacts) {
				Log.d("Contact saved: " + contact.getId());
				if(contact.getId()<=0) {
					contact.setId(ContentUris.parseId(result[i++].uri));
				}
			}
		} catch (Exception e) {
			Log.w("Update failed " + contacts.toString() + " - " + e.getMessage());
			for (StackTraceElement ste : e.getStackTrace()) {
				Log.w("\t" + ste.toString());
			}
		}
	}
	/**
	 * Insert into the Data table whose RAW_CONTACT_ID is taken from the result of batch operation
	 * operationNum.
	 */
	private static Builder getNewBuilder(final int operationNum) {
		return  ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
				.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, operationNum);
	}
	/**
	 * Update builder selecting rows where selectionField equals the contact id and the mimetype
	 * equals type; callers here pass RAW_CONTACT_ID as selectionField.
	 */
	private static Builder getUpdateBuilder(Contact contact, String selectionField, String type) {
		return ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
					   		  .withSelection(selectionField + "=? AND " + ContactsContract.Data.MIMETYPE + "=?",
				   	  			 	  	     new String[] { String.valueOf(contact.getId()), type });
	}
	/**
	 * Chooses the operation for one data row of a contact. delete gives a delete matched on
	 * selectionField equal to deviceId and on the contact's raw contact id; deviceId 0 gives an
	 * insert, back-referencing operationNum for a new contact or carrying the stored id; a nonzero
	 * deviceId on a stored contact gives an update selected by selectionField alone. A nonzero
	 * deviceId on an unsaved contact, not marked delete, returns null.
	 */
	private static Builder getBuilder(Contact contact, String selectionField, int operationNum, Long deviceId, boolean delete) {
		Builder builder = null;
		if (delete) {
			builder = ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI);
			builder.withSelection(selectionField+"=? AND "+ContactsContract.Data.RAW_CONTACT_ID+"=?",
								  new String[] { String.valueOf(deviceId), String.valueOf(contact.getId())});
		}
		else if (deviceId==0) {
			if (contact.getId() == 0) {
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
						.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, operationNum);
			} else {
				builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
						.withValue(ContactsContract.Data.RAW_CONTACT_ID, String.valueOf(contact.getId()));
			}
		}
		else if (contact.getId() > 0) {
			builder = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI);
			builder.withSelection (selectionField + "=?", new String[] { String.valueOf(deviceId) });
			builder = builder.withValue (ContactsContract.Data.RAW_CONTACT_ID, String.valueOf(contact.getId()));
		}
		return builder;		
	}

	/**
	 * Logs each account type with one account name through getAccounts; the returned map is
	 * discarded.
	 */
	public static void printAccountTypes(Context context) {
		getAccounts(context);
	}

	/**
	 * Returns the raw contact id of every Data row in ascending order, with no account or deletion
	 * filter, so an id repeats once for each of its data rows. loadInBackground is called
	 * directly, so the query runs on the calling thread.
	 */
	public static List<Long> fetchContactIds(Context context) {
		String[] projection = new String[] { ContactsContract.Data.RAW_CONTACT_ID };
		CursorLoader loader = new CursorLoader(context, ContactsContract.Data.CONTENT_URI, projection, null, null, ContactsContract.Data.RAW_CONTACT_ID + " ASC");
		Cursor cursor = loader.loadInBackground();
		List<Long> ids = new ArrayList<Long>();
		while (cursor.moveToNext())
			ids.add(cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)));
		return ids;
	}
	
	/**
	 * Collects the distinct raw contact ids that own data rows in the Google, default and SIM
	 * account types, or returns null without contact permissions. Ids go into a HashSet, so an id
	 * found under several types or rows counts once and the returned order is not sorted. A
	 * failing type is logged and the remaining types are still read.
	 */
	public static long[] fetchContactsIds(Context context) {
		Cursor cursor = null;
		if(!checkPermission(context))
			return null;
		Set<Long> ids = new HashSet<Long>();
		String[] accountTypes = getAllowedAccountTypes(context);
		for(String accountType: accountTypes) {
			try {
				// getDefaultAccountType can return null when its probe fails; that type is
				// skipped.
				if(accountType==null) {
					Log.e("Can not fetch default account type!!!");
					continue;
				}
				String where;
				String whereArg;
				// For "sim" the type is matched with LIKE %sim%, so any account type containing
				// those letters matches; other types must be equal.
				if (accountType.equals("sim")) {
					where = RawContacts.ACCOUNT_TYPE + " LIKE ?";
					whereArg = "%" + accountType + "%";
				}
				else {
					where = RawContacts.ACCOUNT_TYPE + "= ?";
					whereArg = accountType;
				}
				String[] projection = new String[] { ContactsContract.Data.RAW_CONTACT_ID };
				CursorLoader loader = new CursorLoader(context, ContactsContract.Data.CONTENT_URI, projection, where, new String[] { whereArg }, ContactsContract.Data.DISPLAY_NAME + " COLLATE LOCALIZED ASC");
				cursor = loader.loadInBackground();
		
				while (cursor.moveToNext())
					ids.add(cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)));
			} catch (Exception e) {
				Log.w("fetchContactsIds failed - " + e.getMessage());
				for (StackTraceElement ste : e.getStackTrace())
					Log.w("\t" + ste.toString());
			}
			finally {
				try {
					cursor.close();
				} catch (Exception e) { }
			}
		}
		long[] idTable = new long[ids.size()];
		int i = 0;
		for(Long value : ids) {
			idTable[i] = value;
			i++;
		}
		return idTable;
	}
	
	/**
	 * Account types treated as allowed: Google, the probed default type and the SIM pattern; the
	 * middle entry may be null.
	 */
	public static String[] getAllowedAccountTypes(Context context) {
		return new String[] { "com.google", getDefaultAccountType(context), "sim" };
	}
	
	/**
	 * Maps each account type found on raw contacts to the first account name seen for it, logs the
	 * pairs, and returns an empty map without contact permissions. A null type can become a key,
	 * since HashMap accepts null.
	 */
	public static Map<String, String> getAccounts(Context context) {
		if(!checkPermission(context))
			return new HashMap<String, String>();
		Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
				new String[]{ContactsContract.RawContacts.ACCOUNT_TYPE, ContactsContract.RawContacts.ACCOUNT_NAME}, null, null, null);
		Map<String, String> accounts = new HashMap<String, String>();

		try {
			while(cursor.moveToNext()) {
				String type = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE));
				String name = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_NAME));
				if(!accounts.containsKey(type))
					accounts.put(type, name);
			}
		} catch (Exception e) {
			Log.w("printAccountTypes failed - " + e.getMessage());
			for (StackTraceElement ste : e.getStackTrace())
				Log.w("\t" + ste.toString());
		} finally {
			try {
				cursor.close();
			} catch (Exception e) { }
		}
		for(Map.Entry<String, String> entry : accounts.entrySet()) {
			Log.d("Account type: " + entry.getKey() + " Account name: " + entry.getValue());
		}
		return accounts;
	}

	/**
	 * Returns a cursor of _ID for raw contacts not marked deleted, in ascending id order, or null
	 * without permissions. LIMIT and OFFSET are appended to the sort order only when both are
	 * given: limit 100 with offset 200 gives "_id ASC limit 100 offset 200". The caller closes the
	 * cursor.
	 */
	public static Cursor fetchContacts(Context context, Integer limit, Integer offset) {
		if(!checkPermission(context))
			return null;
		
		String suffix = "";
		if(limit != null && offset != null)
			suffix = " limit " + limit + " offset " + offset;
		if(!TextUtils.isEmpty(suffix))
			Log.d("Fetch contacts " + suffix);
		String[] projection = new String[] {RawContacts._ID};
		String where = RawContacts.DELETED + "= ?";
		String[] whereArgs = new String[] {"0"};
		CursorLoader loader = new CursorLoader(context, RawContacts.CONTENT_URI, projection, where, whereArgs, RawContacts._ID + " ASC" + suffix);
		return loader.loadInBackground();
	}
	
	public static Cursor fetchContacts(Context context) {
		return fetchContacts(context, null, null);
	}

	public static int getContactCount(Context context) {
		return getContactCount(context, false);
	}

	/**
	 * all false counts every non-deleted raw contact; all true counts distinct raw contact ids in
	 * the allowed account types through fetchContactsIds. Either way -1 means no cursor or id
	 * array was obtained, as when permissions are missing.
	 */
	public static int getContactCount(Context context, boolean all) {
		if(!all) {
			Cursor cursor = fetchContacts(context);
			if(cursor==null) return -1;
			try {
				return cursor.getCount();
			} finally {
				try {
					cursor.close();
				} catch (Exception e) { }
			}
		}
		else {
			long[] ids = fetchContactsIds(context);
			return ids == null ? -1 : ids.length;
		}
	}
	
	/**
	 * Reads the VERSION of one raw contact through its entity directory; 0 is returned when no row
	 * is found or the version is null.
	 */
	public static int getContactVersion(Context context, long id) {
		Uri baseUri = ContactsContract.RawContacts.CONTENT_URI;
		Uri entityUri = Uri.withAppendedPath(Uri.withAppendedPath(baseUri, "" + id), ContactsContract.RawContacts.Entity.CONTENT_DIRECTORY);
		String[] projection = {
				ContactsContract.RawContacts.Entity._ID,
	            ContactsContract.RawContacts.VERSION
		};
		String selection = RawContacts.Entity._ID + " = '" + id + "'";
		Cursor cursor = context.getContentResolver().query(entityUri, projection, selection, null, null);
		
		int version = 0;
		if(cursor!=null) {
			if(cursor.getCount()>0) {
				cursor.moveToFirst();
				String str_version = cursor.getString(cursor.getColumnIndex(RawContacts.VERSION));
				if(str_version!=null)
					version = Integer.valueOf(str_version) ;
			}
			try {
				cursor.close();
			} catch (Exception e) { }
		}
		return version;
	}

	/**
	 * Loads the phone rows of one stored raw contact into it. Any phone row marks the contact as
	 * having a number, even one that is then dropped. A number is added only when non-empty, at
	 * most 255 characters long and not equal, by ContactPhone equality, to one already added.
	 */
	public static void fetchContactNumbers(Context context, Contact contact) {
		String[] projection = new String[] {
				ContactsContract.CommonDataKinds.Phone._ID,
				ContactsContract.CommonDataKinds.Phone.NUMBER,
				ContactsContract.CommonDataKinds.Phone.TYPE
		};
		String where = ContactsContract.Data.RAW_CONTACT_ID + "= ? AND " + ContactsContract.Data.MIMETYPE + "= ?";
		String[] whereArgs = new String[] { String.valueOf(contact.getId()), ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE };
		CursorLoader loader = new CursorLoader(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, where, whereArgs, null);
		Cursor cursor = loader.loadInBackground();

		// moveToFirst returns false when the contact has no phone rows, leaving the contact and
		// its has-phone flag untouched.
		if(cursor.moveToFirst()) {
			int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
			int typeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
			int idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
			
			//Remove duplicates
			Set<ContactPhone> phones = new HashSet<ContactPhone>();

			while (!cursor.isAfterLast()) {
				contact.setHasPhoneNumber(true);

				//Adding unique data to PhoneNumbers
				int id = cursor.getInt(idIndex);
				String number = cursor.getString(numberIndex);
				int typeId = cursor.getInt(typeIndex);
				
				ContactPhone contactPhone = new ContactPhone(id, number, ContactDevice.Type.forPhone(typeId), contact.getId());
				
				// The set is checked with an object built from the same row, so equality rather
				// than identity decides what counts as a duplicate.
				if(!TextUtils.isEmpty(number) && !phones.contains(contactPhone) && number.length() <= 255) {
					phones.add(contactPhone);
					contact.addNumber(id, number, ContactDevice.Type.forPhone(typeId), contact.getId());
				}
				cursor.moveToNext();
			}
		}
		cursor.close();		
	}

	/**
	 * Returns raw contacts whose primary display name contains this contact's display name
	 * anywhere; as a LIKE pattern, any % or _ in the name acts as a wildcard. The caller closes
	 * the cursor.
	 */
	public static Cursor findPossibleDuplicates(Context context, Contact contact) {
		ContentResolver resolver = context.getContentResolver();
		String where = RawContacts.DISPLAY_NAME_PRIMARY + " LIKE ?" ;
		String[] whereArgs = new String[] { "%" + contact.getDisplayName() + "%" };
		return resolver.query(RawContacts.CONTENT_URI, null, where, whereArgs, null);
	}

	/**
	 * E-mail counterpart of fetchContactNumbers: non-empty addresses up to 255 characters are
	 * added once each by ContactEmail equality; no has-phone flag is touched.
	 */
	public static void fetchContactEmails(Context context, Contact contact) {
		String[] projection = new String[] {
				ContactsContract.CommonDataKinds.Email._ID,
				ContactsContract.CommonDataKinds.Email.ADDRESS,
				ContactsContract.CommonDataKinds.Email.TYPE
		};
		String where = ContactsContract.Data.RAW_CONTACT_ID + "= ? AND " + ContactsContract.Data.MIMETYPE + "= ?";
		String[] whereArgs = new String[] { String.valueOf(contact.getId()), ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE };
		CursorLoader loader = new CursorLoader(context, ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, where, whereArgs, null);
		Cursor cursor = loader.loadInBackground();

		Set<ContactEmail> emails = new HashSet<ContactEmail>();

		if(cursor.moveToFirst()) {
			int addressIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS);
			int typeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE);
			int idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email._ID);
			
			while (!cursor.isAfterLast()) {
				int id = cursor.getInt(idIndex);
				String address = cursor.getString(addressIndex);
				int typeId = cursor.getInt(typeIndex);
				
				ContactEmail email = new ContactEmail(id, address, ContactDevice.Type.forEmail(typeId), contact.getId());
				
				if(!TextUtils.isEmpty(address) && !emails.contains(email) && address.length() <= 255) {
					emails.add(email);
					contact.addEmail(id, address, ContactDevice.Type.forEmail(typeId), contact.getId());
				}
				cursor.moveToNext();
			}
		}
		cursor.close();		
	}
	
	/**
	 * Adds every postal row of one stored raw contact to it, with no emptiness, length or
	 * duplicate check.
	 */
	public static void fetchContactAddresses(Context context, Contact contact) {
		String[] projection = new String[] {CommonDataKinds.StructuredPostal._ID,
				CommonDataKinds.StructuredPostal.STREET,
				CommonDataKinds.StructuredPostal.POSTCODE,
				CommonDataKinds.StructuredPostal.REGION,
				CommonDataKinds.StructuredPostal.CITY,
				CommonDataKinds.StructuredPostal.COUNTRY,
				CommonDataKinds.StructuredPostal.TYPE,
				ContactsContract.Data.RAW_CONTACT_ID};
        String where = ContactsContract.Data.RAW_CONTACT_ID + "= ? AND " + ContactsContract.Data.MIMETYPE + "= ?";
        String[] whereArgs = new String[] { String.valueOf(contact.getId()), CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE };
		CursorLoader loader = new CursorLoader(context, CommonDataKinds.StructuredPostal.CONTENT_URI, projection, where, whereArgs, null);
		Cursor cursor = loader.loadInBackground();

		Set<ContactAddress> addresses = new HashSet<ContactAddress>();

		if(cursor.moveToFirst()) {
			int addressIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS);
			int typeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE);
			int idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email._ID);

			int idxStreet = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.STREET);
			int idxPostCode = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.POSTCODE);
			int idxRegion = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.REGION);
			int idxCity = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.CITY);
			int idxCountry = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.COUNTRY);
			
			while (!cursor.isAfterLast()) {
				int id = cursor.getInt(idIndex);

				String street = cursor.getString(idxStreet);
				String postCode = cursor.getString(idxPostCode);
				String region = cursor.getString(idxRegion);
				String city = cursor.getString(idxCity);
				String country = cursor.getString(idxCountry);
				int typeId = cursor.getInt(typeIndex);
				
				contact.addAddress(id, street, postCode, region, city, country, ContactAddress.Type.forAddress(typeId), contact.getId());
 
				cursor.moveToNext();
			}
		}
		cursor.close();		
	}

	/**
	 * True only if the raw contact exists, is not deleted and belongs to one of the selected
	 * account types. With no selected types, any account type matches.
	 */
	public static boolean contactExists(Context context, long contactId) {
		// Where and arguments come from the two account helpers, so the account placeholders lead
		// and the id and the "0" deleted flag follow in matching order.
		CursorLoader loader = new CursorLoader(context, RawContacts.CONTENT_URI, new String[] {RawContacts._ID},
				getAccountsWhere(context,  RawContacts._ID + "= ? AND " + RawContacts.DELETED + "= ?"),
				getAccountsWhereArgs(context,  new String[] { String.valueOf(contactId), "0"}), null);
		Cursor cursor = loader.loadInBackground();

		try {
			if(cursor.moveToFirst()) {
				Log.d("Contact exists : " + contactId);
				return true;
			}
			Log.d("Contact deleted : " + contactId);
			return false;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Reads the current row's Data._ID as a raw contact id and loads that contact; the cursor must
	 * already be positioned on a row.
	 */
	@Deprecated
	public static Contact loadContactData(Context context, Cursor cursor) {
		return loadContactData(context, cursor.getInt(cursor.getColumnIndex(ContactsContract.Data._ID)));
	}
	
	/**
	 * Loads name, nickname and company of one raw contact with three separate queries, taking the
	 * first row of each kind. Missing rows leave the names unset, the nickname empty and the
	 * company null with id 0. Devices, addresses, birthday and note are not read here.
	 */
	public static Contact loadContactData(Context context, long contactId) {
		Contact contact = new Contact(contactId);
		
		String nameWhere = ContactsContract.CommonDataKinds.StructuredName.MIMETYPE + " = ? AND "+ ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID + " = ?";
		String[] nameWhereParams = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, String.valueOf(contactId)};

		Cursor nameCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, nameWhere, nameWhereParams, null);									
		if (nameCursor != null) {
			if (nameCursor.getCount() > 0) {
				nameCursor.moveToNext();
				
				String firstName = nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
				String middleName = nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME));
				String lastName = nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
				
				contact.setFirstName(firstName);
				contact.setMiddleName(middleName);
				contact.setLastName(lastName);
			}
			try {
				nameCursor.close();
			} catch (Exception e) { }
		}

		// Starts empty so a contact without a nickname row gets an empty nickname rather than
		// null.
		String nickName = "";
		String[] nicknameWhereParams = {String.valueOf(contactId), ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE};
		String nicknameWhere = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND "+ ContactsContract.Data.MIMETYPE + " = ?";
		Cursor nicknameCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, nicknameWhere, nicknameWhereParams, null);									
		if (nicknameCursor != null) {
			if (nicknameCursor.getCount() > 0) {
				nicknameCursor.moveToFirst();
				
				nickName = nicknameCursor.getString(nicknameCursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
			}
			nicknameCursor.close();
		}
		contact.setNickName(nickName);
		
		///// Company
		String[] companyWhereParams = {String.valueOf(contactId), ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
		String companyWhere = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND "+ ContactsContract.Data.MIMETYPE + " = ?";
		Cursor companyCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, companyWhere, companyWhereParams, null);

		// Company id 0 marks that no Organization row exists; getBuilder turns an id of 0 into an
		// insert when the contact is saved.
		long companyId = 0;									
		String company = null;
		if (companyCursor != null) {
			if (companyCursor.getCount() > 0) {
				companyCursor.moveToFirst();
				int idx = companyCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY);
				int idxId = companyCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization._ID);
				
				company = companyCursor.getString(idx);
				companyId = companyCursor.getLong(idxId);
			}
			companyCursor.close();
		}
		contact.setCompanyId(companyId);
		contact.setCompany(company);

		return contact;
	}
	
	/**
	 * Reads Data._ID of the cursor's current row, narrowed to int.
	 */
	public static int getContactId(Context context, Cursor cursor) {
		return cursor.getInt(cursor.getColumnIndex(ContactsContract.Data._ID));
	}

	
	/**
	 * Loads contacts with phones, e-mails and addresses, dropping repeated entries of each kind
	 * per contact.
	 */
	public static Map<Long,Contact> getContactData(Context context, long[] cids) {
		return getContactData(context, cids, true, true);
	}

	/**
	 * Loads phones, e-mails and addresses as well, but with duplicate filtering off, so repeated
	 * entries are kept.
	 */
	public static Map<Long,Contact> getContactData(Context context, long[] cids, boolean phone) {
		return getContactData(context, cids, true, false);
	}
	
	/**
	 * Builds contacts for the given raw contact ids, keyed by id in the order entries are first
	 * created. phone turns on the phone, e-mail and address lookups together, email turns on
	 * duplicate filtering inside them, and versions are always read. An entry is created by the
	 * first name, nickname, company, event or note row carrying a non-null value, so an id with
	 * none of these is absent; phones, e-mails, addresses and versions are only attached to ids
	 * already present.
	 */
	private static Map<Long,Contact> getContactData(Context context, long[] cids, boolean phone,  boolean email) {
		Map<Long,List<ContactPhone>> cphones = null;
		if(phone)
			cphones = fetchContactNumbers(context, cids, email);
		Map<Long,List<ContactEmail>> cemails = null;
		if(phone)
			cemails = fetchContactEmails(context, cids, email);
		Map<Long,List<ContactAddress>> caddresses = null;
		if(phone)
			caddresses = fetchContactAddresses(context, cids, email);
		Map<Long,Integer> versions = fetchContactVersion(context, cids);
		
		Map<Long,Contact> contacts = new LinkedHashMap<Long,Contact>();
		
		int i=0;
		while(i<cids.length) {
			Log.d("Fetch Contact => i: " + i + "ids: " + cids.length + " step: " + FETCH_STEP);
			long[] partial;
			// A chunk runs from i to i+FETCH_STEP, cut at the array end: with 2500 ids, i takes 0,
			// 1000 and 2000 and the last chunk holds 500 ids.
			if(i+FETCH_STEP>cids.length)
				partial = Arrays.copyOfRange(cids, i, cids.length);
			else
				partial = Arrays.copyOfRange(cids, i, i+FETCH_STEP);
			// Utils.longToString renders the chunk for the IN list built by getSelectionCursor.
			String ids = Utils.longToString(partial);
	
			Cursor nameCursor = getSelectionCursor(context, ids, ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
			if (nameCursor != null) {
				while (nameCursor.moveToNext()) {
					String firstName = nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
					String middleName = nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME));
					String lastName = nameCursor.getString(nameCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
					Long rid = nameCursor.getLong(nameCursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
					String accountType = nameCursor.getString(nameCursor.getColumnIndex(RawContacts.ACCOUNT_TYPE));
					// The allowed types are fetched again for every name row; after the first
					// probe the default type comes from the cached preference.
					List<String> allowedAccounts = Arrays.asList(getAllowedAccountTypes(context));
					
					Contact contact = new Contact(rid);
					contact.setFirstName(firstName);
					contact.setMiddleName(middleName);
					contact.setLastName(lastName);
					// The flag is true when the row's account type is one of the allowed types;
					// the "sim" entry only matches a type equal to it, since no LIKE is used here.
					contact.setDefaultAccount(allowedAccounts.contains(accountType));
					// A row with all three name parts null does not create an entry, though later
					// kinds may still add one for the same id.
					if(firstName!=null || middleName!=null || lastName!=null)
						contacts.put(rid, contact);
				}
				nameCursor.close();
			}
	
			Cursor nicknameCursor = getSelectionCursor(context, ids, ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE);
			if (nicknameCursor != null) {
				while (nicknameCursor.moveToNext()) {
					long rid = nicknameCursor.getLong(nicknameCursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
					String nickName = nicknameCursor.getString(nicknameCursor.getColumnIndex(ContactsContract.CommonDataKinds.Nickname.NAME));
					// For nickname and company, a later row for the same id overwrites the earlier
					// value.
					Contact contact = contacts.get(rid);
					// A contact built here for an id without an entry is kept only when the value
					// is non-null; otherwise it is discarded after the setter call.
					if(contact==null) {
						contact = new Contact(rid);
						if(nickName!=null)
							contacts.put(rid, contact);
					}
					contact.setNickName(nickName);
				}
				nicknameCursor.close();
			}
	
			///// Company
			Cursor companyCursor = getSelectionCursor(context, ids, ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);									
			if (companyCursor != null) {
				while (companyCursor.moveToNext()) {
					int idx = companyCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID);
					long rid = companyCursor.getLong(idx);
					
					idx = companyCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.COMPANY);
					String company = companyCursor.getString(idx);
					long companyId = companyCursor.getLong(companyCursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization._ID));
									
					Contact contact = contacts.get(rid);
					if(contact==null) {
						contact = new Contact(rid);
						if(company!=null)
							contacts.put(rid, contact);
					}
					contact.setCompany(company);
					contact.setCompanyId(companyId);
				}
				companyCursor.close();
			}
			
			/////// Birthday
			Cursor birthdayCursor = getSelectionCursor(context, ids, ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE);
			if (birthdayCursor != null) {
				while (birthdayCursor.moveToNext()) {
					String birthday = birthdayCursor.getString(birthdayCursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE));
					long rid = birthdayCursor.getLong(birthdayCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID));
					long birthdayId = birthdayCursor.getLong(birthdayCursor.getColumnIndex(ContactsContract.CommonDataKinds.Event._ID));
									
					Contact contact = contacts.get(rid);
					if(contact==null) {
						contact = new Contact(rid);
						if(birthday!=null)
							contacts.put(rid, contact);
					}
					// Only the first non-empty Event row is kept, and rows are not filtered by
					// event type, so any event date can fill the birthday.
					if(TextUtils.isEmpty(contact.getBirthday())) {
						contact.setBirthday(birthday);
						contact.setBirthdayId(birthdayId);
					}
				}
				birthdayCursor.close();
			}
			
			/////// Notes
			Cursor noteCursor = getSelectionCursor(context, ids, ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE);
			if (noteCursor != null) {
				while (noteCursor.moveToNext()) {
					long rid = noteCursor.getLong(noteCursor.getColumnIndex(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID));
					String note = noteCursor.getString(noteCursor.getColumnIndex(ContactsContract.CommonDataKinds.Note.NOTE));
					long noteId = noteCursor.getLong(noteCursor.getColumnIndex(ContactsContract.CommonDataKinds.Note._ID));
									
					Contact contact = contacts.get(rid);
					if(contact==null) {
						contact = new Contact(rid);
						if(note!=null)
							contacts.put(rid, contact);
					}
					// Same first-non-empty rule as the birthday, keeping the note row id that save
					// later uses to update or delete it.
					if(TextUtils.isEmpty(contact.getNote())) {
						contact.setNote(note);
						contact.setNoteId(noteId);
					}
				}
				noteCursor.close();
			}
			
			i += FETCH_STEP;
		}


		// Phones are attached after every chunk is read, so ids that gained no entry above get
		// none; each attached phone also sets the has-phone flag.
		if(cphones!=null) {
			for(Entry<Long, List<ContactPhone>> entry : cphones.entrySet()) {
				Long key = entry.getKey();
				List<ContactPhone> values = entry.getValue();
				if(values!=null) {
					Contact contact = contacts.get(key);
					if(contact!=null) {
						for(ContactPhone contactPhone : values) {
							contact.setHasPhoneNumber(true);
							contact.addNumber(contactPhone.getId(), contactPhone.getNumber(), contactPhone.getType(), contact.getId());
						}
					}
				}
			}
		}
		if(cemails!=null) {
			for(Entry<Long, List<ContactEmail>> entry : cemails.entrySet()) {
				Long key = entry.getKey();
				List<ContactEmail> values = entry.getValue();
				if(values!=null) {
					Contact contact = contacts.get(key);
					if(contact!=null) {
						for(ContactEmail contactEmail : values)
							contact.addEmail(contactEmail.getId(), contactEmail.getAddress(), contactEmail.getType(), contact.getId());
					}
				}
			}
		}
		if(caddresses!=null) {
			for(Entry<Long, List<ContactAddress>> entry : caddresses.entrySet()) {
				Long key = entry.getKey();
				List<ContactAddress> values = entry.getValue();
				if(values!=null) {
					Contact contact = contacts.get(key);
					if(contact!=null) {
						for(ContactAddress address : values)
							contact.addAddress(address.getId(), address.getStreet(), address.getPostalCode(), address.getDistrict(), address.getCity(), address.getCountry(), address.getType(), contact.getId());
					}
				}
			}
		}
		// Versions cover every raw contact found in RawContacts but are set only on entries
		// already created.
		for(Entry<Long, Integer> entry : versions.entrySet()) {
			Long key = entry.getKey();
			Integer value = entry.getValue();
			if(value!=null) {
				Contact contact = contacts.get(key);
				if(contact!=null)
					contact.setVersion(value);
			}
		}

		return contacts;
	}

	/**
	 * Queries Data rows whose sid column is in ids and whose mimetype is selection, returning null
	 * both when the resolver gives no cursor and when no row matches, so callers need only a null
	 * check. The ids are written into the SQL text while the mimetype is bound as an argument.
	 */
	private static Cursor getSelectionCursor(Context context, String ids, String sid, String selection) {
		String nameWhere = sid + " IN(" + ids + ") AND " + ContactsContract.CommonDataKinds.Organization.MIMETYPE + " = ?";
		String[] nameWhereParams = {selection};
		Cursor nameCursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, nameWhere, nameWhereParams, null);
		if (nameCursor == null) return null;
		if (nameCursor.getCount() <= 0) {
			nameCursor.close();
			return null;
		}
		return nameCursor;
	}
	/**
	 * Maps raw contact id to its phone list, reading ids in FETCH_STEP chunks. Empty numbers and
	 * numbers over 255 characters are skipped. The first phone of an id starts its list; after
	 * that, with email true a phone equal to one already listed is dropped, and with false every
	 * row is kept.
	 */
	public static Map<Long,List<ContactPhone>> fetchContactNumbers(Context context, long[] cids, boolean email) {
		Map<Long,List<ContactPhone>> cphones = new HashMap<Long,List<ContactPhone>>();

		int i=0;
		while(i<cids.length) {
			Log.d("Fetch Contact Numbers => i: " + i + "ids: " + cids.length + " step: " + FETCH_STEP);
			long[] partial;
			if(i+FETCH_STEP>cids.length)
				partial = Arrays.copyOfRange(cids, i, cids.length);
			else
				partial = Arrays.copyOfRange(cids, i, i+FETCH_STEP);
			String ids = Utils.longToString(partial);
			String[] projection = new String[] {
					ContactsContract.CommonDataKinds.Phone._ID,
					ContactsContract.CommonDataKinds.Phone.NUMBER,
					ContactsContract.CommonDataKinds.Phone.TYPE,
					ContactsContract.Data.RAW_CONTACT_ID
			};
			String where = ContactsContract.Data.RAW_CONTACT_ID + " IN(" + ids + ") AND "+ ContactsContract.Data.MIMETYPE + "= ?";
			String[] whereArgs = new String[] {ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE };
			CursorLoader loader = new CursorLoader(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, where, whereArgs, null);
			Cursor cursor = loader.loadInBackground();
			if(cursor!=null) {
				while (cursor.moveToNext()) {
					int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
					int typeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
					int id = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
					String number = cursor.getString(numberIndex);
					int typeId = cursor.getInt(typeIndex);
					long rid = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
					if(!TextUtils.isEmpty(number) && number.length() <= 255) {
						ContactPhone phone = new ContactPhone(id, number, ContactDevice.Type.forPhone(typeId), rid);
						if(cphones.get(rid)!=null) {
							if(email) {
								if(!cphones.get(rid).contains(phone)) cphones.get(rid).add(phone);
							}
							else cphones.get(rid).add(phone);
						}
						else {
							List<ContactPhone> phones = new ArrayList<ContactPhone>();
							phones.add(phone);
							cphones.put(rid, phones);
						}
					}
				}
				cursor.close();
			}
			
			i += FETCH_STEP;
		}
		
		return cphones;
	}

	/**
	 * E-mail counterpart of the chunked phone lookup above, with the same chunking, length limit
	 * and duplicate rule.
	 */
	public static Map<Long,List<ContactEmail>> fetchContactEmails(Context context, long[] cids, boolean email) {
		Map<Long,List<ContactEmail>> cemails = new HashMap<Long,List<ContactEmail>>();
		
		int i=0;
		while(i<cids.length) {
			Log.d("Fetch Contact Email => i: " + i + "ids: " + cids.length + " step: " + FETCH_STEP);
			long[] partial;
			if(i+FETCH_STEP>cids.length)
				partial = Arrays.copyOfRange(cids, i, cids.length);
			else
				partial = Arrays.copyOfRange(cids, i, i+FETCH_STEP);
			String ids = Utils.longToString(partial);
			String[] projection = new String[] {
					ContactsContract.CommonDataKinds.Email._ID,
					ContactsContract.CommonDataKinds.Email.ADDRESS,
					ContactsContract.CommonDataKinds.Email.TYPE,
					ContactsContract.Data.RAW_CONTACT_ID
			};
			String where = ContactsContract.Data.RAW_CONTACT_ID + " IN (" + ids + ") AND "+ ContactsContract.Data.MIMETYPE + "= ?";
			String[] whereArgs = new String[] { ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE };
			CursorLoader loader = new CursorLoader(context, ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, where, whereArgs, null);
			Cursor cursor = loader.loadInBackground();
			if(cursor!=null) {
				while (cursor.moveToNext()) {
					int addressIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS);
					int typeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE);
					int id = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email._ID));
					String address = cursor.getString(addressIndex);
					int typeId = cursor.getInt(typeIndex);
					long rid = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
					if(!TextUtils.isEmpty(address) && address.length() <= 255) {
						ContactEmail e = new ContactEmail(id, address, ContactDevice.Type.forEmail(typeId), rid);
						if(cemails.get(rid)!=null) {
							if(email) {
								if(!cemails.get(rid).contains(e)) cemails.get(rid).add(e);
							}
							else cemails.get(rid).add(e);
						}
						else {
							List<ContactEmail> ce = new ArrayList<ContactEmail>();
							ce.add(e);
							cemails.put(rid, ce);
						}
					}
				}
				cursor.close();
			}			
				
			i += FETCH_STEP;
		}
		
		return cemails;
	}

	/**
	 * Address counterpart with the same chunking and duplicate rule, but with no emptiness or
	 * length check on the postal fields.
	 */
	public static Map<Long,List<ContactAddress>> fetchContactAddresses(Context context, long[] cids, boolean email) {
		Map<Long,List<ContactAddress>> caddresses = new HashMap<Long,List<ContactAddress>>();
		
		int i=0;
		while(i<cids.length) {
			Log.d("Fetch Contact Address => i: " + i + "ids: " + cids.length + " step: " + FETCH_STEP);
			long[] partial;
			if(i+FETCH_STEP>cids.length)
				partial = Arrays.copyOfRange(cids, i, cids.length);
			else
				partial = Arrays.copyOfRange(cids, i, i+FETCH_STEP);
			String ids = Utils.longToString(partial);
			String[] projection = new String[] {CommonDataKinds.StructuredPostal._ID,
					CommonDataKinds.StructuredPostal.STREET,
					CommonDataKinds.StructuredPostal.POSTCODE,
					CommonDataKinds.StructuredPostal.REGION,
					CommonDataKinds.StructuredPostal.CITY,
					CommonDataKinds.StructuredPostal.COUNTRY,
					CommonDataKinds.StructuredPostal.TYPE,
					ContactsContract.Data.RAW_CONTACT_ID};
			String where = ContactsContract.Data.RAW_CONTACT_ID + " IN (" + ids + ") AND "+ ContactsContract.Data.MIMETYPE + "= ?";
			String[] whereArgs = new String[] { CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE };
			CursorLoader loader = new CursorLoader(context, CommonDataKinds.StructuredPostal.CONTENT_URI, projection, where, whereArgs, null);
			Cursor cursor = loader.loadInBackground();
			if(cursor!=null) {
				while (cursor.moveToNext()) {
					int typeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE);
					int id = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email._ID));

					int type = cursor.getInt(typeIndex);
					long rid  = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
	
					int idxStreet = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.STREET);
					int idxPostCode = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.POSTCODE);
					int idxRegion = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.REGION);
					int idxCity = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.CITY);
					int idxCountry = cursor.getColumnIndex(CommonDataKinds.StructuredPostal.COUNTRY);

					String street = cursor.getString(idxStreet);
					String postCode = cursor.getString(idxPostCode);
					String region = cursor.getString(idxRegion);
					String city = cursor.getString(idxCity);
					String country = cursor.getString(idxCountry);
	
					ContactAddress ca = new ContactAddress(id, street, postCode, region, city, country, ContactAddress.Type.forAddress(type), rid);
					if(caddresses.get(rid)!=null) {
						if(email) {
							if(!caddresses.get(rid).contains(ca)) caddresses.get(rid).add(ca);
						}
						else caddresses.get(rid).add(ca);
					}
					else {
						List<ContactAddress> cea = new ArrayList<ContactAddress>();
						cea.add(ca);
						caddresses.put(rid, cea);
					}
	 
				}
				cursor.close();
			}			
				
			i += FETCH_STEP;
		}
		
		return caddresses;
	}
	
	/**
	 * Maps each raw contact id found in RawContacts to its VERSION, read as text and turned into
	 * an int, with null read as 0. Ids with no raw contact row are absent from the map, and
	 * deleted raw contacts are not filtered out.
	 */
	public static Map<Long,Integer> fetchContactVersion(Context context, long[] cids) {
		Map<Long,Integer> cversions = new HashMap<Long,Integer>();
		
		int i=0;
		while(i<cids.length) {
			Log.d("Fetch Contact Version => i: " + i + "ids: " + cids.length + " step: " + FETCH_STEP);
			long[] partial;
			if(i+FETCH_STEP>cids.length)
				partial = Arrays.copyOfRange(cids, i, cids.length);
			else
				partial = Arrays.copyOfRange(cids, i, i+FETCH_STEP);
			String ids = Utils.longToString(partial);
			
			String[] projection = new String[] {
					ContactsContract.RawContacts._ID,
		            ContactsContract.RawContacts.VERSION
			};
			String selection =  RawContacts._ID + " IN (" + ids + ")";
			Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, projection, selection, null, null);
	
			if(cursor!=null) {
				while (cursor.moveToNext()) {
					String str_version = cursor.getString(cursor.getColumnIndex(RawContacts.VERSION));
					int version = str_version==null?0:Integer.valueOf(str_version);
					long cid  = cursor.getLong(cursor.getColumnIndex(RawContacts._ID));
					
					cversions.put(cid, version);
				}
				cursor.close();
			}		
			i += FETCH_STEP;
		}
		
		return cversions;
	}	
	
	/**
	 * Prepares a Looper for the calling thread when it has none, since the CursorLoader used for
	 * counting builds a Handler on the thread that constructs it, then logs and returns the count
	 * of non-deleted raw contacts.
	 */
	public static int printContactsCount(Context context) {
		if (Looper.myLooper() == null)
			Looper.prepare();
		int count = getContactCount(context);
	    Log.d("Contact count : " + count);
	    return count;
	} 
	
	/**
	 * Read and write contacts permissions must both be granted; either one missing gives false.
	 */
	public static boolean checkPermission(Context context) {
		int contactRead = context.checkCallingOrSelfPermission("android.permission.READ_CONTACTS");
        int contactWrite = context.checkCallingOrSelfPermission("android.permission.WRITE_CONTACTS");
        if (contactRead != PackageManager.PERMISSION_GRANTED || contactWrite != PackageManager.PERMISSION_GRANTED) {
        	return false;
        }
        return true;
	}
	
	/**
	 * Builds the merged device list for masterContact, visiting contacts and their devices in list
	 * order, so the first copy of a value wins. A copy from the master that duplicates an earlier
	 * entry is kept but marked delete; a duplicate from another contact is dropped. New entries
	 * from other contacts get id 0 so they are inserted on the master. Example: for [B, M] sharing
	 * one phone, B's copy is added with id 0 and M's copy is marked delete.
	 */
	private static ArrayList<ContactDevice> collectDevices (List<Contact> contacts, Contact masterContact) {
		ArrayList<ContactDevice> devices = new ArrayList<ContactDevice>();
		for (Contact contact : contacts) {
			for (ContactDevice device : contact.getDevices()) {
				boolean phoneExists = false;
				ContactPhone phone = null;
				
				// Check if phone is duplicate
				if (device instanceof ContactPhone) {
					phone = (ContactPhone)device;
					// This changes the caller's phone objects: the stored value becomes the
					// compare form even when the phone is later dropped. Duplicates are then found
					// by comparing getCompareValue(false).
					phone.setValue(phone.getCompareValue(true));
					for (ContactDevice d1 : devices)
						if ((d1 instanceof ContactPhone) && ((ContactPhone)d1).getCompareValue(false).equals(phone.getCompareValue(false))) phoneExists = true;
				}
				
				// && binds tighter than ||: phones use the compare-value test, other devices the
				// list's equals test.
				if (phone!=null && phoneExists || phone==null && devices.contains (device)) {
					// The master is recognised by raw contact id, not by object identity.
					if (contact.getId()==masterContact.getId()) {
						device.setDelete(true);
						devices.add(device);
					}
				}
				else {
					if (contact.getId()!=masterContact.getId())
						device.setId(0);
					devices.add(device);
				}
			}
		}
		return devices;
	}
	
	/**
	 * Same merge rule as collectDevices applied to addresses, using equals only: the first copy
	 * wins, master duplicates are marked delete and other contacts' addresses get id 0.
	 */
	private static ArrayList<ContactAddress> collectAddresses (List<Contact> contacts, Contact masterContact) {
		ArrayList<ContactAddress> addresses = new ArrayList<ContactAddress>();
		for (Contact contact : contacts) {
			for (ContactAddress address : contact.getAddresses()) {
				if (!addresses.contains (address)) {
					if (contact.getId()!=masterContact.getId())
						address.setId(0);
					addresses.add(address);
				}
				else if (contact.getId()==masterContact.getId()) {
					address.setDelete(true);
					addresses.add(address);
				}
			}
		}
		return addresses;
	}
	
	/**
	 * Fills the master's empty company, birthday and note from the first other contact that has
	 * one; the id is set to 0 so the value is saved as a new row. Contacts are matched to the
	 * master by id, so any contact sharing the master's id is skipped.
	 */
	private static void collectGeneralInfo (List<Contact> contacts, Contact masterContact) {
		for (Contact contact : contacts) {
			if (contact.getId()==masterContact.getId()) continue;
			if (TextUtils.isEmpty(masterContact.getCompany()) && !TextUtils.isEmpty(contact.getCompany())) {
				masterContact.setCompany(contact.getCompany());
				masterContact.setCompanyId(0);
			}
			if (TextUtils.isEmpty(masterContact.getBirthday()) && !TextUtils.isEmpty(contact.getBirthday())) {
				masterContact.setBirthday(contact.getBirthday());
				masterContact.setBirthdayId(0);
			}
			if (TextUtils.isEmpty(masterContact.getNote()) && !TextUtils.isEmpty(contact.getNote())) {
				masterContact.setNote(contact.getNote());
				masterContact.setNoteId(0);
			}
		}
	}
	
	/**
	 * Merges contacts into masterContact in place and returns it. The delete marks and zeroed ids
	 * set here are what save(Context, List) turns into delete and insert operations through
	 * getBuilder. The master's own devices and addresses are replaced by what is gathered from the
	 * list, so masterContact has to be in contacts to keep them.
	 */
	public static Contact mergeContacts(List<Contact> contacts, Contact masterContact) {
		masterContact.setDevices (collectDevices(contacts, masterContact));
		masterContact.setAddresses (collectAddresses(contacts, masterContact));
		collectGeneralInfo(contacts, masterContact);
		return masterContact;
	}
	
	/**
	 * Returns the ids in list order, including 0 for unsaved contacts.
	 */
	public static List<Long> getContactIds(List<Contact> contacts) {
		List<Long> cids =  new ArrayList<Long>();
		for(Contact contact:contacts) {
			cids.add(contact.getId());
		}
		return cids;
	}

	/**
	 * Concatenates the vCards of every aggregated contact into one string, reporting progress for
	 * the VCF step from 0 up to 90. Each vCard is read by lookup key through the provider's vCard
	 * uri; a contact that fails is logged and skipped. Progress for the i-th contact is i/count
	 * scaled to 90: with 200 contacts, contact 100 reports 45.0. Utils.notify decides how often
	 * progress is sent.
	 */
	public static String getCard(Context context, PartialInfo pinfo) {
		StringBuilder vCard = new StringBuilder();
		String lookupKey = null;
		Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
		SyncStatus.notifyProgress (pinfo, Step.SYNC_STEP_VCF, 0.0);
		int count = cursor != null ? cursor.getCount() : 0;
		if (cursor!=null)
		{
			try
			{	int i = 0;
				while (cursor.moveToNext()) {
					try {
						lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));				
						Uri uri = Uri.withAppendedPath (ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
						AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor (uri, "r");
						FileInputStream fis = fd.createInputStream();
						// The stream is read to its end, whether or not a length is declared.
						InputStream in = new BufferedInputStream(fis);
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						int b;
						while ((b = in.read()) != -1)
							bos.write(b);
						// toString decodes the bytes with the platform default charset.
						vCard.append (bos.toString());
						fd.close();
						
						i++;
						if(Utils.notify(i, count)) {
							SyncStatus.notifyProgress (pinfo, Step.SYNC_STEP_VCF, i * 100.0 / count * 90.0 / 100.0);
							Log.d("VCF: " + i);
						}
					}
					catch (Exception ex) {
						Log.w("VCF: Ignore this contact ");
						for (StackTraceElement ste : ex.getStackTrace())
							Log.w("\t" + ste.toString());
					}
				}	
			}
			catch (Exception ex) {
				for (StackTraceElement ste : ex.getStackTrace())
					Log.w("\t" + ste.toString());
			}
			
			finally {
				cursor.close(); 
			}
		}
		// Sent even when no cursor was obtained, so the step always ends at 90.
		SyncStatus.notifyProgress (pinfo, Step.SYNC_STEP_VCF, 90.0);
		return vCard.toString();
	}
	/**
	 * Prefixes where with an OR over the selected account types, one "ACCOUNT_TYPE=?" per type;
	 * with no selected types, where is returned alone.
	 * The arguments must come from getAccountsWhereArgs so that their count and order match.
	 */
	public static String getAccountsWhere(Context context, String where) {
		// Example with two selected types and the where from contactExists: "(account_type=? OR
		// account_type=?) AND _id= ? AND deleted= ?".
		Set<String> accountTypes = Utils.getSharedPreferenceSet(context, "com.sysabex.contactsync.selected_accounts");
		StringBuilder sb = new StringBuilder();
		for(int i =0;i<accountTypes.size();i++) {
			sb.append(RawContacts.ACCOUNT_TYPE);
			sb.append("=?");
			if(i!=accountTypes.size()-1)
				sb.append(" OR ");
		}
		if (sb.length() == 0)
			return where;
		if (!TextUtils.isEmpty(where))
			return "(" + sb.toString() +") AND " + where;
		else
			return sb.toString();
	}
	
	/**
	 * Builds the argument array for getAccountsWhere: account types first, then whereArgs. Since
	 * every account placeholder is the same account_type=?, only the number of types has to match
	 * the where, not their order. Example: types {a, b} with whereArgs ["5", "0"] give [a, b, "5",
	 * "0"], with a and b in the set's iteration order.
	 */
	public static String[] getAccountsWhereArgs(Context context, String[] whereArgs) {
		Set<String> accountTypes = Utils.getSharedPreferenceSet(context, "com.sysabex.contactsync.selected_accounts");
		String[] args = null;
		if(whereArgs==null) args = new String[accountTypes.size()];
		else args = new String[accountTypes.size() + whereArgs.length];
		int i = 0;
		for(String accountType:accountTypes) {
			args[i] = accountType;
			i++;
		}
		if(whereArgs!=null) {
			// Restarting at the set size places the caller's arguments right after the account
			// types.
			i = accountTypes.size();
			for(String whereArg:whereArgs) {
				args[i] = whereArg;
				i++;
			}
		}
		return args;
	}
}
