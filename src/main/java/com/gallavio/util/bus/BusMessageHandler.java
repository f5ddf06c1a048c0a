package com.gallavio.util.bus;

/** Receives the bus messages of the classes it is registered for. */
public interface BusMessageHandler {
    /**
     * Called on the sender's thread unless runOnSeparateThread returns true.
     */
    void receiveMessage(BusMessage message);

    /** Whether the messages are handed over on a thread of their own instead of the sender's. */
    boolean runOnSeparateThread();
}
