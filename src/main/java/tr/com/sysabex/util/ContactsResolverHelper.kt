package tr.com.sysabex.util

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.util.LongSparseArray
import android.util.Patterns

import java.util.concurrent.ConcurrentHashMap

import tr.com.sysabex.data.ContactEntity

class ContactsResolverHelper(private val context: Context) {
    private lateinit var contactEntitiesAssociatedByEmailCacheMap: ConcurrentHashMap<String, ContactEntity>
    private lateinit var contactEntitiesAssociatedByPhoneCacheMap: ConcurrentHashMap<String, ContactEntity>

    fun getContactByPhoneNumberOrEmail(phoneNumber: String?, email: String? = null): ContactEntity? {
        // The first call builds both caches from the contacts provider; later calls reuse them, so
        // contacts changed afterwards are not seen by this instance.
        if (!::contactEntitiesAssociatedByPhoneCacheMap.isInitialized) {
            contactEntitiesAssociatedByPhoneCacheMap = ConcurrentHashMap()
            contactEntitiesAssociatedByEmailCacheMap = ConcurrentHashMap()

            getContactsWithEmailAndPhone().forEach { contact ->
                contact.phones.forEach {
                    // A number shared by several contacts maps to the contact read last, because
                    // later entries overwrite earlier ones.
                    contactEntitiesAssociatedByPhoneCacheMap[it] = contact
                }
                contact.emails.forEach {
                    contactEntitiesAssociatedByEmailCacheMap[it] = contact
                }
            }
        }

        var relatedContactEntity: ContactEntity? = null

        with(contactEntitiesAssociatedByPhoneCacheMap) {
            // This is a linear scan over all cached numbers, because matching is by suffix and not
            // by exact key.
            for (singlePhone in keys) {
                if (isPhoneNumbersEquals(singlePhone, phoneNumber)) {
                    relatedContactEntity = this[singlePhone]
                    break
                }
            }

            // Email is only consulted when no phone matched. A null email never equals a key, so
            // passing only a phone ends here.
            if (relatedContactEntity == null) {
                for ((singleEmail, contact) in contactEntitiesAssociatedByEmailCacheMap) {
                    if (email.equals(singleEmail, ignoreCase = true)) {
                        relatedContactEntity = contact
                        break
                    }
                }
            }
        }

        return relatedContactEntity
    }

    /**
     * Stored phone numbers may come in different formats: with or without a country code,
     * with spaces, dashes or parentheses.
     * The stored number is cleaned up (parentheses, the "+9" prefix and special symbols removed)
     * and the search number is checked to end with it or with the last 10 digits of the stored number;
     * a cleaned stored number shorter than 10 characters must equal the search number.
     **/
    private fun isPhoneNumbersEquals(checkPhoneNumber: String, searchPhoneNumber: String?): Boolean {
        if (searchPhoneNumber == null) return false
        var phoneNumberString = checkPhoneNumber

        // Parentheses are stripped only when the stored number starts with "+". A local number
        // such as "(532) 111 22 33" keeps them until the special-symbol pass.
        val cleanedPhoneNumber = if (phoneNumberString.startsWith("+")) {
            phoneNumberString.replace("(", "").replace(")", "")
        } else {
            phoneNumberString
        }

        if (cleanedPhoneNumber.startsWith(PHONE_NUMBER_TURKISH_CODE)) {
            // replace removes every "+9" in the string, not only the leading one.
            phoneNumberString = cleanedPhoneNumber.replace(PHONE_NUMBER_TURKISH_CODE, "")
        } else {
            phoneNumberString = cleanedPhoneNumber
        }

        // This leaves only letters and digits, so "+90 532-111" becomes "0532111".
        val replaceAllSpecialSymbols = phoneNumberString.replace(Regex(PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX), "")

        val checkPhoneNumberReplaceAllSpecialSymbols = checkPhoneNumber.replace(Regex(PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX), "")
        // Stored numbers shorter than 10 characters after cleanup skip the tail comparison.
        val checkPhoneNumberGet10DigitsOfPhoneNumber = if (checkPhoneNumberReplaceAllSpecialSymbols.length >= LAST_DIGITS_OF_PHONE_NUMBER_TO_COMPARE)
            checkPhoneNumberReplaceAllSpecialSymbols.takeLast(LAST_DIGITS_OF_PHONE_NUMBER_TO_COMPARE)
        else null

        // The search number is used as given. If it contains spaces or dashes it will rarely end
        // with a cleaned stored number. A cleaned stored number shorter than 10 characters must
        // equal the search number.
        if (replaceAllSpecialSymbols.length < LAST_DIGITS_OF_PHONE_NUMBER_TO_COMPARE) {
            return searchPhoneNumber == replaceAllSpecialSymbols
        }
        return searchPhoneNumber.endsWith(replaceAllSpecialSymbols)
                || checkPhoneNumberGet10DigitsOfPhoneNumber?.let { searchPhoneNumber.endsWith(it) } ?: false
    }

    /**
     * Query all data from contacts, group it by contact Id in a LongSparseArray and verify its by emails and phone numbers for consistency
     * @see verifyAndAddContact
     */
    fun getContactsWithEmailAndPhone(): List<ContactEntity> {
        val contacts = LongSparseArray<ContactEntity>()

        // Rows are sorted by contact id, but grouping goes through the sparse array, so it does
        // not depend on that order. A null cursor yields an empty list.
        context.contentResolver.query(ContactsContract.Data.CONTENT_URI,
                PROJECTION,
                SELECTION,
                null,
                Phone.CONTACT_ID
        )?.let { cursor ->
            if (cursor.moveToFirst()) {
                val contactIdIndex: Int = cursor.getColumnIndex(Phone.CONTACT_ID)

                val nameIndex: Int = cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME) // could be empty
                val mimeTypeIndex: Int = cursor.getColumnIndex(ContactsContract.Data.MIMETYPE)
                // Phone.NUMBER and Email.ADDRESS both alias the generic DATA1 column, so one index
                // reads the value for both mime types.
                val valueIndex: Int = cursor.getColumnIndex(Phone.NUMBER)
                while (!cursor.isAfterLast) {
                    val contactId: Long = cursor.getLong(contactIdIndex)
                    // Get the Entity for the current contact
                    var contact: ContactEntity? = contacts.get(contactId, null)
                    if (contact == null) {
                        // The name comes from the first row seen for the contact. DISPLAY_NAME is
                        // the same on every data row of one contact.
                        val contactName = cursor.getString(nameIndex)
                        contact = ContactEntity(contactId.toString(), contactName)
                        contacts.put(contactId, contact)
                    }

                    // Map emails and phone numbers to the Entity
                    when (cursor.getString(mimeTypeIndex)) {
                        CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                            mapEmail(cursor, contact, valueIndex)
                        }
                        CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                            mapPhoneNumber(cursor, contact, valueIndex)
                        }
                    }
                    cursor.moveToNext()
                }
            }
            // We should close cursor after finish job
            cursor.close()
        }

        val validContacts = mutableListOf<ContactEntity>()
        contacts.size().takeIf { it > 0 }?.let { size ->
            for (i in 0 until size) {
                val contact = contacts.valueAt(i)
                if (verifyAndAddContact(contact)) {
                    validContacts.add(contact)
                }
            }
        }

        return validContacts
    }

    /**
     * Helper method. Gets the email from Cursor and adds it to contact
     */
    private fun mapEmail(cursor: Cursor, contact: ContactEntity, valueIndex: Int) {
        val email = cursor.getString(valueIndex)
        if (verifyEmail(contact.emails, email)) {
            contact.emails.add(email)
        }
    }

    /**
     * Helper method. Gets the phone from Cursor and adds it to contact
     */
    private fun mapPhoneNumber(cursor: Cursor, contact: ContactEntity, valueIndex: Int) {
        // If the provider ever returns null here, the non-null declared type throws at this line,
        // before verifyPhone can reject the value.
        val phoneNumber: String = cursor.getString(valueIndex)

        if (phoneNumber.isNotEmpty() && verifyPhone(contact.phones, phoneNumber)) {
            contact.phones.add(phoneNumber)
        }
    }

    /**
     * Checks that the email is valid and not yet added to the contact's emails
     */
    private fun verifyEmail(emails: List<String>, email: String?): Boolean {
        return if (email.isNullOrEmpty()) {
            false
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches() && !emails.contains(email)
        }
    }

    /**
     * Checks that the phone is valid and not yet added to the contact's phones
     */
    private fun verifyPhone(phoneNumbers: List<String>, phone: String?): Boolean {
        return if (phone.isNullOrEmpty()) {
            false
        } else {
            // Patterns.PHONE accepts digits, spaces, dashes, dots, parentheses and a leading "+",
            // so formatted numbers are stored as written.
            return Patterns.PHONE.matcher(phone).matches() && !phoneNumbers.contains(phone)
        }
    }

    /**
     * Determines contact suitability to return it.
     * Right now it filters contacts by the availability of emails and phone numbers
     */
    private fun verifyAndAddContact(contact: ContactEntity): Boolean {
        // Contacts whose rows were all other mime types (names, photos and the like) end up with
        // no values and are dropped.
        return contact.emails.isNotEmpty() || contact.phones.isNotEmpty()
    }

    /**
     * Define the struct of the query.
     * data.display_name NOT LIKE '%@%' excludes contacts whose display name is a mail address.
     * If data.display_name is not set on a contact,
     * ContactsContract automatically sets it to the mail address of the contact.
     * Projection is structured like a relation in a relational database, an id, the type, and then the value.
     * Therefore we need this projection to grab the name, the type, and the value for each line.
     */
    companion object {
        /**
         * A contact with no display name gets its email as its name, so this selection drops such
         * contacts entirely.
         */
        private const val SELECTION: String = "${ContactsContract.Data.DISPLAY_NAME} NOT LIKE '%@%'"
        private val PROJECTION: Array<out String?> = arrayOf(
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.MIMETYPE,
                Phone.NUMBER)
        private const val PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX = "[^A-Za-z0-9]"
        private const val  PHONE_NUMBER_TURKISH_CODE = "+9"
        private const val LAST_DIGITS_OF_PHONE_NUMBER_TO_COMPARE = 10
    }
}
