package tr.com.sysabex.synchronization

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.shared.SharedContainerFragment
import tr.com.sysabex.ui.main.shared.SharedFilesFragment

/**
 * Manual upload into a shared folder: another account shares a folder with this one as an editor;
 * on the files tab's shared screen, "shared with me", the folder opens, and the plus button's upload
 * picks a file in the picker the app starts. The file lands in the folder, in its owner's account,
 * and is listed on the folder's screen.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
class SharedFolderUploadTest : SignedInJobTest() {

    /**
     * Media type of the share request's JSON body.
     */
    private val json = "application/json".toMediaType()

    @Test
    fun pickedFileIsUploadedIntoTheSharedFolder() {
        // The friend signs up, makes a folder and shares it with this account as an editor.
        val token = friendToken()
        // The folder's name goes in a header with an empty body; the response's uuid identifies
        // the folder from here on.
        val folder = call(Request.Builder().url(server.url("/api/filesystem/createFolder")).header("X-Auth-Token", token)
            .header("Folder-Name", "Family").post(ByteArray(0).toRequestBody())).use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("uuid").asString }
        val share = JsonObject().apply {
            add("items", JsonArray().apply { add(folder) })
            // The invitee is this test's account, EMAIL, with the EDITOR role.
            add("invitees", JsonArray().apply { add(JsonObject().apply { addProperty("username", EMAIL); addProperty("role", "EDITOR") }) })
        }
        // Only the side effect matters; the response is closed unread.
        call(Request.Builder().url(server.url("/api/shares")).header("X-Auth-Token", token).post(share.toString().toRequestBody(json))).close()

        val picked = fileToUpload("notes.txt", "shopping list")

        // The files tab, its shared tab, "shared with me", the folder.
        val main = mainScreen()
        FilesScreen.open(main, 1)
        val shared = AppDriver.fragment(main, SharedContainerFragment::class.java)
        AppDriver.click(shared.requireView().findViewById<TabLayout>(R.id.tl_container)!!.getTabAt(0)!!.view)
        // The shared list with no folder open, where the folder's row is clicked.
        AppDriver.click(FilesScreen.row(sharedFiles(main) { it.binding.fileActionVo?.action == 7 && it.binding.fileActionVo?.folderId == null }.binding.rvFiles, "Family"))
        // The list whose open folder is the friend's, once it is resumed.
        val opened = sharedFiles(main) { it.binding.fileActionVo?.folderId == folder }

        // The plus button, its upload button, and the picker the app starts, where the file is picked.
        FilesScreen.uploadWithPlusButton(main, picked)

        // Listed on the folder's screen, and in the friend's folder with its bytes.
        FilesScreen.row(opened.binding.rvFiles, "notes.txt")
        // Every control on screen can be reached.
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
        val listed = call(Request.Builder().url(server.url("/api/filesystem?parentFolderUuid=$folder&sortBy=name&sortOrder=ASC&page=0&size=100"))
            .header("X-Auth-Token", token)).use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("fileList") }
        // Bytes are compared with the text's length: "shopping list" is 13 characters, 13 bytes in
        // UTF-8.
        assertEquals(listOf("notes.txt" to "shopping list".length.toLong()), listed.map { it.asJsonObject.get("name").asString to it.asJsonObject.get("bytes").asLong })
    }

    /** The shared list on show (a resumed shared-files screen) that fits. */
    private fun sharedFiles(main: MainActivity, fits: (SharedFilesFragment) -> Boolean): SharedFilesFragment {
        // Searched three levels down: the activity's fragments, their children, grandchildren and
        // great-grandchildren. Only a resumed fragment counts, so a list behind another screen is
        // skipped.
        var found: SharedFilesFragment? = null
        AppDriver.waitUntil("the shared list") {
            found = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .flatMap { listOf(it) + it.childFragmentManager.fragments }.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<SharedFilesFragment>().firstOrNull { it.isResumed && fits(it) }
            found != null
        }
        return found!!
    }
}
