package tr.com.sysabex.synchronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tr.com.sysabex.testing.RealApp;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import tr.com.sysabex.data.UserSessionStorage;

/**
 * The work manager's background sync run, with the application's own work manager configuration:
 * with auto sync on and the app in the background it starts the sync service; with auto sync off it
 * takes its periodic schedule back.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncWorkerTest {

    private Application context;
    private UserSessionStorage storage;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // A work manager of this test's application, as the app configures it. Robolectric's
        // application info has no process name, so the work manager is told which process runs its
        // work (otherwise it takes this one for a secondary process and runs nothing).
        Configuration appConfiguration = ((Configuration.Provider) context).getWorkManagerConfiguration();
        // setDelegate replaces what WorkManager.getInstance returns. The app's worker factory
        // builds the app's workers as the app does.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(context, new Configuration.Builder()
                .setWorkerFactory(appConfiguration.getWorkerFactory())
                .setDefaultProcessName(Application.getProcessName()).build()));
        // A network that is up and validated, as the work's "connected" constraint asks on a device.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network as having internet and as validated.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        storage = KoinJavaComponent.get(UserSessionStorage.class);
        storage.setCurrentAccountName("user@example.com");
    }

    @After
    public void tearDown() {
        // Without this, the next test's getInstance would return this test's work manager.
        WorkManagerImpl.setDelegate(null);
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void inTheBackgroundItStartsTheSyncService() throws Exception {
        storage.setAutoSyncEnabled(true);

        new BackgroundSyncScheduler(context, storage).enqueueSync();

        // The worker starts the service from a work thread; the main looper is advanced until it
        // shows up.
        waitUntil("the sync service to start", () -> shadowOf(context).peekNextStartedService() != null);
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(SyncManagerService.class.getName(), started.getComponent().getClassName());

        // The service goes foreground with its notification and hands the run to the sync manager.
        SyncManagerService service = Robolectric.buildService(SyncManagerService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // The service's running flag is up once startCommand has returned.
        assertEquals(true, SyncManagerService.SyncManagerCompanion.getRunning());
    }

    @Test
    public void withAutoSyncOffItCancelsItsPeriodicSchedule() throws Exception {
        storage.setAutoSyncEnabled(false);

        BackgroundSyncWorker.Companion.schedule(context); // its first run is due at once

        // allMatch is true on an empty list, so the non-empty check stops the wait from ending
        // before the work is even listed.
        waitUntil("the periodic sync to be cancelled", () -> !periodicWork().isEmpty()
                && periodicWork().stream().allMatch(work -> work.getState() == WorkInfo.State.CANCELLED));
        // A cancelled run starts no service.
        assertNull(shadowOf(context).peekNextStartedService());
    }

    /**
     * Turns get()'s checked exceptions into an AssertionError, so this can be called inside a
     * BooleanSupplier.
     */
    private List<WorkInfo> periodicWork() {
        try {
            return WorkManager.getInstance(context).getWorkInfosForUniqueWork("BACKGROUND_SYNC").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Up to 3000 rounds, each 20 ms of real time and 100 ms of main-looper time: about a minute on
     * the wall clock, five minutes on the looper's.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a condition that turns true in the last round still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }
}
