package tr.com.sysabex.synchronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.testing.RealApp;

/**
 * The periodic sync job that the auto sync settings schedule (android-job, set up as the
 * application starts): scheduled once however often it is asked for; when it runs in the background
 * it starts the sync service, and with auto sync turned off it cancels itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncJobTest {

    private Application context;
    private UserSessionStorage storage;
    private SyncJobScheduler scheduler;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        storage = KoinJavaComponent.get(UserSessionStorage.class);
        storage.setCurrentAccountName("user@example.com");
        scheduler = KoinJavaComponent.get(SyncJobScheduler.class);
    }

    @After
    public void tearDown() {
        // The job manager outlives this test's application, so its requests are cancelled here.
        JobManager.instance().cancelAll(); // the job manager is process-wide
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }

    @Test
    public void theScheduledJobStartsTheSyncServiceInTheBackground() {
        storage.setAutoSyncEnabled(true);

        scheduler.scheduleJob();
        // Asked twice; the tag count below shows one request.
        scheduler.scheduleJob();

        assertEquals(1, JobManager.instance().getAllJobRequestsForTag(SyncJob.TAG).size());
        // The scheduler keeps the job's id in the storage.
        JobRequest request = JobManager.instance().getJobRequest(storage.getSyncJobId());
        assertEquals(Job.Result.SUCCESS, run(request));
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(SyncManagerService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withAutoSyncOffTheJobCancelsItself() {
        storage.setAutoSyncEnabled(true);
        scheduler.scheduleJob();
        JobRequest request = JobManager.instance().getJobRequest(storage.getSyncJobId());
        // Turned off after scheduling, so the job only finds out when it runs.
        storage.setAutoSyncEnabled(false);

        assertEquals(Job.Result.SUCCESS, run(request));

        assertEquals(0, JobManager.instance().getAllJobRequestsForTag(SyncJob.TAG).size());
        // The cancelled job's stored id goes back to -1.
        assertEquals(-1, storage.getSyncJobId());
        assertNull(shadowOf(context).getNextStartedService());
    }

    /** Runs the job as the platform's job service does when its time has come. */
    private Job.Result run(JobRequest request) {
        // The job runs on the calling thread, with no extras bundle.
        return new JobProxy.Common(context, new JobCat("SyncJobTest"), request.getJobId()).executeJobRequest(request, null);
    }
}
