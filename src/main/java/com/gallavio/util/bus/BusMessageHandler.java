package com.gallavio.util.bus;

/** Receives the bus messages of the classes it is registered for. */
public interface BusMessageHandler {
    void receiveMessage(BusMessage message);
}
