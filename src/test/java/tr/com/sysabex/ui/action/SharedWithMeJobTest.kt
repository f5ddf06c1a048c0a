package tr.com.sysabex.ui.action

import android.os.Looper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.data.network.SignUpEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import tr.com.sysabex.data.ui.ContactDataPrivateShareVo
import tr.com.sysabex.data.ui.DurationPrivateShareVo
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.data.ui.LoginVo
import tr.com.sysabex.presentation.authentication.LoginPresenter
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.authentication.login.LoginMvpView
import tr.com.sysabex.ui.main.home.files.AllFilesMvpView
import tr.com.sysabex.ui.privateshare.SelectContactsPrivateShareViewModel
import tr.com.sysabex.util.Constants
import tr.com.sysabex.util.ContactsResolverHelper

/**
 * Shared with me: a file another account shared with this one is in the file action screen's
 * "shared with me" list once this account logs in.
 */
class SharedWithMeJobTest : SignedInJobTest() {

    @Test
    fun fileSharedByAnotherAccountIsListed() {
        val authentication = KoinJavaComponent.get(AuthenticationModel::class.java)
        val signUp = authentication.signUp(SignUpEntity(FRIEND, PASSWORD, FRIEND_PHONE, "tr", null, true,
            Constants.BRAND_TYPE, 1, null, false, null, null)).blockingGet().response()!!.body()!!
        val token = signUp.value!!.referenceToken!!
        authentication.verifyPhoneNumber(VerifyPhoneNumberEntity(token, stub.verificationCode(token))).blockingGet()

        // The owner shares a file with the friend.
        val file = upload("plan.pdf", "application/pdf", byteArrayOf(7, 8, 9))
        val share = SelectContactsPrivateShareViewModel(KoinJavaComponent.get(ContactsResolverHelper::class.java),
            storage, KoinJavaComponent.get(ShareModel::class.java), KoinJavaComponent.get(Gson::class.java), arrayListOf(file))
        share.addPeopleForShare(ContactDataPrivateShareVo("1", "Friend", FRIEND, "VIEWER"))
        share.setDuration(listOf(DurationPrivateShareVo("Unlimited", "", true)))
        share.shareFiles()
        for (i in 0 until 1200) {
            if (share.isFilesShared.value != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertNotNull(share.isFilesShared.value)

        // The friend logs in and opens the shared-with-me list.
        val ownerToken = storage.userToken
        val login = LoginPresenter()
        login.attachView(recordingView(LoginMvpView::class.java))
        login.login(LoginVo().apply {
            this.login.set(FRIEND_PHONE)
            newPasswordVo.password = PASSWORD
        })
        assertNotEquals(calls.toString(), ownerToken, storage.userToken)

        val presenter = FileActionPresenter()
        presenter.attachView(recordingView(AllFilesMvpView::class.java))
        presenter.getFiles(null, R.id.menu_sort_type_name_a_z, 0, 20, SHARED_WITH_ME, null)
        val listed = lastArguments("updateAdapter")
        assertNotNull(calls.toString(), listed)
        assertEquals(listOf("plan.pdf"), (listed!![0] as List<*>).map { (it as FileItemVo).name })
    }

    private companion object {
        const val FRIEND = "friend@example.com"
        const val FRIEND_PHONE = "905329876543"
        const val SHARED_WITH_ME = 7
    }
}
