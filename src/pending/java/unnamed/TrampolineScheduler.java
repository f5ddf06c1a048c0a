/*
 * An RxJava Scheduler that runs work on the threads that submit it rather than on a pool.
 * scheduleDirect runs a task at once, or blocks the caller for the delay first. Each Worker keeps
 * a priority queue ordered by due time, then by submission count. The first thread to enqueue
 * becomes the drainer and runs queued tasks until the queue is empty; tasks submitted meanwhile,
 * even from inside a running task, are only queued and are picked up by that same loop.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

public final class TrampolineScheduler extends Scheduler {
    private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    TrampolineScheduler() {
    }

    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }

    @Override
    @NotNull
    public Scheduler.Worker createWorker() {
        return new Worker();
    }

    @Override
    @NotNull
    public Disposable scheduleDirect(@NotNull Runnable run) {
        // Whatever RxJavaPlugins.onSchedule returns for the task runs synchronously before this
        // returns, so the returned disposable has nothing left to cancel.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    @NotNull
    public Disposable scheduleDirect(@NotNull Runnable run, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay. If interrupted, the thread's
            // interrupt flag is restored, the exception goes to RxJavaPlugins.onError, and the
            // task never runs.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final int count;
        final long execTime;
        /**
         * Volatile because DisposeTask may set it from another thread while the drain loop reads
         * it.
         */
        volatile boolean disposed;
        final Runnable run;

        TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override // java.lang.Comparable
        public int compareTo(TimedRunnable o) {
            // Orders by execTime, and count breaks ties: two tasks both due at 100 run in enqueue
            // order, so count 3 runs before count 4.
            int result = ObjectHelper.compareLong(this.execTime, o.execTime);
            if (result == 0) {
                return ObjectHelper.compareInt(this.count, o.count);
            }
            return result;
        }
    }

    static final class Worker extends Scheduler.Worker implements Disposable {
        final AtomicInteger counter;
        final PriorityBlockingQueue<TimedRunnable> queue;
        volatile boolean disposed;
        /**
         * Counts enqueue calls not yet taken back by the drain loop; zero means no thread is
         * draining.
         */
        private final AtomicInteger wip;

        Worker() {
            this.queue = new PriorityBlockingQueue<>();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }

        @Override
        @NotNull
        public Disposable schedule(@NotNull Runnable run) {
            // Keyed with the current time, so the task sorts after anything due earlier and before
            // anything due later.
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        @NotNull
        public Disposable schedule(@NotNull Runnable run, long delay, @NotNull TimeUnit unit) {
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            // The wrapper sleeps until execTime when it runs, so a delayed task at the head of the
            // queue blocks the draining thread until it is due.
            return enqueue(new SleepRunnable(run, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            // Only sets the flag; the drain loop then clears the queue, and later enqueue calls
            // return at once.
            this.disposed = true;
        }

        Disposable enqueue(Runnable run, long execTime) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            TimedRunnable timedRunnable = new TimedRunnable(run, Long.valueOf(execTime), this.counter.incrementAndGet());
            this.queue.add(timedRunnable);
            // A nonzero previous value means another call is already draining, so this entry is
            // left for that loop and the caller gets a handle that can remove it.
            if (this.wip.getAndIncrement() != 0) {
                return Disposables.fromRunnable(new DisposeTask(timedRunnable));
            }
            int missed = 1;
            while (true) {
                if (!this.disposed) {
                    TimedRunnable polled = this.queue.poll();
                    if (polled == null) {
                        // Subtracting missed takes back every increment seen so far, and a nonzero
                        // result means more enqueues arrived meanwhile. Example: wip is 1 and a
                        // nested enqueue raises it to 2; once the queue empties, 2-1 gives 1, the
                        // loop polls again, and the next empty poll gives 0 and returns.
                        missed = this.wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        // Entries whose DisposeTask has already set the flag are skipped.
                        polled.run.run();
                    }
                } else {
                    // Once the worker is disposed, pending entries are dropped unrun.
                    this.queue.clear();
                    return EmptyDisposable.INSTANCE;
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        final class DisposeTask implements Runnable {
            final TimedRunnable timedRunnable;

            DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override // java.lang.Runnable
            public void run() {
                // The flag covers an entry that was already polled but not yet checked; the
                // removal keeps it from being polled later.
                this.timedRunnable.disposed = true;
                Worker.this.queue.remove(this.timedRunnable);
            }
        }
    }

    static final class SleepRunnable implements Runnable {
        private final Runnable decoratedRun;
        private final Worker worker;
        private final long execTime;

        SleepRunnable(Runnable decoratedRun, Worker worker, long execTime) {
            this.decoratedRun = decoratedRun;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override // java.lang.Runnable
        public void run() {
            // Disposal is checked both before and after the sleep. Example: execTime 1500 with now
            // at 1200 sleeps 300, then runs only if the worker is still not disposed; if now is
            // already past execTime, it runs at once.
            if (!this.worker.disposed) {
                long timeNow = this.worker.now(TimeUnit.MILLISECONDS);
                long j = this.execTime;
                if (j > timeNow) {
                    try {
                        Thread.sleep(j - timeNow);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        // The wrapped task is skipped after an interrupted sleep.
                        RxJavaPlugins.onError(e);
                        return;
                    }
                }
                if (!this.worker.disposed) {
                    this.decoratedRun.run();
                }
            }
        }
    }
}
