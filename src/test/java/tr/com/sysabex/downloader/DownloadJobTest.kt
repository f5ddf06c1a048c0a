package tr.com.sysabex.downloader

import android.Manifest
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.files.FilesScreen
import tr.com.sysabex.ui.main.home.files.AllFilesTabFragment

/**
 * Download: a file row's menu on All files (storage access allowed) downloads the file into the
 * device's media store, its bytes as the server holds them; the menu offers no folder restore.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone
class DownloadJobTest : SignedInJobTest() {

    @Test
    fun fileRowDownloadsToTheDevice() {
        // Android creates the manifest's providers as the app starts (OkDownload's hands the library
        // its context); Robolectric creates one when it is first asked for
        context.contentResolver.acquireContentProviderClient("${context.packageName}.com.liulishuo.okdownload")!!.close()
        val photo = "png bytes of a photo".toByteArray()
        upload("kapadokya.png", "image/png", photo)
        // Storage access is granted before the screen opens, so the download is allowed.
        shadowOf(context as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = mainScreen()
        FilesScreen.open(main, 0)
        val row = FilesScreen.row(AppDriver.fragment(main, AllFilesTabFragment::class.java).binding.rvFiles, "kapadokya.png")

        AppDriver.click(row.findViewById<View>(R.id.iv_item_menu))
        // A file row's menu hides folder restore.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.menu_action_restore_folder).isVisible)
        FilesScreen.choose(R.id.menu_action_download)
        // the download service the app asks for runs (Android starts it; under Robolectric this does)
        var service: Intent? = null
        AppDriver.waitUntil("the download service started") {
            // Started services are drained until the download service appears; the other intents
            // read on the way are dropped.
            service = generateSequence { shadowOf(main.application).nextStartedService }
                .firstOrNull { it.component?.className == DownloadService::class.java.name }
            service != null
        }
        Robolectric.buildService(DownloadService::class.java, service).create().startCommand(0, 1)

        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var id = -1L
        AppDriver.waitUntil("the photo in the media store") {
            // IS_PENDING = 0 only once the file has been written, so the bytes read below are
            // complete.
            context.contentResolver.query(images, arrayOf(MediaStore.MediaColumns._ID),
                "${MediaStore.MediaColumns.DISPLAY_NAME} = ? AND ${MediaStore.MediaColumns.IS_PENDING} = 0", arrayOf("kapadokya.png"), null)!!
                .use { if (it.moveToFirst()) id = it.getLong(0) }
            id >= 0
        }
        // The bytes in the media store must equal those uploaded to the server.
        assertArrayEquals(photo, context.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { it.readBytes() })
    }
}
