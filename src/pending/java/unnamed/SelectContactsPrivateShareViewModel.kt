/*
 * Drives a screen for picking people to share files with privately. It searches cached device
 * contacts or server suggestions, keeps a de-duplicated selection capped at the session's maximum,
 * and submits the share. Typed text goes through onSearchInput to loadContactsOrSuggestions. With
 * two or more characters it filters contacts on an IO coroutine; with fewer it loads suggestions.
 * Both paths are ordered by sortVos and posted to LiveData. Every add goes through runIfUnderLimit
 * and addSelectedContact, and shareFiles turns the selection, note and checked duration into one
 * request, mapping known 400 error codes to their own events.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
import retrofit2.HttpException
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

/**
 * shareIds are the item ids sent by shareFiles, each paired with the account name current at
 * submit time.
 */
class SelectContactsPrivateShareViewModel(
    private val contactsResolverHelper: ContactsResolver,
    private val userSessionStorage: UserSessionStorage,
    private val shareModel: ShareModel,
    private val gson: Gson,
    private val shareIds: ArrayList<String>
) : BaseViewModel() {

    /**
     * Read once in init from session storage; runIfUnderLimit compares the selection size against
     * it.
     */
    private val maxContacts :Long
    /**
     * Holds sortVos output, so header rows are mixed in with contact rows.
     */
    private val searchResults = MutableLiveData<List<BasePrivateShareVo>>(arrayListOf())
    /**
     * Starts with no value, and loadContactsOrSuggestions and checkPhoneAndAdd dereference it with
     * !!, so the view must set it before either runs.
     */
    private val searchQuery = MutableLiveData<String>()
    /**
     * The same list instance is mutated and then re-assigned, because setValue is what notifies
     * observers.
     */
    private val selectedContacts = MutableLiveData<MutableList<ContactDataPrivateShareVo>>(arrayListOf())
    private val durations = MutableLiveData<List<DurationPrivateShareVo>>()
    private val isLoading = MutableLiveData(false)
    private val suggestionResults = MutableLiveData<List<BasePrivateShareVo>>(listOf())
    private val shareCompleted = MutableLiveData<Event<Unit>>()
    /**
     * True while a search shows matches; canSubmitSelection keeps submit disabled during that
     * time.
     */
    private val hasSearchResults = MutableLiveData(false)
    private val isInputValid = MutableLiveData(false)
    private val submitEnabled = MediatorLiveData<Boolean>()
    /**
     * Default role stamped onto each newly added contact; updateRole with null id and title
     * changes it.
     */
    private val role = MutableLiveData("VIEWER")
    /**
     * Declared var so the setters can swap in external LiveData; call those setters before
     * observing the getters, or observers watch the replaced instance.
     */
    private var error4115Event: MutableLiveData<Event<Unit>> = MutableLiveData()
    private var error4114Event: MutableLiveData<Event<Unit>> = MutableLiveData()
    private var error4109Event: MutableLiveData<Event<Unit>> = MutableLiveData()
    private var error4118Event: MutableLiveData<Event<Unit>> = MutableLiveData()
    private var limitReachedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val invalidPhoneEvent = MutableLiveData<Event<Unit>>()
    private val note = MutableLiveData("")
    private val characterCount = MutableLiveData<Int>()

    /**
     * A null count renders as "null/500", since the Int is interpolated directly.
     */
    private val characterCountText: LiveData<String> =
        Transformations.map(characterCount) { formatCharacterCount(it) }

    /**
     * Until markInitialized runs, onSearchInput ignores all input.
     */
    private var isInitialized = false

    /**
     * Device contacts cached after the first load; both the search and suggestion paths reuse them
     * while non-empty.
     */
    private var contacts: List<ContactEntity> = arrayListOf()
    private var suggestions: List<PrivateShareContactEntity> = arrayListOf()
    /**
     * Kept so a newer search can cancel the one still running.
     */
    private var searchJob: Job? = null

    /**
     * maxContacts is assigned here because it is a val without an initializer; observeSubmitState
     * wires the mediator.
     */
    init {
        maxContacts = userSessionStorage.getMaxSharingCount()
        observeSubmitState()
    }

    private fun formatCharacterCount(integer: Int?): String {
        return "$integer/500"
    }

    private fun observeSubmitState() {
        // Both handlers ignore their argument and call canSubmitSelection, which reads the current
        // value of both sources.
        submitEnabled.addSource(selectedContacts) { onSelectedChanged(it) }
        submitEnabled.addSource(hasSearchResults) { onResultsFlagChanged(it) }
    }

    /**
     * Unnamed contacts come first, ordered by title. Named ones follow, ordered by name, id, then
     * title, with a header whenever the id changes. Example: Banu(id 2), Ali(id 1, email), Ali(id
     * 1, phone), null-name "x@y" → ["x@y", Header(Ali), Ali email, Ali phone, Header(Banu), Banu].
     */
    private fun sortVos(vos: List<BasePrivateShareVo>): List<BasePrivateShareVo> {
        val sortedVos = mutableListOf<BasePrivateShareVo>()

        val contactVos = vos.filterIsInstance<ContactDataPrivateShareVo>()
        val contactVosWithoutName = contactVos.filter { it.name == null }
        val contactVosWithoutNameSorted = contactVosWithoutName.sortedWith(compareBy { it.title })
        sortedVos.addAll(contactVosWithoutNameSorted)

        val contactVosWithName = contactVos.filter { it.name != null }.sortedWith(compareBy({ it.name }, { it.id }, { it.title }))

        var lastId = ""
        for (vo in contactVosWithName) {
            // Headers follow id rather than name, so two different contacts with the same name
            // each get their own header.
            if (vo.id != lastId)  {
                sortedVos.add(HeaderPrivateShareVo(vo.name))
                lastId = vo.id
            }
            sortedVos.add(vo)
        }

        return sortedVos
    }

    private fun onSelectedChanged(list: List<ContactDataPrivateShareVo>) {
        submitEnabled.value = canSubmitSelection()
    }

    /**
     * Enabled only with at least one selected contact and no search results on screen, e.g. 2
     * selected and hasSearchResults false → true.
     */
    private fun canSubmitSelection(): Boolean {
        val hasSelectedContacts = selectedContacts.value!!.isNotEmpty()
        val hasResults = hasSearchResults.value!!
        return hasSelectedContacts && !hasResults
    }

    private fun onResultsFlagChanged(b: Boolean) {
        submitEnabled.value = canSubmitSelection()
    }

    fun getSubmitEnabled(): MediatorLiveData<Boolean> {
        return submitEnabled
    }

    fun setError4115Event(error4115Event: MutableLiveData<Event<Unit>>) {
        this.error4115Event = error4115Event
    }

    fun setLimitReachedEvent(limitReachedEvent: MutableLiveData<Event<Unit>>) {
        this.limitReachedEvent = limitReachedEvent
    }

    fun setError4118Event(error4118Event: MutableLiveData<Event<Unit>>) {
        this.error4118Event = error4118Event
    }

    /**
     * With both id and title null, only the default role for later additions changes. Otherwise
     * the matching selected vo is edited in place and selectedContacts is not re-set.
     */
    fun updateRole(id: String?, title: String?, role: String) {
        when {
            id == null && title == null -> this.role.value = role
            else -> {
                val contactDataPrivateShareVo = selectedContacts.value!!.firstOrNull { it.id == id && it.title == title }
                contactDataPrivateShareVo?.role = role
            }
        }
    }

    /**
     * Titles that fail validatePhone post invalidPhoneEvent and stop here; the search is reset
     * even when the limit blocked the add.
     */
    fun selectContact(item: ContactDataPrivateShareVo) {
        if (!validatePhone(item.title)) {
            return
        }

        runIfUnderLimit {
            addSelectedContact(item)
        }
        resetSearchState()
    }

    fun setSuggestions(suggestions: List<PrivateShareContactEntity>) {
        this.suggestions = suggestions
    }

    /**
     * Needs durations set with at least one isChecked2 entry; first throws NoSuchElementException
     * otherwise. Each share id becomes an item with the current account name.
     */
    fun shareFiles() {
        val invitees = PrivateShareFilesEntity().apply {
            type = "FILE"
            invitationMessage = note.value
            items = shareIds.map { i ->
                val account = userSessionStorage.getCurrentAccountName()
                PrivateShareItemEntity(account, i)
            }
            val selectedDuration = durations.value!!.first {
                it.isChecked2
            }
            duration = selectedDuration.period
            val selected = selectedContacts.value!!
            this.invitees = selected.map {
                val title = it.title
                val role = it.role
                PrivateSharePersonEntity( title, role)
            }
        }

        // Success posts shareCompleted before clearing the loading state.
        viewModelScope.launch {
            setLoadingState(true)

            try {
                shareModel.sharePrivateFiles(invitees)
                shareCompleted.value = Event(Unit)
                setLoadingState(false)
            } catch (error: Throwable) {
                // Only a non-empty 400 body is parsed. Each recognised errorCode posts its own
                // event, clears loading and returns, skipping onShareError.
                if (error is HttpException && error.code() == 400) {
                    val responseErrorBody = error.response()?.errorBody()?.string()
                    if (responseErrorBody != null && responseErrorBody.isNotEmpty()) {
                        try {
                            val errorEntity = gson.fromJson(responseErrorBody, BadRequestErrorEntity::class.java)
                            val errorCode = errorEntity.errorCode
                            if (errorCode == ERROR_CODE_4109) {
                                error4109Event.postValue(Event(Unit))
                                setLoadingState(false)
                                return@launch
                            } else if (errorCode == ERROR_CODE_4118) {
                                error4118Event.postValue(Event(Unit))
                                setLoadingState(false)
                                return@launch
                            } else when (errorCode) {
                                ERROR_CODE_4114 -> {
                                    error4114Event.postValue(Event(Unit))
                                    setLoadingState(false)
                                    return@launch
                                }
                                ERROR_CODE_4115 -> {
                                    error4115Event.postValue(Event(Unit))
                                    setLoadingState(false)
                                    return@launch
                                }
                                ERROR_CODE_4116 -> {
                                    limitReachedEvent.postValue(Event(Unit))
                                    setLoadingState(false)
                                    return@launch
                                }
                            }
                        } catch (er: JsonSyntaxException) {
                            ErrorLogger.log(er)
                        }
                    }
                }
                // Reached for non-400 errors, empty bodies, parse failures and unrecognised codes
                // alike.
                setLoadingState(false)
                onShareError(error)
            }
        }
    }

    /**
     * Unlike selectContact, this skips phone validation and leaves the query untouched, clearing
     * only the results flag.
     */
    fun confirmContact(item: ContactDataPrivateShareVo) {
        runIfUnderLimit {
            isLoading.value = false
            addSelectedContact(item)
            hasSearchResults.value = false
        }
    }

    /**
     * Clearing hasSearchResults lets submitEnabled re-evaluate.
     */
    fun resetSearchState() {
        searchQuery.value = ""
        isLoading.value = false
        hasSearchResults.value = false
    }

    fun getContacts(): List<ContactEntity> {
        return contacts
    }

    /**
     * For example, "al" searches contacts, while "a" or "" clears results and shows suggestions.
     */
    fun loadContactsOrSuggestions(contactsPermissionGranted: Boolean) {
        val query = searchQuery.value!!
        if (query.length > 1) { // enough info to search the contacts
            isLoading.value = false
            // Without contact permission a long query yields no search and leaves earlier results
            // as they are.
            if (!contactsPermissionGranted) {
                return
            }

            // The cancelled job is stopped before posting by the ensureActive check in
            // searchContacts.
            searchJob?.cancel()
            searchJob = viewModelScope.launch(Dispatchers.IO) {
                // Contacts are read from the resolver only on the first search, or again if the
                // cache is still empty.
                if (contacts.isEmpty()) {
                    val allContacts = contactsResolverHelper.getContacts()
                    contacts = allContacts
                }
                searchContacts(query)
            }
        } else {
            hasSearchResults.value = false
            searchResults.value = arrayListOf()
            isLoading.value = true

            // Suggestions are fetched once. Later short queries rely on the cached list and on the
            // last suggestionResults value.
            if (suggestions.isEmpty()) {
                fetchSuggestions(contactsPermissionGranted)
            }
        }
    }

    fun getDurations(): MutableLiveData<List<DurationPrivateShareVo>> {
        return durations
    }

    fun getRole(): MutableLiveData<String> {
        return role
    }

    fun getMaxContacts(): Long {
        return maxContacts
    }

    fun getNote(): MutableLiveData<String> {
        return note
    }

    fun getCharacterCount(): MutableLiveData<Int> {
        return characterCount
    }

    fun getCharacterCountText(): LiveData<String> {
        return characterCountText
    }

    fun getSearchResults(): MutableLiveData<List<BasePrivateShareVo>> {
        return searchResults
    }

    fun getSearchQuery(): MutableLiveData<String> {
        return searchQuery
    }

    fun getSelectedContacts(): MutableLiveData<MutableList<ContactDataPrivateShareVo>> {
        return selectedContacts
    }

    fun getInvalidPhoneEvent(): MutableLiveData<Event<Unit>> {
        return invalidPhoneEvent
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun getError4115Event(): MutableLiveData<Event<Unit>> {
        return error4115Event
    }

    fun getError4114Event(): MutableLiveData<Event<Unit>> {
        return error4114Event
    }

    fun getError4109Event(): MutableLiveData<Event<Unit>> {
        return error4109Event
    }

    fun getLimitReachedEvent(): MutableLiveData<Event<Unit>> {
        return limitReachedEvent
    }

    fun getError4118Event(): MutableLiveData<Event<Unit>> {
        return error4118Event
    }

    fun getSuggestionResults(): MutableLiveData<List<BasePrivateShareVo>> {
        return suggestionResults
    }

    fun getSuggestions(): List<PrivateShareContactEntity> {
        return suggestions
    }

    /**
     * Loads suggestions, and contacts too when permission is granted, on IO. Any exception from
     * either call goes to errorEvent.
     */
    fun fetchSuggestions(contactsPermissionGranted: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val suggestions = shareModel.getSuggestedPeoplePrivateShare()
                setSuggestions(suggestions.toMutableList())

                if (contactsPermissionGranted) {
                    val allContacts = contactsResolverHelper.getContacts()
                    setContacts(allContacts)
                }
            }.onSuccess {
                // Reads the suggestions field set inside runCatching. Without contacts,
                // suggestions are mapped directly; otherwise each is matched to a contact and
                // sorted.
                if (getContacts().isEmpty()) {
                    suggestionResults.postValue(suggestions.map { TypeMapper.convert2(it, ContactDataPrivateShareVo::class.java) })
                }
                else {
                    val contactVos = suggestions.map { buildSuggestionVo(getContacts(), it) }
                    val sortedContactVos = sortVos(contactVos)
                    suggestionResults.postValue(sortedContactVos)
                }
            }.onFailure {
                errorEvent.postValue(Event(it))
            }
        }
    }

    /**
     * Tries a phone match first, then an email match, then falls back to an unnamed vo. Unnamed
     * entries land at the top of sortVos without a header.
     */
    private fun buildSuggestionVo(contacts: List<ContactEntity>, item: PrivateShareContactEntity): ContactDataPrivateShareVo{
        val foundByPhoneContact = contacts.firstOrNull { matchesPhoneNumbers(it.phones, item.msisdnValue) }
        return foundByPhoneContact?.let { ContactDataPrivateShareVo(item.identifierValue, it.name, item.msisdnValue!!) } ?:
        contacts.firstOrNull { it.emails.contains(item.emailValue) }?.let { ContactDataPrivateShareVo(item.identifierValue, it.name, item.emailValue!!) } ?:
        run{
            // Requires the suggestion to carry a phone or an email. This return exits
            // buildSuggestionVo itself.
            val contact = ContactDataPrivateShareVo(id = item.identifierValue, name = null, title = item.msisdnValue ?: item.emailValue!!)
            return contact
        }
    }

    fun getShareCompleted(): MutableLiveData<Event<Unit>> {
        return shareCompleted
    }

    fun getHasSearchResults(): MutableLiveData<Boolean> {
        return hasSearchResults
    }

    fun getSearchInputValid(): MutableLiveData<Boolean> {
        return isInputValid
    }

    /**
     * Removes the first element equal to item, then re-assigns the list to notify observers.
     */
    fun removeSelectedContact(item: ContactDataPrivateShareVo) {
        val list = selectedContacts.value!!
        list.remove(item)
        selectedContacts.value = list
    }

    /**
     * Sets isInputValid and then triggers the search.
     */
    fun onSearchInput(search: String, contactsPermissionGranted: Boolean) {
        if (!isInitialized) {
            return
        }

        val inputNumber = search.replaceNonAlphanumeric()
        val isValidEmail = EmailUtils.isValidEmail(search)
        // Digits must be 7 to 14 characters after stripping, e.g. "0532 123 45 67" →
        // "05321234567", 11 characters.
        val isValidPhone = EmailUtils.isValidPhoneNumber(inputNumber) && inputNumber.length > 6 && inputNumber.length < 15
        isInputValid.value = isValidEmail || isValidPhone

        loadContactsOrSuggestions(contactsPermissionGranted)
    }

    fun markInitialized() {
        isInitialized = true
    }

    fun setContacts(contacts: List<ContactEntity>) {
        this.contacts = contacts
    }

    fun setDurations(items: List<DurationPrivateShareVo>) {
        durations.value = items
    }

    /**
     * The limit is checked before validation, so at the limit no invalidPhoneEvent is posted.
     * Manual entries get an empty id, and an empty name when no contact is found.
     */
    fun checkPhoneAndAdd(contactsPermissionGranted: Boolean) {
        runIfUnderLimit {
            if (validatePhone(searchQuery.value!!)) {
                val query = searchQuery.value!!
                val normalizedPhone = query.stripParentheses().replaceSpacesAndDashes()
                val contact = if (contactsPermissionGranted) contactsResolverHelper.findContact(normalizedPhone, normalizedPhone) else null
                val contactName = contact?.name.orEmpty()
                addSelectedContact(ContactDataPrivateShareVo(id = "", name = contactName, title = normalizedPhone))
                resetSearchState()
            }
        }
    }

    fun setError4114Event(error4114Event: MutableLiveData<Event<Unit>>) {
        this.error4114Event = error4114Event
    }

    fun setError4109Event(error4109Event: MutableLiveData<Event<Unit>>) {
        this.error4109Event = error4109Event
    }

    /**
     * A name match adds all of a contact's phones and emails and skips the other checks. Otherwise
     * phones and emails are filtered separately.
     */
    private suspend fun searchContacts(query: String) {
        val searchResultList = mutableListOf<BasePrivateShareVo>()

        for (contact in contacts) {
            if (contact.name?.contains(query, ignoreCase = true) == true) {
                searchResultList.addContactVos(contact.phones, contact)
                searchResultList.addContactVos(contact.emails, contact)
                continue
            }

            var phoneQuery = query.stripParentheses()
            if (phoneQuery.startsWith(TURKEY_COUNTRY_PREFIX)) {
                phoneQuery = phoneQuery.replace(TURKEY_COUNTRY_PREFIX, "")
            }
            val normalizedQuery = phoneQuery.replaceNonAlphanumeric()
            // Query "(0532) 123 45 67" gives normalizedQuery "05321234567" and a search phone of
            // "5321234567". A stored "532-123-4567" fails the contains check but matches by
            // suffix.
            val normalizedSearchPhone = query.replaceNonAlphanumeric().takeIf { it.length >= PHONE_NUMBER_MAX_LENGTH }?.takeLast(PHONE_NUMBER_MAX_LENGTH)
            val phoneList = contact.phones.filter {
                val normalizedPhone = it.replaceNonAlphanumeric()
                (normalizedQuery.isNotEmpty() && normalizedPhone.contains(normalizedQuery)) || normalizedSearchPhone?.let(normalizedPhone::endsWith) == true
            }
            searchResultList.addContactVos(phoneList, contact)

            val emailList = contact.emails.filter { it.contains(query, ignoreCase = true) }
            searchResultList.addContactVos(emailList, contact)
        }

        // Throws if this job was cancelled by a newer search, so stale results never overwrite
        // fresh ones.
        coroutineContext.ensureActive()
        if (searchResultList.isEmpty()) {
            searchResults.postValue(searchResultList)
            hasSearchResults.postValue(false)
        } else {
            val sortedSearchResultList = sortVos(searchResultList)
            searchResults.postValue(sortedSearchResultList)
            hasSearchResults.postValue(true)
        }
    }

    /**
     * Titles are compared after removing whitespace and dashes, so "532 123" and "532-123" count
     * as one selection.
     */
    private fun addSelectedContact(vo: ContactDataPrivateShareVo) {
        val normalizedTitle = vo.title.replaceSpacesAndDashes()
        if (isAlreadySelected(normalizedTitle)) {
            return
        }
        val newVo = ContactDataPrivateShareVo(
            id = vo.id,
            name = vo.name,
            title = normalizedTitle,
            role = role.value!!
        )
        val list = selectedContacts.value!!
        list.add(newVo)
        selectedContacts.value = list
    }

    private fun isAlreadySelected(title: String): Boolean {
        return selectedContacts.value!!.any { it.title == title }
    }

    /**
     * Returns true for titles that are not numeric phones, such as emails. Numeric ones must be 10
     * chars starting with "5", 11 starting with "05", or start with "+".
     */
    private fun validatePhone(title: String): Boolean {
        val normalized = title.stripParentheses().replaceSpacesAndDashes()
        val isNumeric = EmailUtils.isValidPhoneNumber(normalized.replaceNonAlphanumeric())
        if (!isNumeric) {
            return true
        }

        val startsWithFive = normalized.startsWith("5")
        val startsWithFiveWithLeadingZero = normalized.startsWith("05")
        // && binds tighter than ||. For example, "5321234567" passes and "05321234567" passes,
        // while a 9-char "532123456" fails unless it starts with "+".
        val validLength = normalized.length == 10 && startsWithFive || normalized.length == 11 && startsWithFiveWithLeadingZero

        val startsWithPlus = normalized.startsWith("+")
        val valid = validLength || startsWithPlus

        if (!valid) {
            invalidPhoneEvent.value = Event(Unit)
            return false
        }

        return true
    }

    /**
     * Example: with maxContacts 5 and 5 selected, limitReachedEvent fires and action is skipped.
     * With maxContacts 0, every add is blocked.
     */
    private fun runIfUnderLimit(action: () -> Unit) {
        val size = selectedContacts.value!!.size
        if (size >= maxContacts) {
            limitReachedEvent.value = Event(Unit)
            return
        }

        action()
    }

    private fun MutableList<BasePrivateShareVo>.addContactVos(list: List<String>, contact: ContactEntity) {
        // Duplicates within one list are dropped, but the same value can still be added from
        // another call.
        list.distinct().forEach { item ->
            add(ContactDataPrivateShareVo(id = contact.contactId, name = contact.name, title = item))
        }
    }

    private fun String.stripParentheses(): String {
        return this.replace("(", "").replace(")", "")
    }

    /**
     * Also removes "+", spaces and any non-ASCII letters.
     */
    private fun String.replaceNonAlphanumeric(): String {
        return Regex(REGEX_ALL_SPECIAL_CHARS).replace(this, "")
    }

    private fun String.replaceSpacesAndDashes(): String {
        return Regex(REGEX_SPACES_AND_DASHES).replace(this, "")
    }

    // A phone matches when the value ends with it (without country prefix) or with its last ten digits
    private fun matchesPhoneNumbers(
        phones: List<String>?,
        value: String?
    ): Boolean {
        // Example: the stored phone "(0532) 123 45 67" gives phoneOnly "05321234567" and a
        // lastDigits value of "5321234567", so the value "905321234567" matches on lastDigits.
        if (phones == null) return false
        if (value == null || phones.isEmpty()) return false

        for (phone in phones) {
            var phoneOnly: String = phone
            phoneOnly = phoneOnly.stripParentheses()
            if (phoneOnly.startsWith(TURKEY_COUNTRY_PREFIX)) {
                phoneOnly =  phoneOnly.replace(TURKEY_COUNTRY_PREFIX, "")
            }
            phoneOnly =  phoneOnly.replace(REGEX_ALL_SPECIAL_CHARS.toRegex(), "")

            // Unlike phoneOnly, this keeps the prefix digits before taking the last ten
            // characters.
            val phoneNoSpecial = phone.replace(REGEX_ALL_SPECIAL_CHARS.toRegex(), "")

            val lastDigits = if (phoneNoSpecial.length>= 10) phoneNoSpecial.takeLast(10) else null

            if (value.endsWith(phoneOnly) || lastDigits?.let { value.endsWith(it) } == true) {
                return true
            }
        }

        return false
    }

    companion object {
        private const val REGEX_ALL_SPECIAL_CHARS = "[^A-Za-z0-9]"
        private const val REGEX_SPACES_AND_DASHES = "[\\s-]"
        /**
         * Removed from a query or phone only when the string starts with it.
         */
        private const val TURKEY_COUNTRY_PREFIX = "+9"

        /**
         * Number of trailing characters compared in phone suffix matching.
         */
        private const val PHONE_NUMBER_MAX_LENGTH = 10
        /**
         * Each code gets its own event in shareFiles, with 4116 going to limitReachedEvent; any
         * other code takes the generic error path.
         */
        private const val ERROR_CODE_4114 = 4114
        private const val ERROR_CODE_4115 = 4115
        private const val ERROR_CODE_4109 = 4109
        private const val ERROR_CODE_4116 = 4116
        private const val ERROR_CODE_4118 = 4118
    }
}
