package tr.com.sysabex.ui.privateshare

import android.os.Looper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo
import tr.com.sysabex.data.ui.DurationPrivateShareVo
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.util.ContactsResolverHelper

/**
 * Private share: a file shared with a person picked on the share screen, with an access level and a
 * duration, is in the account's "shared by me" list with that person and role.
 */
class PrivateShareJobTest : SignedInJobTest() {

    @Test
    fun sharedFileIsListedWithItsMember() {
        val file = upload("plan.pdf", "application/pdf", byteArrayOf(7, 8, 9))
        val shareModel = KoinJavaComponent.get(ShareModel::class.java)
        val viewModel = SelectContactsPrivateShareViewModel(
            KoinJavaComponent.get(ContactsResolverHelper::class.java), storage, shareModel,
            KoinJavaComponent.get(Gson::class.java), arrayListOf(file))

        viewModel.addPeopleForShare(ContactDataPrivateShareVo("1", "Ayse", "ayse@example.com", "VIEWER"))
        viewModel.setRole("1", "ayse@example.com", "EDITOR")
        viewModel.setDuration(listOf(DurationPrivateShareVo("Unlimited", "", true)))
        viewModel.shareFiles()
        for (i in 0 until 1200) {
            if (viewModel.isFilesShared.value != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNotNull(viewModel.isFilesShared.value)

        val shared = shareModel.getFilesSharedByMe(0, 20, "name", "ASC").blockingGet()
        assertEquals(listOf("plan.pdf"), shared.map { it.name })
        assertEquals(listOf("ayse@example.com" to "EDITOR"),
            shared[0].members!!.map { it.subject?.identifier to it.role })
    }
}
