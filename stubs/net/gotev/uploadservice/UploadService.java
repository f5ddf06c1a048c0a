/*
 * Stand-in for the modified net.gotev upload service the app was built with (4.x names on the 3.x
 * API). No registry serves it (Maven Central has 3.3 only, which lacks these members). Only the
 * members the app calls; uploads go through OkHttp.
 */
package net.gotev.uploadservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import net.gotev.uploadservice.http.okhttp.OkHttpStack;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Runs the uploads handed to it, UPLOAD_POOL_SIZE at a time, retrying a request whose connection
 * fails up to its max retries; reports to the request's delegate on the main thread; stops itself
 * after IDLE_TIMEOUT_MILLIS with nothing to do.
 */
public class UploadService extends Service {
    public static OkHttpStack HTTP_STACK = new OkHttpStack(new OkHttpClient());
    public static String NAMESPACE = "net.gotev";
    public static boolean REMOVE_FOREGROUND_NOTIFICATION_ON_COMPLETE = true;
    public static int PROGRESS_REPORT_INTERVAL = 100;
    public static int UPLOAD_POOL_SIZE = Runtime.getRuntime().availableProcessors();
    public static int NOTIFICATION_SMALL_ICON_ID;
    public static int NOTIFICATION_BIG_ICON_ID;
    public static String NOTIFICATION_TITLE;

    static final String EXTRA_UPLOAD_ID = "uploadId";

    /** Requests handed over by startUpload, until the service takes them. */
    private static final Map<String, UploadRequest> QUEUED = new ConcurrentHashMap<>();
    private static final Map<String, UploadRequest> RUNNING = new ConcurrentHashMap<>();
    /** The HTTP call of each running upload, so a stop can cancel it. */
    static final Map<String, Call> CALLS = new ConcurrentHashMap<>();
    private static final Set<String> CANCELLED = ConcurrentHashMap.newKeySet();

    /** How long the service waits with no upload before it stops. */
    public static long IDLE_TIMEOUT_MILLIS = 10000L;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    interface ProgressListener {
        void onProgress(long uploadedBytes);
    }

    static void enqueue(UploadRequest request) {
        QUEUED.put(request.uploadId, request);
    }

    /** Replaces the notification settings of a running or waiting upload. */
    public static void updateNotificationConfigForTask(String uploadId, UploadNotificationConfig config) {
        UploadRequest request = RUNNING.get(uploadId);
        if (request == null) {
            request = QUEUED.get(uploadId);
        }
        if (request != null) {
            request.notificationConfig = config;
        }
    }

    /** Stops one upload: a waiting one is dropped, a running one cancelled; its delegate gets onCancelled. */
    public static void stopUpload(String uploadId) {
        UploadRequest waiting = QUEUED.remove(uploadId);
        if (waiting != null) {
            if (waiting.delegate != null) {
                UploadInfo info = new UploadInfo(uploadId, System.currentTimeMillis(), 0, 0);
                new Handler(Looper.getMainLooper()).post(() -> waiting.delegate.onCancelled(waiting.context, info));
            }
            return;
        }
        if (RUNNING.containsKey(uploadId)) {
            CANCELLED.add(uploadId);
            Call call = CALLS.get(uploadId);
            if (call != null) {
                call.cancel();
            }
        }
    }

    /** Stops every upload and the service. */
    public static void stopAllUploads(Context context) {
        for (String uploadId : new ArrayList<>(QUEUED.keySet())) {
            stopUpload(uploadId);
        }
        for (String uploadId : new ArrayList<>(RUNNING.keySet())) {
            stopUpload(uploadId);
        }
        context.stopService(new Intent(context, UploadService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newFixedThreadPool(Math.max(1, UPLOAD_POOL_SIZE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UploadRequest request = intent == null ? null : QUEUED.remove(intent.getStringExtra(EXTRA_UPLOAD_ID));
        if (request != null) {
            RUNNING.put(request.uploadId, request);
            executor.execute(() -> run(request));
        }
        return START_NOT_STICKY;
    }

    private void run(UploadRequest request) {
        long start = System.currentTimeMillis();
        long total = request instanceof MultipartUploadRequest ? ((MultipartUploadRequest) request).totalBytes() : 0;
        long[] lastReport = {0};
        ProgressListener listener = uploaded -> {
            long now = SystemClock.uptimeMillis();
            if (now - lastReport[0] >= PROGRESS_REPORT_INTERVAL || uploaded == total) {
                lastReport[0] = now;
                UploadInfo info = new UploadInfo(request.uploadId, start, uploaded, total);
                post(request, delegate -> delegate.onProgress(this, info));
            }
        };
        IOException lastError = null;
        // Retries at once, with no wait between attempts, unlike the library's growing backoff.
        for (int attempt = 0; attempt <= request.maxRetries && !CANCELLED.contains(request.uploadId); attempt++) {
            if (attempt > 0) {
                post(request, delegate -> delegate.onUploadRestarted(request.uploadId));
            }
            try {
                ServerResponse response = request.send(listener);
                UploadInfo info = new UploadInfo(request.uploadId, start, total, total);
                Logger.info("Upload " + request.uploadId + " answered " + response.getHttpCode());
                if (response.getHttpCode() >= 200 && response.getHttpCode() < 400) {
                    post(request, delegate -> delegate.onCompleted(this, info, response));
                } else {
                    post(request, delegate -> delegate.onError(this, info, response, null));
                }
                finish(request);
                return;
            } catch (IOException e) {
                Logger.error("Upload " + request.uploadId + " attempt " + (attempt + 1) + " failed", e);
                lastError = e;
            }
        }
        UploadInfo info = new UploadInfo(request.uploadId, start, 0, total);
        if (CANCELLED.contains(request.uploadId)) {
            post(request, delegate -> delegate.onCancelled(this, info));
        } else {
            Exception error = new UploadRetriesLimitReachedException(lastError);
            post(request, delegate -> delegate.onError(this, info, null, error));
        }
        finish(request);
    }

    private interface DelegateCall {
        void call(UploadStatusDelegate delegate);
    }

    private void post(UploadRequest request, DelegateCall call) {
        if (request.delegate != null) {
            mainThread.post(() -> call.call(request.delegate));
        }
    }

    private void finish(UploadRequest request) {
        RUNNING.remove(request.uploadId);
        CANCELLED.remove(request.uploadId);
        mainThread.postDelayed(() -> {
            if (RUNNING.isEmpty() && QUEUED.isEmpty()) {
                stopSelf();
            }
        }, IDLE_TIMEOUT_MILLIS);
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
