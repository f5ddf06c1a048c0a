/*
 * Loads the members a file is shared with on the IO dispatcher, optionally replaces each member's
 * user name with a matching contact's name, sorts them and publishes the list through LiveData.
 * The loading flag brackets the whole load, and a failure goes to reportError, leaving the
 * previous list in place.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.PrivateShareMemberInfoVo

class PrivateShareMembersViewModel(private val fileUuid: String,
                                   private val parentUuid: String?,
                                   private val shareModel: ShareModel,
                                   private val contactsResolver: ContactsResolver) : BaseViewModel() {

    /**
     * Starts as an empty list so observers get a value before the first load finishes.
     */
    val members = MutableLiveData<List<PrivateShareMemberInfoVo>>(emptyList())

    fun loadMembersInfo(getContactInfo: Boolean) {
        viewModelScope.launch {
            loading = true
            try {
                // The value is set only after the IO block returns, so observers receive the
                // finished, sorted list in one update.
                members.value = withContext(Dispatchers.IO) {
                    val members = shareModel.getSharedFileInfoMembers(fileUuid, parentUuid)
                            .map { TypeMapper.convertTo(it, PrivateShareMemberInfoVo::class.java) }

                    members.forEach {
                        if (getContactInfo) {
                            // A member with no matching contact keeps the user name from the
                            // mapped share info.
                            val contact = contactsResolver.resolveContact(it.msisdn, it.email)
                            if (contact != null) {
                                it.username = contact.name
                            }
                        }

                    }
                    members.sortedWith(memberComparator)
                }
            } catch (t: Throwable) {
                reportError(t)
            }
            // Runs after success or a caught failure, so the flag is cleared either way.
            loading = false
        }
    }

    // Members with a user name come first, ordered case-insensitively
    private val memberComparator: Comparator<PrivateShareMemberInfoVo> =
            Comparator { o1, o2 ->
                if (o1.username != null && o2.username != null) {
                    // Case is ignored, so "bob" sorts before "Carol".
                    o1.username!!.compareTo(o2.username!!, true)
                } else if (o1.username != null) {
                    -1
                } else if (o2.username != null) {
                    1
                } else {
                    0
                }
            }

}
