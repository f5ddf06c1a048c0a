/*
 * Keeps five shared Scheduler instances in static final fields filled once by the static
 * initializer. Four come from Callables whose call() reads a nested holder class, and each
 * Callable is handed to an RxJavaPlugins method; the trampoline one comes straight from
 * TrampolineScheduler.l(). Every public accessor except trampoline() passes the stored instance
 * through another RxJavaPlugins method on each call. start() and stop() walk all five schedulers
 * through those accessors before calling LifecycleHooks.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import org.jetbrains.annotations.NotNull;

/**
 * Utility class to access the standard Scheduler instances.
 * <p>
 * Apart from the trampoline scheduler, each instance is created and returned through
 * the RxJavaPlugins hooks.
 */
public final class Schedulers {

    @NotNull
    static final Scheduler newThreadScheduler;

    @NotNull
    static final Scheduler ioScheduler;

    @NotNull
    static final Scheduler computationScheduler;

    @NotNull
    static final Scheduler singleScheduler;

    @NotNull
    static final Scheduler trampolineScheduler;

    /**
     * Reading NewThreadHolder.scheduler here is what first initializes that holder, so its
     * scheduler is built only when call() runs.
     */
    static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    static {
        newThreadScheduler = RxJavaPlugins.J(new NewThreadCallable());

        ioScheduler = RxJavaPlugins.G(new IoCallable());

        computationScheduler = RxJavaPlugins.H(new ComputationCallable());

        // No Callable or plugin method is involved, so trampolineScheduler is whatever
        // TrampolineScheduler.l() returns.
        trampolineScheduler = TrampolineScheduler.l();

        singleScheduler = RxJavaPlugins.I(new SingleCallable());
    }

    private Schedulers() {
        // Throws even when reached through reflection, keeping the class a holder of static
        // members only.
        throw new IllegalStateException("No instances!");
    }

    @NotNull
    public static Scheduler io() {
        return RxJavaPlugins.X(ioScheduler);
    }

    @NotNull
    public static Scheduler createExecutor(@NotNull Executor executor) {
        // Same as createExecutorScheduler(executor, false).
        return new ExecutorScheduler(executor, false);
    }

    @Keep2
    @NotNull
    public static Scheduler createExecutorScheduler(@NotNull Executor executor, boolean interruptibleWorker) {
        return new ExecutorScheduler(executor, interruptibleWorker);
    }

    @NotNull
    public static Scheduler computation() {
        return RxJavaPlugins.Z(computationScheduler);
    }

    @NotNull
    public static Scheduler single() {
        return RxJavaPlugins.a0(singleScheduler);
    }

    public static void start() {
        // Each scheduler is fetched through its accessor, so i() is called on the instance the
        // RxJavaPlugins call returns, which need not be the stored field; LifecycleHooks.start()
        // runs only after all five.
        Scheduler io = io();
        io.i();

        Scheduler c = computation();
        c.i();

        Scheduler s = single();
        s.i();

        Scheduler nt = newThread();
        nt.i();

        Scheduler tr = trampoline();
        tr.i();

        LifecycleHooks.start();
    }

    @NotNull
    public static Scheduler newThread() {
        return RxJavaPlugins.c0(newThreadScheduler);
    }

    public static void stop() {
        // Mirrors start(): j() on each accessor's result in the same order, then
        // LifecycleHooks.stop().
        Scheduler io = io();
        io.j();

        Scheduler c = computation();
        c.j();

        Scheduler s = single();
        s.j();

        Scheduler nt = newThread();
        nt.j();

        Scheduler tr = trampoline();
        tr.j();

        LifecycleHooks.stop();
    }

    @NotNull
    public static Scheduler trampoline() {
        // Returned as stored, with no RxJavaPlugins call, unlike the other accessors.
        return trampolineScheduler;
    }

    static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    static final class ComputationCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }


    /**
     * Holder classes defer each scheduler's construction until the holder's field is first read,
     * through JVM class initialization.
     */
    static final class SingleHolder {
        static final Scheduler scheduler = new SingleScheduler();
    }

    static final class ComputationHolder {
        static final Scheduler scheduler = new ComputationScheduler();
    }

    static final class IoHolder {
        static final Scheduler scheduler = new IoScheduler();
    }

    static final class NewThreadHolder {
        static final Scheduler scheduler = new NewThreadScheduler();
    }
}
