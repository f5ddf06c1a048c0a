package tr.com.sysabex.ui.settings.autosync

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.start.AppDriver
import tr.com.sysabex.ui.SignedInJobTest
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment
import tr.com.sysabex.ui.settings.SettingsActivity
import tr.com.sysabex.ui.settings.info.SettingsInfoFragment

/**
 * Auto sync settings: settings, "auto upload", the switch on (photos then go on Wi-Fi and mobile
 * data), videos set to never, back: the choice is kept on the device, and the screen opened again
 * shows auto sync on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsAutoSyncJobTest : SignedInJobTest() {

    @Test
    fun keepsTheChosenAutoSyncSettings() {
        // Granted before any screen starts, so the auto sync screen can read the device's folders.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = mainScreen()
        AppDriver.fragment(main, HomeInfoFragment::class.java)
        AppDriver.click(main, R.id.iv_setting)
        val settings = AppDriver.nextUntil(SettingsActivity::class.java, "autosync")
        AppDriver.fragment(settings, SettingsInfoFragment::class.java)
        AppDriver.click(settings, R.id.btn_auto_upload)
        val autoSync = AppDriver.fragment(settings, SettingsAutoSyncFragment::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the stored settings and the device's folders come

        AppDriver.click(settings, R.id.switch_auto_sync)
        // The video row's title opens its choices; the "never" box sits in the same included row.
        AppDriver.click(settings, R.id.include_video_autosync, R.id.tv_title_check)
        AppDriver.click(settings, R.id.include_video_autosync, R.id.checkbox_autosync_never)
        AppDriver.save(settings, "autosync-chosen")
        AppDriver.click(autoSync.requireView().findViewById<View>(R.id.iv_toolbar_back)) // its own, over the list's

        AppDriver.fragment(settings, SettingsInfoFragment::class.java)
        // Read from the device storage after going back, so the choice must have been saved, not
        // only shown.
        assertEquals(true, storage.isAutoSyncEnabled)
        // Both states are compared as one list, so a failure shows the two values together.
        assertEquals(listOf(2, 0), listOf(storage.photosSyncState, storage.videosSyncState))
        AppDriver.click(settings, R.id.btn_auto_upload)
        AppDriver.fragment(settings, SettingsAutoSyncFragment::class.java)
        val switch = AppDriver.view(settings, R.id.switch_auto_sync) as CompoundButton
        // The reopened screen sets its switch from storage after it opens, so the state is waited
        // for, not read at once.
        AppDriver.waitUntil("auto sync shown on") { switch.isChecked }
    }
}
