package tr.com.sysabex.synchronization

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import io.reactivex.plugins.RxJavaPlugins
import net.gotev.uploadservice.UploadService
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tr.com.sysabex.ui.SignedInJobTest

/**
 * Auto sync of device media: a photo new in the device's media store (Robolectric's media provider,
 * its bytes in a real file) is found when the sync service runs, kept as a waiting upload in the
 * account's Realm (SyncRepository) and uploaded through the upload service; the server holds it
 * with its bytes, and the Realm has it as uploaded.
 */
class AutoSyncUploadTest : SignedInJobTest() {

    @Test
    fun aNewDevicePhotoIsUploaded() {
        val app = context as Application
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Values run 0 to 250 and repeat every 251 bytes, so bytes 0, 251 and 502 are all 0; a cut
        // or shifted upload fails the byte comparison at the end.
        val bytes = ByteArray(2048) { (it % 251).toByte() }
        val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "holiday.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            // DATE_ADDED is in seconds, hence the division: 12_345 ms becomes 12 s.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            // The row's SIZE matches the 2048 bytes written to the file below.
            put(MediaStore.Images.Media.SIZE, bytes.size)
            put(MediaStore.Images.Media.BUCKET_ID, "camera")
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera")
        })!!
        app.contentResolver.openOutputStream(photo)!!.use { it.write(bytes) }
        storage.isAutoSyncEnabled = true
        // what the media caching service (started by the main screen) leaves when it has run
        storage.setPhotosAndVideosForcePreparationRequired(false)
        storage.isPhotosAndVideosCachingFinished = true

        // The upload keeps a per-minute analytics ticker (Observable.interval): timed work goes to
        // Rx's own computation threads.
        RxJavaPlugins::class.java.getDeclaredMethod("unlock").apply { isAccessible = true }.invoke(null)
        // Setting a handler throws while the plugins are locked down, so the unlock must come
        // first; null drops the handler and leaves Rx's own computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        // The sync service's start, as the background sync starts it.
        Robolectric.buildService(SyncManagerService::class.java).create().startCommand(0, 1)
        val syncManager = KoinJavaComponent.get(SyncManager::class.java)
        // The first value of the pair is the count of waiting uploads: the new photo alone.
        assertEquals(1, syncManager.getNotUploadedPhotosAndVideosCount(false).blockingGet().first)

        // Android would start the upload service the request asked for; under Robolectric the test does.
        var upload: Intent? = null
        // Up to 3000 rounds of 20 ms, about a minute. Each round drains the started-service queue,
        // so intents for other services are dropped until the upload service's turns up.
        for (i in 0 until 3000) {
            upload = generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == UploadService::class.java.name }
            if (upload != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If no upload intent came within the loop, the !! fails here.
        Robolectric.buildService(UploadService::class.java, upload!!).create().startCommand(0, 1)
        // Auto sync puts the photo into the account's mobile-upload folder.
        var photos = JSONArray()
        // Both must hold before leaving: the server lists the file, and the Realm has nothing
        // waiting.
        for (i in 0 until 3000) {
            val root = JSONObject(call("/api/filesystem?parentFolderUuid=&sortBy=name&sortOrder=ASC&page=0&size=100")).getJSONArray("fileList")
            val folder = (0 until root.length()).map { root.getJSONObject(it) }.firstOrNull { it.getString("name") == "MOBILE_UPLOAD" }
            if (folder != null) {
                photos = JSONObject(call("/api/filesystem?parentFolderUuid=${folder.getString("uuid")}&sortBy=name&sortOrder=ASC&page=0&size=100")).getJSONArray("fileList")
            }
            if (photos.length() > 0 && syncManager.getNotUploadedPhotosAndVideosCount(false).blockingGet().first == 0) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The listing is the failure message, so a wrong count shows what the server holds.
        assertEquals(photos.toString(), 1, photos.length())
        assertEquals("holiday.jpg", photos.getJSONObject(0).getString("name"))
        val uuid = photos.getJSONObject(0).getString("uuid")
        // Downloaded with the signed-in account's token; the body must equal the written bytes
        // exactly.
        assertArrayEquals(bytes, OkHttpClient().newCall(Request.Builder().url(server.url("/download/$uuid"))
            .header("X-Auth-Token", storage.userToken!!).build()).execute().use { it.body!!.bytes() })
        // the account's Realm has it as uploaded: nothing waits
        assertEquals(0, syncManager.getNotUploadedPhotosAndVideosCount(false).blockingGet().first)
    }

    /**
     * Authenticated GET of a path on the test server; use closes the response once the body is
     * read.
     */
    private fun call(path: String): String = OkHttpClient().newCall(Request.Builder().url(server.url(path))
        .header("X-Auth-Token", storage.userToken!!).build()).execute().use { it.body!!.string() }
}
