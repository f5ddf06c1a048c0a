package com.gallavio.util.bus;

import java.util.ArrayList;
import java.util.List;

/**
 * The process-wide message bus: a message is handed to every handler registered for its class
 * or for one of its superclasses, in registration order: on the sender's thread, or on a new
 * thread for a handler that asks for it (runOnSeparateThread).
 */
public class Bus {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static Bus instance;

    /**
     * types and handlers are parallel lists: index i pairs a class with its handler. Both change
     * together under the bus lock.
     */
    private final List<Class<?>> types = new ArrayList<Class<?>>();
    private final List<BusMessageHandler> handlers = new ArrayList<BusMessageHandler>();

    public static synchronized Bus getInstance() {
        if (instance == null) {
            instance = new Bus();
        }
        return instance;
    }

    public synchronized void registerMessageHandler(Class<?> type, BusMessageHandler handler) {
        // Compares by identity. The same pair registered twice is kept once, but the same handler
        // under another class is a separate entry.
        for (int i = 0; i < handlers.size(); i++) {
            if (types.get(i) == type && handlers.get(i) == handler) {
                return;
            }
        }
        types.add(type);
        handlers.add(handler);
    }

    public synchronized void unregisterMessageHandler(Class<?> type, BusMessageHandler handler) {
        // Walks backwards so a removal doesn't shift entries not yet visited.
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (types.get(i) == type && handlers.get(i) == handler) {
                types.remove(i);
                handlers.remove(i);
            }
        }
    }

    public void sendMessage(final BusMessage message) {
        // Receivers are collected under the lock and called outside it. Registrations made during
        // delivery do not affect this message.
        List<BusMessageHandler> receivers = new ArrayList<BusMessageHandler>();
        synchronized (this) {
            for (int i = 0; i < handlers.size(); i++) {
                // isInstance also matches handlers registered for a superclass.
                if (types.get(i).isInstance(message)) {
                    receivers.add(handlers.get(i));
                }
            }
        }
        for (final BusMessageHandler handler : receivers) {
            if (handler.runOnSeparateThread()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handler.receiveMessage(message);
                    }
                }, "Bus").start();
            } else {
                handler.receiveMessage(message);
            }
        }
    }
}
