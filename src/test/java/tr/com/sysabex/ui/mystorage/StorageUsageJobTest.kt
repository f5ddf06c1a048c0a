package tr.com.sysabex.ui.mystorage

import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment
import tr.com.sysabex.ui.settings.SettingsActivity
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment
import tr.com.sysabex.ui.settings.usage.UsageInfoFragment
import tr.com.sysabex.ui.settings.usage.subscription.SubscriptionsActivity
import tr.com.sysabex.util.Utils

/**
 * Storage usage: settings, "account details", "usage" shows the used size and the documents' size
 * and count that the stand-in server reports for the account, an upload included.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StorageUsageJobTest : SignedInJobTest() {

    @Test
    fun anUploadShowsInTheUsedSize() {
        // 4321 bytes whose values run 0, 1, 2 and so on, wrapping at 256 through toByte.
        upload("report.pdf", "application/pdf", ByteArray(4321) { it.toByte() })

        val main = mainScreen()
        AppDriver.fragment(main, HomeInfoFragment::class.java)
        AppDriver.click(main, R.id.iv_setting)
        val settings = AppDriver.nextUntil(SettingsActivity::class.java, "usage")
        AppDriver.fragment(settings, SettingsInfoFragment::class.java)
        AppDriver.click(settings, R.id.tv_account_details)
        val packages = AppDriver.nextUntil(SubscriptionsActivity::class.java, "usage")
        AppDriver.click(packages, R.id.include_usage)
        AppDriver.fragment(packages, UsageInfoFragment::class.java)

        // the used size of the quota (the stand-in's free 5 GiB) and the share of it used, the
        // documents' count and size
        val used = "Used ${Formatter.formatShortFileSize(packages, 4321)} of ${Formatter.formatShortFileSize(packages, 5L shl 30)} (0%)"
        // The count is 1 because the account holds only the one upload.
        val documents = "1" + packages.getString(R.string.count_documents_format)
        // The size is formatted with the app's own Utils, so its rounding matches the screen.
        val size = Utils.formatBytesToString(4321, true)
        val screen = packages.window.decorView
        // Usage arrives from the server, so this waits for the used line first. 4321 of 5368709120
        // bytes is about 0.00008%, which shows as 0%.
        AppDriver.waitUntil("the used size") { text(screen) { it == used } != null }
        for (shown in listOf<(String) -> Boolean>({ it == used }, { it == documents }, { it == size })) {
            // Each of the three texts must be on screen and reachable.
            AppDriver.reach(text(screen, shown)!!)
        }
        AppDriver.save(packages, "usage-info")
    }

    /** The shown text view whose text matches, or null. */
    private fun text(view: View, matches: (String) -> Boolean): View? = when {
        // A hidden view and its whole subtree are skipped, so text in a gone layout never matches.
        !view.isShown -> null
        view is TextView && matches(view.text.toString()) -> view
        // Depth first; the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it), matches) }
        else -> null
    }
}
