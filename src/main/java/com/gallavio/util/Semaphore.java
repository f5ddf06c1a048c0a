package com.gallavio.util;

/** A lock taken by one holder at a time (a semaphore with a single permit). */
public class Semaphore extends java.util.concurrent.Semaphore {

    public Semaphore() {
        // One permit, so a second acquire blocks until the holder releases.
        super(1);
    }
}
