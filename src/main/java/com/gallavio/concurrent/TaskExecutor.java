/*
 * Runs tasks on worker threads that share one priority-ordered queue. scheduleTaskWithPriority
 * inserts a task and starts a worker while fewer than maxThreads exist. Each worker takes the head
 * of the queue, runs it, and exits once the queue is empty. After a run, the task's
 * shallBeRescheduled answer decides whether a timer puts it back later with the same priority. The
 * queued and priorities lists run in parallel and are kept in step under the executor's lock.
 */
package com.gallavio.concurrent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Runs scheduled tasks on up to maxThreads worker threads, highest priority first (equal
 * priorities in scheduling order). getTasks lists the tasks still waiting or running. After each
 * run the task is asked whether to run again (shallBeRescheduled) and is queued again at that time.
 */
public class TaskExecutor {
    private static final int DEFAULT_PRIORITY = 5;
    private static final int DEFAULT_MAX_THREADS = 3;

    private final Vector<Task> queued = new Vector<Task>();
    private final Vector<Integer> priorities = new Vector<Integer>();
    private final Vector<Task> running = new Vector<Task>();
    private final Map<Task, Integer> runningPriorities = new HashMap<Task, Integer>();
    /**
     * Holds the attempt number of a task requeued by the timer; it is read and removed when that
     * run ends, and a task with no entry counts as attempt 0.
     */
    private final Map<Task, Integer> attempts = new HashMap<Task, Integer>();
    private Timer rescheduleTimer;
    private int maxThreads = DEFAULT_MAX_THREADS;
    /**
     * The number of live workers, raised when one starts and lowered when it exits.
     */
    private int threads = 0;

    public TaskExecutor() {
    }

    public synchronized void setMaxThreads(int maxThreads) {
        this.maxThreads = maxThreads;
    }

    public void scheduleTask(Task task) {
        scheduleTaskWithPriority(task, DEFAULT_PRIORITY);
    }

    public synchronized void scheduleTaskWithPriority(Task task, int priority) {
        enqueue(task, priority);
        // When every worker is busy, no thread starts; the task waits until a worker loops back to
        // the queue.
        if (threads < maxThreads) {
            threads++;
            Thread worker = new Thread(this::work, "TaskExecutor");
            worker.start();
        }
    }

    /** Moves a waiting task to the given priority; a running task is left as is. */
    public synchronized void changePriority(Task task, int priority) {
        int idx = queued.indexOf(task);
        if (idx >= 0) {
            queued.remove(idx);
            priorities.remove(idx);
            enqueue(task, priority);
        }
    }

    /** The scheduled or running task equal to the given one, or null. */
    public synchronized Task findTask(Task task) {
        for (Task t : running) {
            if (t.equals(task)) {
                return t;
            }
        }
        for (Task t : queued) {
            if (t.equals(task)) {
                return t;
            }
        }
        return null;
    }

    public synchronized Vector getTasks() {
        Vector<Task> all = new Vector<Task>(running);
        all.addAll(queued);
        return all;
    }

    private synchronized void reschedule(final Task task, final int priority, final int attempt, long when) {
        // Created on first use as a daemon timer, so pending retries don't keep the process alive.
        if (rescheduleTimer == null) {
            rescheduleTimer = new Timer("TaskExecutor-reschedule", true);
        }
        // A time already past gives a delay of 0, so the task is requeued at once.
        rescheduleTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (TaskExecutor.this) {
                    // The attempt is recorded before queueing, so the next run passes it to
                    // shallBeRescheduled: 0 after the first run, then 1, 2 and so on.
                    attempts.put(task, attempt);
                    scheduleTaskWithPriority(task, priority);
                }
            }
        }, Math.max(0, when - System.currentTimeMillis()));
    }

    private void enqueue(Task task, int priority) {
        int pos = 0;
        // Skips every entry with a priority at least as high, so higher numbers go first and equal
        // ones keep their order. With priorities 7, 5, 5, a new 5 lands at index 3 and a new 6 at
        // index 1.
        while (pos < priorities.size() && priorities.get(pos) >= priority) {
            pos++;
        }
        queued.add(pos, task);
        priorities.add(pos, priority);
    }

    private void work() {
        while (true) {
            Task task;
            synchronized (this) {
                // A worker also exits when threads exceeds maxThreads, which lets a lowered
                // setMaxThreads shrink the pool as tasks finish.
                if (queued.isEmpty() || threads > maxThreads) {
                    threads--;
                    return;
                }
                task = queued.remove(0);
                running.add(task);
                runningPriorities.put(task, priorities.remove(0));
            }
            Throwable failure = null;
            try {
                // Runs outside the lock, so other threads can schedule, find or list tasks in the
                // meantime.
                task.run();
            } catch (RuntimeException e) {
                com.gallavio.util.Log.error("TaskExecutor", "Task " + task.getId() + " failed", e);
                failure = e;
            }
            int priority;
            int attempt;
            synchronized (this) {
                running.remove(task);
                priority = runningPriorities.remove(task);
                Integer done = attempts.remove(task);
                attempt = done == null ? 0 : done;
            }
            // Asked outside the lock. A negative answer drops the task; any other time requeues it
            // through reschedule with the next attempt number.
            long when = task.shallBeRescheduled(attempt, failure);
            if (when >= 0) {
                reschedule(task, priority, attempt + 1, when);
            }
        }
    }
}
