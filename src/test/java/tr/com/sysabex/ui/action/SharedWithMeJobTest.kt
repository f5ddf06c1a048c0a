package tr.com.sysabex.ui.action

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.shared.SharedContainerFragment
import tr.com.sysabex.ui.main.shared.SharedFilesFragment
import tr.com.sysabex.ui.main.shared.SharedTabRootFragment

/**
 * Shared with me: a file another account shared with this one is listed on the files tab's shared
 * screen, under "shared with me"; a file that account did not share is not. Its row menu offers
 * what the share allows.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
class SharedWithMeJobTest : SignedInJobTest() {

    private val json = "application/json".toMediaType()

    @Test
    fun fileSharedByAnotherAccountIsListed() {
        // The friend signs up, uploads two files and shares one of them with this account.
        val token = friendToken()
        val uploaded = listOf("plan.pdf", "diary.pdf").associateWith { name ->
            UUID.randomUUID().toString().also { uuid ->
                call(Request.Builder().url(server.url("/upload/$uuid")).header("X-Auth-Token", token)
                    .header("X-Object-Meta-File-Name", name).put(byteArrayOf(7, 8, 9).toRequestBody("application/pdf".toMediaType()))).close()
            }
        }
        val share = JsonObject().apply {
            add("items", JsonArray().apply { add(uploaded.getValue("plan.pdf")) })
            add("invitees", JsonArray().apply { add(JsonObject().apply { addProperty("username", EMAIL); addProperty("role", "VIEWER") }) })
        }
        call(Request.Builder().url(server.url("/api/shares")).header("X-Auth-Token", token).post(share.toString().toRequestBody(json))).close()

        // This account: the files tab, its shared tab, "shared with me".
        val main = mainScreen()
        FilesScreen.open(main, 1)
        val shared = AppDriver.fragment(main, SharedContainerFragment::class.java)
        AppDriver.click(shared.requireView().findViewById<TabLayout>(R.id.tl_container)!!.getTabAt(0)!!.view)
        var withMe: SharedFilesFragment? = null
        AppDriver.waitUntil("the shared with me list") {
            withMe = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .flatMap { listOf(it) + it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<SharedFilesFragment>().firstOrNull { it.isResumed && it.binding.fileActionVo?.action == 7 }
            withMe != null
        }
        val list: RecyclerView = withMe!!.binding.rvFiles
        FilesScreen.row(list, "plan.pdf")
        assertEquals(listOf("plan.pdf"), FilesScreen.names(list))
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
        // its row menu: a viewer may download it, not delete it
        AppDriver.click(FilesScreen.row(list, "plan.pdf").findViewById<View>(R.id.iv_item_menu))
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(listOf(true, false), listOf(R.id.menu_action_download, R.id.menu_action_trash_shared_with_me).map { menu.findItem(it).isVisible })
    }

    /** The shared screen, left with back and opened again, holds its own pages; the first opening's are gone. */
    @Test
    fun reopenedSharedScreenKeepsNoOldPages() {
        val main = mainScreen()
        FilesScreen.open(main, 1)
        val first = AppDriver.fragment(main, SharedContainerFragment::class.java)
        AppDriver.waitUntil("the first shared page") { first.getCurrentFragment() != null }
        main.onBackPressed()
        AppDriver.waitUntil("the files tab again") { !first.isAdded }
        FilesScreen.tab(main, 1)
        val second = AppDriver.fragment(main, SharedContainerFragment::class.java)
        AppDriver.waitUntil("the second shared page") { second.getCurrentFragment() != null }
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        assertEquals(second.childFragmentManager.fragments.filterIsInstance<SharedTabRootFragment>(),
            all(main.supportFragmentManager.fragments).filterIsInstance<SharedTabRootFragment>())
    }
}
