package tr.com.sysabex.synchronization

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import net.gotev.uploadservice.UploadService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.MainPresenter

/**
 * Manual upload of a picked file into a shared folder, as the main screen starts it: the sync
 * manager queues the file, asks the server for the shared folder's upload address and hands the
 * request to the upload service; the file lands in the folder with its bytes.
 */
class SharedFolderUploadTest : SignedInJobTest() {

    @Test
    fun pickedFileIsUploadedIntoTheSharedFolder() {
        val folder = JSONObject(call(Request.Builder().url(server.url("/api/filesystem/createFolder"))
            .header("Folder-Name", "Family").post(ByteArray(0).toRequestBody()))).getString("uuid")
        val projectId = JSONObject(call(Request.Builder().url(server.url("/api/account/info")))).getString("projectId")
        val picked = File(context.cacheDir, "notes.txt").apply { writeText("shopping list") }

        // The upload keeps a per-minute analytics ticker (Observable.interval), which can't run on
        // the calling thread: timed work goes to Rx's own computation threads here.
        RxJavaPlugins::class.java.getDeclaredMethod("unlock").apply { isAccessible = true }.invoke(null)
        RxJavaPlugins.setComputationSchedulerHandler(null)
        // Started off the main thread, as the main looper (this thread) has to deliver the answers
        // the upload chain waits for.
        val presenter = MainPresenter()
        Thread { presenter.uploadFileManuallyToSharedFolder(listOf(Uri.fromFile(picked)), folder, projectId) }.start()

        // Android would start the upload service the request asked for; under Robolectric the test does.
        val app = context as Application
        var upload: Intent? = null
        for (i in 0 until 3000) {
            upload = generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == UploadService::class.java.name }
            if (upload != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull("the upload service was not started", upload)
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)
        var listed = ""
        for (i in 0 until 3000) {
            listed = call(Request.Builder().url(server.url("/api/filesystem?parentFolderUuid=$folder&sortBy=name&sortOrder=ASC&page=0&size=100")))
            if (listed.contains("notes.txt")) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val files = JSONObject(listed).getJSONArray("fileList")
        assertEquals(listed, 1, files.length())
        assertEquals("notes.txt", files.getJSONObject(0).getString("name"))
        assertEquals("shopping list".length.toLong(), files.getJSONObject(0).getLong("bytes"))
    }

    private fun call(request: Request.Builder): String =
        OkHttpClient().newCall(request.header("X-Auth-Token", storage.userToken!!).build()).execute().use { it.body!!.string() }
}
