package com.gallavio.concurrent;

/** A unit of work run by a TaskExecutor. */
public interface Task extends Runnable {
    /**
     * Tasks with the same id count as the same work; ItemTask's equals compares the ids.
     */
    String getId();

    /**
     * Asked after each run (t is what the run threw, or null; attempt counts the runs before
     * this one): the time (epoch milliseconds) to run the task again, or a negative value for never.
     */
    long shallBeRescheduled(int attempt, Throwable t);
}
