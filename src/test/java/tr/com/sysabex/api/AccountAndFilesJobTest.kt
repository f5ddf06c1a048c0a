package tr.com.sysabex.api

import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.home.files.AllFilesTabFragment

/**
 * Upload and list: signed in, on the files tab's All files, the plus button's upload picks a file in
 * the picker the app starts; the file lands in the account's root on the server and is listed on the
 * screen. Sign up, log in and a wrong password go through their screens in start/SignInJobsTest
 * (signUpReachesTheMainScreenLoggedIn, loginByEmail, loginByPhoneNumber, wrongPasswordIsRefusedWithTheAppsMessage).
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
class AccountAndFilesJobTest : SignedInJobTest() {

    @Test
    fun uploadedFileIsListed() {
        // "shopping list" is 13 ASCII bytes, the size checked on the server at the end.
        val picked = fileToUpload("notes.txt", "shopping list")

        val main = mainScreen()
        FilesScreen.open(main, 0)
        val allFiles = AppDriver.fragment(main, AllFilesTabFragment::class.java).binding.rvFiles

        // The plus button, its upload button, and the picker the app starts, where the file is picked.
        FilesScreen.uploadWithPlusButton(main, picked)

        // Listed on All files, and in the account's root on the server with its bytes.
        FilesScreen.row(allFiles, "notes.txt")
        // An empty list means every control on the screen can be reached by the user.
        assertEquals(listOf<String>(), AppDriver.unreachableControls(main.window.decorView))
        // This reads the account's root from the server with the token the app stored: the first
        // page, up to 100 entries, sorted by name.
        val listed = OkHttpClient().newCall(Request.Builder().url(server.url("/api/filesystem?sortBy=name&sortOrder=ASC&page=0&size=100"))
            .header("X-Auth-Token", storage.userToken!!).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("fileList") }
        // One entry is expected: the file's name with its 13 bytes.
        assertEquals(listOf("notes.txt" to "shopping list".length.toLong()), listed.map { it.asJsonObject.get("name").asString to it.asJsonObject.get("bytes").asLong })
    }
}
