/*
 * Forwards every call to the lazily created Bus singleton, so callers can register, unregister and
 * send without holding a Bus reference. The Bus itself does the type matching and the threading.
 */
package com.gallavio.util.bus;

/** Static access to the process-wide Bus. */
public final class BusService {

    private BusService() {
    }

    public static void registerMessageHandler(Class<?> type, BusMessageHandler handler) {
        Bus.getInstance().registerMessageHandler(type, handler);
    }

    public static void unregisterMessageHandler(Class<?> type, BusMessageHandler handler) {
        Bus.getInstance().unregisterMessageHandler(type, handler);
    }

    public static void sendMessage(BusMessage message) {
        Bus.getInstance().sendMessage(message);
    }
}
