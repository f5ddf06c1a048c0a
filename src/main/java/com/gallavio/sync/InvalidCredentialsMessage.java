package com.gallavio.sync;

import com.gallavio.util.bus.BusMessage;

/** Sent on the bus when the server refused the user's credentials; error is the HTTP status. */
public class InvalidCredentialsMessage extends BusMessage {

    private final int error;

    public InvalidCredentialsMessage(int error) {
        // The status is also handed to BusMessage, boxed.
        super(Integer.valueOf(error));
        this.error = error;
    }

    public int getError() {
        return error;
    }
}
