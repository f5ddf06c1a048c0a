package com.gallavio.util.bus;

/** A message sent on the Bus; handlers subscribe to its class. */
public class BusMessage {
    private final Object message;

    /**
     * The payload may be any object, including null.
     */
    public BusMessage(Object message) {
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }
}
