package tr.com.sysabex.api

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import net.gotev.uploadservice.UploadService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tr.com.sysabex.akillidepo.R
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
        // This phone: a file to pick, and storage access allowed when the app asked for it.
        val picked = File(context.cacheDir, "notes.txt").apply { writeText("shopping list") }
        shadowOf(context as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The upload keeps a per-minute analytics ticker (Observable.interval), which can't run on
        // the calling thread: timed work goes to Rx's own computation threads here.
        RxJavaPlugins::class.java.getDeclaredMethod("unlock").apply { isAccessible = true }.invoke(null)
        RxJavaPlugins.setComputationSchedulerHandler(null)

        val main = mainScreen()
        FilesScreen.open(main, 0)
        val allFiles = AppDriver.fragment(main, AllFilesTabFragment::class.java).binding.rvFiles

        // The plus button, its upload button, and the picker the app starts, where the file is picked.
        AppDriver.click(main, R.id.fab)
        val upload = main.findViewById<View>(R.id.ll_upload)!!
        AppDriver.waitUntil("the upload button") { upload.alpha == 1f }
        AppDriver.click(upload)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // Android starts the upload service the upload asks for; under Robolectric the test does.
        var service: Intent? = null
        AppDriver.waitUntil("the upload service started") {
            service = generateSequence { shadowOf(context as Application).nextStartedService }
                .firstOrNull { it.component?.className == UploadService::class.java.name }
            service != null
        }
        Robolectric.buildService(UploadService::class.java, service).create().startCommand(0, 1)

        // Listed on All files, and in the account's root on the server with its bytes.
        FilesScreen.row(allFiles, "notes.txt")
        val listed = OkHttpClient().newCall(Request.Builder().url(server.url("/api/filesystem?sortBy=name&sortOrder=ASC&page=0&size=100"))
            .header("X-Auth-Token", storage.userToken!!).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("fileList") }
        assertEquals(listOf("notes.txt" to "shopping list".length.toLong()), listed.map { it.asJsonObject.get("name").asString to it.asJsonObject.get("bytes").asLong })
    }
}
