/*
 * Calls scheduleIfLoggedIn twice against a freshly initialized work manager and then checks the
 * unique "BACKGROUND_SYNC" work. The storage gets an account name and auto sync before the
 * scheduler is built, and each call is followed by a blocking query of that work and an idle of
 * the main looper, so both requests are processed before the final count.
 */
package tr.com.sysabex.synchronization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import tr.com.sysabex.testing.RealApp;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.data.UserSessionStorage;

/** With auto sync on, the scheduler leaves one periodic background sync with the work manager. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncSchedulerTest {

    @After
    public void tearDown() {
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }
    @Test
    public void schedulesThePeriodicSyncOnceWhenAutoSyncIsOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run runs work on the calling thread, and the single-thread task executor
        // handles the work manager's bookkeeping one task at a time.
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        WorkManager workManager = WorkManager.getInstance(context);
        // Trampoline schedulers run the storage's Rx work on the calling thread.
        UserSessionStorage storage = new UserSessionStorage(context, new Gson(), Schedulers.trampoline(), Schedulers.trampoline());
        storage.setCurrentAccountName("user@example.com");
        storage.setAutoSyncEnabled(true);
        BackgroundSyncScheduler scheduler = new BackgroundSyncScheduler(context, storage);

        for (int i = 0; i < 2; i++) {
            scheduler.scheduleIfLoggedIn();
            // Blocking on this query waits for the task executor to reach it, after this call's
            // enqueue.
            workManager.getWorkInfosForUniqueWork("BACKGROUND_SYNC").get();
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("BACKGROUND_SYNC").get();
        // Two calls, yet only one entry under the unique name.
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
