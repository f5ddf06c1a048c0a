/*
 * Loads the members of a shared file, optionally swaps each member's username for the matching
 * device contact's name, sorts them and publishes the list through LiveData. getMembersInfo shows
 * the preload dialog and does the fetch, mapping, contact lookup and sort on the IO dispatcher
 * inside runCatching. It then either posts the sorted list or passes the exception to showError,
 * and hides the dialog after either outcome.
 */
package tr.com.sysabex.ui.privateshare.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileMemberEntity
import tr.com.sysabex.data.ui.PrivateShareMemberInfoVo
import tr.com.sysabex.util.ContactsResolverHelper

class PrivateShareMembersViewModel(
    private val fileUuid: String,
    private val projectId: String?,
    private val shareModel: ShareModel,
    private val contactsResolverHelper: ContactsResolverHelper
) : BaseViewModel() {

    /**
     * Starts as an empty list and is replaced only on success, so a failed load keeps whatever
     * list was shown before.
     */
    val memberInfoItems: MutableLiveData<List<PrivateShareMemberInfoVo>?> = MutableLiveData(emptyList())

    /**
     * Compares usernames ignoring case and places members with no username after all named ones;
     * for example "bob", null, "Alice" sorts to "Alice", "bob", null.
     */
    private val membersComparator: Comparator<PrivateShareMemberInfoVo> =
        Comparator { unsortedItem, sortedItem ->
            return@Comparator if (unsortedItem.username != null && sortedItem.username != null) {
                unsortedItem.username!!.compareTo(sortedItem.username!!, ignoreCase = true)
            } else if (unsortedItem.username != null) {
                -1
            } else if (sortedItem.username != null) {
                1
            } else {
                0
            }
        }


    fun getMembersInfo(isContactsPermissionGranted: Boolean) {

        viewModelScope.launch {
            showPreloadDialog(true)
            runCatching {

                // The block's last expression, the sorted copy of items, is the value returned
                // here and handed to onSuccess.
                withContext(Dispatchers.IO) {

                    val membersDto : List<FileMemberEntity> =
                        shareModel.getSharedFileInfoMembers(fileUuid, projectId)

                    // create items as PrivateShareMemberInfoVo list
                    val items: List<PrivateShareMemberInfoVo> =
                        membersDto.map { TypeMapper.convert(it, PrivateShareMemberInfoVo::class.java) }

                    // retrieve name & surname of contact list by using msisdn or e-mail address
                    // if contacts permission is granted
                    items.forEach {
                        // Without permission, every item keeps the username set by the mapper.
                        if (isContactsPermissionGranted) {
                            val contactVo =
                                contactsResolverHelper.getContactByPhoneNumberOrEmail(
                                    it.msisdn,
                                    it.email
                                )
                            // When no contact matches the msisdn or email, the mapped username is
                            // left unchanged.
                            if (contactVo != null)
                                it.username = contactVo.name
                        }
                    }

                    //sort the members alphabetically
                    items.sortedWith(membersComparator)
                }

            }
                .onSuccess {
                    // Assigned directly with value, not postValue, because this runs back on
                    // viewModelScope's main-thread dispatcher after withContext returns.
                    memberInfoItems.value = it
                }
                .onFailure {
                    showError(it)
                }

            // Runs after both onSuccess and onFailure, so the dialog is hidden whether or not the
            // load failed.
            showPreloadDialog(false)
        }


    }
}
