/*
 * Supplies two kinds of executors: one shared executor that hands each task to the Android main
 * looper, and a new background thread pool, sized from the processor count, on every request. The
 * outer static methods delegate to the nested ExecutorFactory in Companion, which calls back into
 * the outer static getters and singleton. Each pool is a separate object, so whoever asks for it
 * owns it and its shutdown.
 */
package unnamed;

import android.os.Handler;
import kotlin.jvm.JvmStatic;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides an executor that runs tasks on the main thread and creates background thread pools
 * sized from the number of available processors.
 */
public final class AppExecutors {
    private static final long STATE_VERSION = 1L;

    @NotNull
    public static final ExecutorFactory Companion = new ExecutorFactory(null);

    @NotNull
    private static final AppExecutors INSTANCE = new AppExecutors();

    /**
     * Static fields initialize in textual order, so CPU_COUNT must stay above the two sizes that
     * read it; with 4 processors the core size is 5 and the maximum 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static final int CORE_POOL_SIZE = AppExecutors.CPU_COUNT + 1;

    @NotNull
    private final Executor mainExecutor = new MainThreadExecutor();

    private static final int MAX_POOL_SIZE = AppExecutors.CPU_COUNT * 2 + 1;

    private AppExecutors() {}

    public static final int getCorePoolSize() {
        return CORE_POOL_SIZE;
    }

    public static final AppExecutors getInstance() {
        return INSTANCE;
    }

    public static final int getMaxPoolSize() {
        return MAX_POOL_SIZE;
    }

    public static final Executor mainExecutorOf(AppExecutors executors) {
        return executors.mainExecutor;
    }

    @JvmStatic
    @NotNull
    public static final ExecutorService createIoExecutor() {
        return Companion.createIoExecutor();
    }

    @JvmStatic
    @NotNull
    public static final Executor getMainExecutor() {
        return Companion.getMainExecutor();
    }

    public static final class ExecutorFactory {

        private ExecutorFactory() {
            super();
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor so the
         * outer class can build Companion.
         */
        public ExecutorFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates a new pool whose core threads also time out after one idle second.
         */
        @JvmStatic
        @NotNull
        public final ExecutorService createIoExecutor() {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(AppExecutors.getCorePoolSize(), AppExecutors.getMaxPoolSize(), 1L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue());
            // With the one-second keep-alive, even core threads exit when idle, so an unused pool
            // shrinks to no threads.
            executor.allowCoreThreadTimeOut(true);
            return executor;
        }

        @JvmStatic
        @NotNull
        public final Executor getMainExecutor() {
            return AppExecutors.mainExecutorOf(AppExecutors.getInstance());
        }
    }

    /**
     * Posts every task to the main looper.
     */
    private static final class MainThreadExecutor implements Executor {

        public MainThreadExecutor() {
            super();
        }

        @Override
        public void execute(@NotNull Runnable command) {
            Intrinsics.checkNotNullParameter(command, "command");
            // A new Handler is made per call and the task is always queued, so it runs later even
            // when called from the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
