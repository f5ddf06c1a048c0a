package tr.com.sysabex.ui.settings.autosync

import com.google.gson.Gson
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.AutoSyncVo

/** The auto-sync settings (on/off, photos on Wi-Fi only, videos never) are kept in the session and read back. */
@RunWith(RobolectricTestRunner::class)
class SettingsAutoSyncPresenterTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun keepsTheChosenAutoSyncSettings() {
        val context = RuntimeEnvironment.getApplication()
        val storage = UserSessionStorage(context, Gson(), Schedulers.trampoline(), Schedulers.trampoline())
        storage.setCurrentAccountName("user@example.com")
        startKoin { modules(module { single { storage } }) }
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
