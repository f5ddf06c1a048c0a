package com.gallavio.concurrent;

import java.util.Vector;

/**
 * Runs scheduled tasks on up to maxThreads worker threads, highest priority first (equal
 * priorities in scheduling order). getTasks lists the tasks still waiting or running.
 */
public class TaskExecutor {
    private static final int DEFAULT_PRIORITY = 5;
    private static final int DEFAULT_MAX_THREADS = 3;

    private final Vector<Task> queued = new Vector<Task>();
    private final Vector<Integer> priorities = new Vector<Integer>();
    private final Vector<Task> running = new Vector<Task>();
    private int maxThreads = DEFAULT_MAX_THREADS;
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

    private void enqueue(Task task, int priority) {
        int pos = 0;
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
                if (queued.isEmpty() || threads > maxThreads) {
                    threads--;
                    return;
                }
                task = queued.remove(0);
                priorities.remove(0);
                running.add(task);
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                com.gallavio.util.Log.error("TaskExecutor", "Task " + task.getId() + " failed", e);
            } finally {
                synchronized (this) {
                    running.remove(task);
                }
            }
        }
    }
}
