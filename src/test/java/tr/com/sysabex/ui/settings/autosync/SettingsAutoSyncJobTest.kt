package tr.com.sysabex.ui.settings.autosync

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.AutoSyncVo

/** The auto-sync settings (on/off, photos on Wi-Fi only, videos never) are kept in the session and read back. */
@RunWith(RobolectricTestRunner::class)
class SettingsAutoSyncPresenterTest {

    /** The application started Koin and locked Rx's plugins down: the next test's application does both again. */
    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins::class.java.getDeclaredMethod("unlock").apply { isAccessible = true }.invoke(null)
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun keepsTheChosenAutoSyncSettings() {
        val storage = KoinJavaComponent.get(UserSessionStorage::class.java)
        storage.setCurrentAccountName("user@example.com")
        val presenter = SettingsAutoSyncPresenter()

        val chosen = AutoSyncVo()
        chosen.isAutoSyncEnabled = true
        chosen.photosSyncState = 1
        chosen.videosSyncState = 0
        presenter.saveAutoSyncStateToUserStorage(chosen)

        val shown = presenter.getAutoSyncVo()
        assertTrue(storage.isAutoSyncEnabled)
        assertTrue(shown.isAutoSyncEnabled)
        assertEquals(1, shown.photosSyncState)
        assertEquals(0, shown.videosSyncState)

        chosen.isAutoSyncEnabled = false
        presenter.saveAutoSyncStateToUserStorage(chosen)
        assertFalse(presenter.getAutoSyncVo().isAutoSyncEnabled)
    }
}
