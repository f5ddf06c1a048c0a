package com.gallavio.concurrent;

/** A unit of work run by a TaskExecutor. */
public interface Task extends Runnable {
    String getId();
}
