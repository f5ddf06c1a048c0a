package tr.com.sysabex.ui.mystorage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import tr.com.sysabex.data.ui.UsageVo
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.settings.usage.UsageInfoMvpView
import tr.com.sysabex.ui.settings.usage.UsageInfoPresenter

/**
 * Storage usage: the usage screen's presenter shows the used size the stand-in server reports for
 * the signed-in account, and an upload raises it (and the documents' size and count) by the file.
 */
class StorageUsageJobTest : SignedInJobTest() {

    private fun usage(): UsageVo {
        calls.clear()
        val presenter = UsageInfoPresenter()
        presenter.attachView(recordingView(UsageInfoMvpView::class.java))
        presenter.getUsageStats()
        val stats = lastArguments("setStats")
        assertNotNull(calls.toString(), stats)
        return stats!![0] as UsageVo
    }

    @Test
    fun anUploadShowsInTheUsedSize() {
        val before = usage()
        assertTrue(before.toString(), before.totalBytes > 0)

        upload("report.pdf", "application/pdf", ByteArray(4321) { it.toByte() })

        val after = usage()
        assertEquals(before.usedBytes + 4321, after.usedBytes)
        assertEquals(before.totalBytes, after.totalBytes)
        assertEquals(before.documentBytes + 4321, after.documentBytes)
        assertEquals(before.documentCounts + 1, after.documentCounts)
    }
}
