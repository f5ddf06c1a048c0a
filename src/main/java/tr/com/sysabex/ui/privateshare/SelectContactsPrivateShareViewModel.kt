/*
 * Lets the user pick people to privately share files with and then sends the share request. Typed
 * search text goes through searchTextChanged to getContactsOrSuggestion, which either filters
 * cached device contacts on an IO coroutine into people or shows server suggestions, merged with
 * device contact names, in suggestedContacts. Picked entries land in selectedContacts through the
 * add methods, each guarded by the contact limit and, for typed text, by phone number validation.
 * shareFiles builds one request from selectedContacts, message, the checked duration and shareIds,
 * and turns known bad-request codes into events. searchWasInFocus must be called before
 * searchTextChanged does anything, and setDuration must be called with a checked item before
 * shareFiles.
 */
package tr.com.sysabex.ui.privateshare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.net.HttpURLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import retrofit2.HttpException

import timber.log.Timber

import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.ContactEntity
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.BadRequestErrorEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.PrivateShareContactEntity
import tr.com.sysabex.data.network.PrivateShareFilesEntity
import tr.com.sysabex.data.network.PrivateShareItemEntity
import tr.com.sysabex.data.network.PrivateSharePersonEntity
import tr.com.sysabex.data.ui.BasePrivateShareVo
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo
import tr.com.sysabex.data.ui.DurationPrivateShareVo
import tr.com.sysabex.data.ui.HeaderPrivateShareVo
import tr.com.sysabex.util.ContactsResolverHelper
import tr.com.sysabex.util.ValidationUtils
import tr.com.sysabex.util.annotations.PrivateShareRoleTypeDef
import tr.com.sysabex.util.livedata.Event

class SelectContactsPrivateShareViewModel(
    private val contactsResolverHelper: ContactsResolverHelper,
    private val userSessionStorage: UserSessionStorage,
    private val shareModel: ShareModel,
    private val gson: Gson,
    private val shareIds: ArrayList<String>
) : BaseViewModel() {

    /**
     * Device contacts cache, loaded on first long search or reloaded by getSuggestion when
     * permission is granted; written from IO coroutines.
     */
    var contacts: List<ContactEntity> = ArrayList()
    /**
     * Server suggestions; getContactsOrSuggestion only fetches them while this list is empty.
     */
    var suggestion: List<PrivateShareContactEntity> = ArrayList()
    /**
     * Gate for searchTextChanged, set only by searchWasInFocus and never reset.
     */
    private var isSearchWasInFocus = false
    /**
     * Latest phone book search; it is cancelled before a new one starts so an older, slower search
     * cannot post its results last.
     */
    private var updateContactJob: Job? = null

    val people = MutableLiveData<List<BasePrivateShareVo>>(ArrayList())
    val suggestedContacts = MutableLiveData<List<BasePrivateShareVo>>(emptyList())
    /**
     * Starts non-empty and is never set to null, which the many !! reads rely on; changes mutate
     * this list and then reassign it so observers fire.
     */
    val selectedContacts = MutableLiveData<MutableList<ContactDataPrivateShareVo>>(ArrayList())
    /**
     * shareFiles needs at least one item with isChecked set, or first throws
     * NoSuchElementException.
     */
    internal val durations = MutableLiveData<List<DurationPrivateShareVo>>()
    /**
     * Has no initial value, so getContactsOrSuggestion and addEnteredPerson throw if they run
     * before it is set.
     */
    val searchText = MutableLiveData<String>()
    val message = MutableLiveData<String>("")

    fun setDuration(items: List<DurationPrivateShareVo>) {
        durations.value = items
    }

    val showSuggestion = MutableLiveData<Boolean>(false)
    val isPlusButtonActive = MutableLiveData<Boolean>(false)
    val isFilesShared = MutableLiveData<Event<Unit>>()
    val isPhoneBookContactsVisible = MutableLiveData<Boolean>(false)
    /**
     * Role copied into each newly added person; later changes do not touch people already
     * selected.
     */
    val defaultRole = MutableLiveData<String?>("VIEWER")
    /**
     * Recomputed whenever either source changes, so it always reflects the latest selection and
     * list visibility.
     */
    val isShareVisible = MediatorLiveData<Boolean>().apply {
        addSource(selectedContacts) {
            this.value = isShareUIVisible()
        }
        addSource(isPhoneBookContactsVisible) {
            this.value = isShareUIVisible()
        }
    }
    val showPhoneNumberWarningPopupEvent = MutableLiveData<Event<Unit>>()
    var errorInvalidSharingMessage = MutableLiveData<Event<Unit>>()
    var errorInvalidSharingSubject = MutableLiveData<Event<Unit>>()
    /**
     * Posted both by limitSharedContacts and by the bad-request mapping in shareFiles.
     */
    var errorSharingContactsCount = MutableLiveData<Event<Unit>>()
    var errorSharingItemsCount = MutableLiveData<Event<Unit>>()
    /**
     * Read once at construction; later changes in storage are not seen.
     */
    val maxSharingCount = userSessionStorage.getMaxSharingCount()
    val messageDigitCount = MutableLiveData<Int>()
    /**
     * The search is cleared only when the title passes validation, even if the limit blocked the
     * add.
     */
    fun addPeopleForShare(item: ContactDataPrivateShareVo) {
        if (isTitleValid(item.title)) {
            limitSharedContacts {
                addSelectedPerson(item)
            }
            clearSearchText()
        }
    }

    /**
     * Returns false only when ValidationUtils.validateGsmNumber accepts the letters-and-digits
     * form but the title is not a local number and has no plus sign. For example, "(0532) 123 45
     * 67" becomes "05321234567", which is 11 characters starting with "05", so it passes. Text
     * that validateGsmNumber rejects, such as an email, always passes.
     */
    private fun isTitleValid(originalTitle: String): Boolean {
        val title = correctSearchText(originalTitle).replace(REPLACE_SPACE_SYMBOLS_REGEX.toRegex(), "")
        val clearTitle = title.replace(PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX.toRegex(), "")
        if (ValidationUtils.validateGsmNumber(clearTitle)) {
            val isValid = (title.length == 10 && title.startsWith("5")) ||
                    (title.length == 11 && title.startsWith("05"))
            if (!isValid && !title.startsWith("+")) {
                showPhoneNumberWarningPopupEvent.value = Event(Unit)
                return false
            }
        }
        return true
    }

    /**
     * Resets the search and hides both the suggestion list and the phone book list.
     */
    fun clearSearchText() {
        searchText.value = ""
        showSuggestion.value = false
        isPhoneBookContactsVisible.value = false
    }

    /**
     * Unlike addPeopleForShare, skips title validation and leaves the search text unchanged.
     */
    fun addPeopleForShareFromSuggestion(item: ContactDataPrivateShareVo) {
        limitSharedContacts {
            showSuggestion.value = false
            addSelectedPerson(item)
            isPhoneBookContactsVisible.value = false
        }
    }

    /**
     * The check is strict: with a limit of 10, the tenth person can still be added at 9 selected,
     * and any attempt at 10 raises the error event.
     */
    private fun limitSharedContacts(action: () -> Unit) {
        if (selectedContacts.value!!.size < maxSharingCount) {
            action()
        } else {
            errorSharingContactsCount.value = Event(Unit)
        }
    }

    // Contacts without a name come first; named contacts follow, each group under a header.
    private fun addHeaders(items: List<BasePrivateShareVo>): List<BasePrivateShareVo> {
        val result = arrayListOf<BasePrivateShareVo>()
        // Anything that is not a contact item, including old headers, is dropped.
        val localItems: List<ContactDataPrivateShareVo> = items.filterIsInstance<ContactDataPrivateShareVo>()
        result.addAll(
            localItems.filter { it.name == null }
                .sortedWith(compareBy { it.title })
        )

        // Holds the id of the last header; sorting by name then id keeps one id's entries
        // together, so each id gets one header, and two contacts sharing a name but not an id get
        // two.
        var group = ""
        localItems.filter { it.name != null }
            .sortedWith(compareBy({ it.name }, { it.id }, { it.title } ))
            .forEach {
                if (it.id != group) {
                    group = it.id
                    result.add(HeaderPrivateShareVo(it.name))
                }
                result.add(it)
            }
        return result
    }


    /**
     * Duplicates are found after removing whitespace and hyphens, so "532 123 4567" and
     * "532-123-4567" both become "5321234567" and the second is ignored.
     */
    private fun addSelectedPerson(item: ContactDataPrivateShareVo) {
        val filteredTitle = item.title.replace(REPLACE_SPACE_SYMBOLS_REGEX.toRegex(), "")
        if (isInSelectedPeople(filteredTitle)) {
            return
        }

        selectedContacts.value = selectedContacts.value!!.apply {
            add(
                ContactDataPrivateShareVo(
                    item.id,
                    item.name,
                    filteredTitle,
                    defaultRole.value!!
                )
            )
        }
    }

    /**
     * Mutates and then reassigns the list so isShareVisible and other observers are notified.
     */
    fun removeSelectedPerson(item: ContactDataPrivateShareVo) {
        selectedContacts.value = selectedContacts.value!!.apply {
            remove(item)
        }
    }

    /**
     * With two or more characters the device contacts are searched; with fewer, suggestions are
     * shown. Without permission a long search only hides suggestions and leaves people as it was.
     */
    internal fun getContactsOrSuggestion(granted: Boolean) {
        val search = searchText.value!!
        if (search.length > 1) {
            showSuggestion.value = false
            if (!granted) {
                return
            }
            updateContactJob?.cancel()
            updateContactJob = viewModelScope.launch(Dispatchers.IO) {
                if (contacts.isEmpty()) {
                    contacts = contactsResolverHelper.getContactsWithEmailAndPhone()
                }
                updateContactsBySearch(search)
            }
        } else {
            isPhoneBookContactsVisible.value = false
            people.value = arrayListOf()
            showSuggestion.value = true
            // Once a fetch succeeds with results, suggestions are not refetched; an empty result
            // is refetched on each short search.
            if (suggestion.isEmpty()) {
                getSuggestion(granted)
            }
        }
    }

    /**
     * Removes only parentheses; spaces and other symbols are handled by the callers.
     */
    private fun correctSearchText(search: String): String {
        return search.replace("(", "")
            .replace(")", "")
    }

    /**
     * A case-insensitive name match adds every phone and email of that contact. Otherwise phones
     * match by the cleaned search as a substring or by its last 10 digits as a suffix, and emails
     * match by case-insensitive substring. For example, "+90 (532) 123 45 67" loses "+9" to give
     * searchClear "05321234567", which a stored "0532 123 45 67" contains.
     */
    private suspend fun updateContactsBySearch(search: String) {
        val finalContacts = arrayListOf<BasePrivateShareVo>()
        contacts.forEach { contact ->
            if (contact.name?.contains(search, true) == true ) {
                distinctAndCreateItem(finalContacts, contact.phones, contact)
                distinctAndCreateItem(finalContacts, contact.emails, contact)
            } else {
                var correctedSearchText = correctSearchText(search)
                if (correctedSearchText.startsWith(PHONE_NUMBER_TURKISH_CODE)) {
                    correctedSearchText = correctedSearchText.replace(PHONE_NUMBER_TURKISH_CODE, "")
                }
                val searchClear = correctedSearchText.replace(PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX.toRegex(), "")
                // Built from the raw search, so country digits are kept before takeLast; searches
                // with fewer than 10 letters and digits get null and rely on the substring test
                // alone.
                val searchSuffix = search.replace(PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX.toRegex(), "")
                    .let {
                        if (it.length >= LAST_DIGITS_OF_PHONE_NUMBER_TO_COMPARE) {
                            it.takeLast(LAST_DIGITS_OF_PHONE_NUMBER_TO_COMPARE)
                        } else {
                            null
                        }
                    }
                val filteredPhones = contact.phones.filter {
                    val clearPhone = it.replace(PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX.toRegex(), "")
                    (searchClear.isNotEmpty() && clearPhone.contains(searchClear)) ||
                            searchSuffix?.run { clearPhone.endsWith(this) } ?: false
                }
                distinctAndCreateItem(finalContacts, filteredPhones, contact)
                val filteredEmails = contact.emails.filter {
                    it.contains(search, ignoreCase = true)
                }
                distinctAndCreateItem(finalContacts, filteredEmails, contact)
            }
        }
        // Stops here if a newer search cancelled this job; postValue is used because this runs on
        // an IO thread.
        currentCoroutineContext().ensureActive()
        // An empty result hides the phone book list, which lets isShareVisible turn true when
        // people are selected.
        if (finalContacts.isEmpty()) {
            people.postValue(finalContacts)
            isPhoneBookContactsVisible.postValue(false)
        } else {
            people.postValue(addHeaders(finalContacts))
            isPhoneBookContactsVisible.postValue(true)
        }
    }

    /**
     * Each share id is paired with the current account name, and each invitee carries the title
     * and role chosen for them.
     */
    fun shareFiles() {
        val shareFiles = PrivateShareFilesEntity().apply {
            type = "FILE"
            invitationMessage = message.value
            items = shareIds.map {
                PrivateShareItemEntity(userSessionStorage.getCurrentAccountName(), it)
            }
            duration = durations.value!!.first { it.isChecked }.period
            invitees = selectedContacts.value!!.map {
                PrivateSharePersonEntity(it.title, it.role)
            }
        }

        // The launch uses viewModelScope's main dispatcher, so the direct value assignments in the
        // success branch are on the main thread.
        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {
                shareModel.privateShareFiles(shareFiles)
            }.fold(
                onSuccess = {
                    isFilesShared.value = Event(Unit)
                    showPreloadDialog(false)
                },
                onFailure = { exception ->
                    if (exception is HttpException && exception.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        exception.response()?.errorBody()?.string()
                            ?.takeIf {
                                it.isNotEmpty()
                            }?.let {
                                try {
                                    val result = gson.fromJson(it, BadRequestErrorEntity::class.java)
                                    when (result.errorCode) {
                                        ERROR_CODE_INVALID_SHARING_SUBJECT -> {
                                            errorInvalidSharingSubject.postValue(Event(Unit))
                                            showPreloadDialog(false)
                                            return@launch
                                        }
                                        ERROR_INVALID_SHARING_MESSAGE -> {
                                            errorInvalidSharingMessage.postValue(Event(Unit))
                                            showPreloadDialog(false)
                                            return@launch
                                        }
                                        ERROR_CODE_LIMIT_SHARED_CONTACTS -> {
                                            errorSharingContactsCount.postValue(Event(Unit))
                                            showPreloadDialog(false)
                                            return@launch
                                        }
                                        ERROR_CODE_MAX_SHARING_ITEM_LIMIT -> {
                                            errorSharingItemsCount.postValue(Event(Unit))
                                            showPreloadDialog(false)
                                            return@launch
                                        }
                                    }
                                } catch (exception: JsonSyntaxException) {
                                    Timber.w(exception)
                                }
                            }
                    }
                    showPreloadDialog(false)
                    showError(exception)
                }
            )
        }
    }

    /**
     * Expects the suggestion to have a msisdn or an email, since the fallback dereferences email
     * when msisdn is null.
     */
    private fun getSuggestedPersonalDataItem(
        contacts: List<ContactEntity>,
        suggestedPersonContact: PrivateShareContactEntity
    ): ContactDataPrivateShareVo {
        // Compares the suggested msisdn with a contact's phones, with and without the country prefix.
        fun isNumbersEquals(phones: List<String>): Boolean {
            if (suggestedPersonContact.msisdn == null) {
                return false
            }
            // A phone matches when the msisdn ends with its cleaned digits or with its last 10
            // digits. For example, msisdn "5321234567" and phone "0532 123 45 67": "05321234567"
            // is longer and fails, but the suffix "5321234567" matches.
            return phones.any { phone ->
                var correctedContactText = correctSearchText(phone)
                if (correctedContactText.startsWith(PHONE_NUMBER_TURKISH_CODE)) {
                    correctedContactText = correctedContactText.replace(PHONE_NUMBER_TURKISH_CODE, "")
                }
                val contactClear =
                    correctedContactText.replace(PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX.toRegex(), "")
                val contactSuffix = phone.replace(PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX.toRegex(), "")
                    .let {
                        if (it.length >= LAST_DIGITS_OF_PHONE_NUMBER_TO_COMPARE) {
                            it.takeLast(LAST_DIGITS_OF_PHONE_NUMBER_TO_COMPARE)
                        } else {
                            null
                        }
                    }
                suggestedPersonContact.msisdn?.endsWith(contactClear) == true ||
                        contactSuffix?.run {
                            suggestedPersonContact.msisdn!!.endsWith(this)
                        } ?: false
            }
        }

        // Phone matches win over email matches; emails must be exactly equal. With no match the
        // item has no name, so addHeaders puts it before the named groups.
        return contacts.firstOrNull {
            isNumbersEquals(it.phones)
        }?.run {
            ContactDataPrivateShareVo(suggestedPersonContact.identifier, name, suggestedPersonContact.msisdn!!)
        } ?: contacts.firstOrNull { contactEntity ->
            contactEntity.emails.any { it == suggestedPersonContact.email }
        }?.run {
            ContactDataPrivateShareVo(suggestedPersonContact.identifier, name, suggestedPersonContact.email!!)
        } ?: ContactDataPrivateShareVo(suggestedPersonContact.identifier, null, suggestedPersonContact.msisdn ?: suggestedPersonContact.email!!)
    }

    /**
     * With both keys null only the default for future additions changes. Otherwise the matching
     * selected item is changed in place without reassigning the list, so selectedContacts
     * observers are not notified.
     */
    fun setRole(contactId: String?, title: String?, @PrivateShareRoleTypeDef role: String) {
        if (contactId == null && title == null) {
            defaultRole.value = role
        } else {
            selectedContacts.value!!.firstOrNull {
                it.id == contactId && it.title == title
            }?.let {
                it.role = role
            }
        }
    }

    /**
     * A failure in either the suggestion fetch or the contact load goes to error. The contacts
     * cache is used even when not granted if it was loaded earlier; when it is empty, items are
     * mapped directly without names or headers.
     */
    internal fun getSuggestion(granted: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                suggestion = shareModel.getSuggestedPeoplePrivateShare().toMutableList()
                if (granted) {
                    contacts = contactsResolverHelper.getContactsWithEmailAndPhone()
                }
            }.fold(
                onSuccess = {
                    if (contacts.isEmpty()) {
                        suggestedContacts.postValue(suggestion.map { TypeMapper.convert(it, ContactDataPrivateShareVo::class.java) })
                    } else {
                        suggestedContacts.postValue(addHeaders(suggestion.map { getSuggestedPersonalDataItem(contacts, it)}))
                    }
                },
                onFailure = {
                    error.postValue(Event(it))
                }
            )
        }
    }

    /**
     * Removes duplicates only within one list, so a value repeated across phones and emails
     * becomes two items.
     */
    private fun distinctAndCreateItem(
        items: MutableList<BasePrivateShareVo>,
        filteredList: List<String>,
        contactEntity: ContactEntity
    ) {
        filteredList.distinct()
            .forEach {
                items.add(ContactDataPrivateShareVo(contactEntity.contactId, contactEntity.name, it))
            }
    }

    /**
     * Compares with stored titles, which addSelectedPerson already stripped of whitespace and
     * hyphens.
     */
    private fun isInSelectedPeople(title: String): Boolean {
        return selectedContacts.value!!.any { it.title == title }
    }

    /**
     * The plus button turns on for a valid email or for GSM digits 7 to 14 long, for example "0532
     * 123 45 67", which becomes 11 digits. getContactsOrSuggestion reads searchText rather than
     * the search argument, so searchText must already hold the new text.
     */
    fun searchTextChanged(search: String, granted: Boolean) {
        if (!isSearchWasInFocus) {
            return
        }
        val clearSearch = search.replace(PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX.toRegex(), "")
        isPlusButtonActive.value = ValidationUtils.validateEmail(search) ||
                (ValidationUtils.validateGsmNumber(clearSearch) && clearSearch.length > 6 && clearSearch.length < 15)
        getContactsOrSuggestion(granted)
    }

    /**
     * The limit is checked before validation. The entry gets an empty id, the matched contact name
     * or "" when none is found or permission is missing, and a title with parentheses and spaces
     * removed: "(0532) 123-45-67" becomes "05321234567".
     */
    fun addEnteredPerson(granted: Boolean) {
        limitSharedContacts {
            val text = searchText.value!!
            if (isTitleValid(text)) {
                val safeSearchText = correctSearchText(searchText.value!!).replace(REPLACE_SPACE_SYMBOLS_REGEX.toRegex(), "")
                val contact = if (granted) {
                    contactsResolverHelper.getContactByPhoneNumberOrEmail(
                        safeSearchText, safeSearchText
                    )
                } else {
                    null
                }
                addSelectedPerson(
                    ContactDataPrivateShareVo(
                        "",
                        contact?.name ?: "",
                        safeSearchText
                    )
                )
                clearSearchText()
            }
        }
    }

    /**
     * Must be called before searchTextChanged has any effect.
     */
    fun searchWasInFocus() {
        isSearchWasInFocus = true
    }

    /**
     * Share controls show only when at least one person is selected and the phone book list is
     * hidden.
     */
    private fun isShareUIVisible(): Boolean {
        return selectedContacts.value!!.size > 0 && !isPhoneBookContactsVisible.value!!
    }

    /**
     * For example, 42 becomes "42/500".
     */
    val messageDigitCountText: LiveData<String> = messageDigitCount.map {
        "$it/500"
    }

    /**
     * The regexes keep only ASCII letters and digits or strip whitespace and hyphens, and the
     * error codes are compared with errorCode from a 400 response body.
     */
    companion object {
        private const val LAST_DIGITS_OF_PHONE_NUMBER_TO_COMPARE = 10
        private const val PHONE_NUMBER_TURKISH_CODE = "+9"
        private const val PHONE_NUMBER_REPLACE_SPECIAL_SYMBOLS_REGEX = "[^A-Za-z0-9]"
        private const val REPLACE_SPACE_SYMBOLS_REGEX = "[\\s-]"
        private const val ERROR_CODE_INVALID_SHARING_SUBJECT = 4114
        private const val ERROR_INVALID_SHARING_MESSAGE = 4115
        private const val ERROR_CODE_LIMIT_SHARED_CONTACTS = 4116
        private const val ERROR_CODE_MAX_SHARING_ITEM_LIMIT = 4118
    }

}
