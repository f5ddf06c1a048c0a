/*
 * Keeps in memory the notifications that arrive on the bus and tells registered observers after
 * each change. The first getInstance call creates the instance and registers it for
 * NotificationMessage. receiveMessage appends, reset clears, and both then notify. Readers get
 * copies from getAllNotifications.
 */
package com.gallavio.client.notification;

import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;
import com.gallavio.util.bus.BusService;

import java.util.Vector;

/**
 * The notifications sent on the bus (NotificationMessage) since the last reset, kept in memory;
 * observers are told of every change.
 */
public class NotificationStorage implements BusMessageHandler {

    /** Told when the stored notifications change. */
    public interface NotificationStorageObserver {
        void notifyChange();
    }

    private static NotificationStorage instance;

    private final Vector<Notification> notifications = new Vector<Notification>();
    private final Vector<NotificationStorageObserver> observers = new Vector<NotificationStorageObserver>();

    public static synchronized NotificationStorage getInstance() {
        if (instance == null) {
            instance = new NotificationStorage();
            // Runs only on creation, so the bus has this one instance as its handler for
            // NotificationMessage.
            BusService.registerMessageHandler(NotificationMessage.class, instance);
        }
        return instance;
    }

    public void registerObserver(NotificationStorageObserver observer) {
        // An observer registered twice is kept once and told once per change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(NotificationStorageObserver observer) {
        observers.remove(observer);
    }

    /** The stored notifications, newest first when newestFirst is set, else in arrival order. */
    public Vector getAllNotifications(boolean newestFirst) {
        Vector<Notification> all = new Vector<Notification>();
        // Holding the Vector's own lock blocks add and clear, which lock on it too, while the loop
        // iterates.
        synchronized (notifications) {
            for (Notification n : notifications) {
                if (newestFirst) {
                    // Inserting each at the front reverses the order: stored a, b, c gives c, b,
                    // a.
                    all.add(0, n);
                } else {
                    all.add(n);
                }
            }
        }
        return all;
    }

    /** Removes every notification. */
    public void reset() {
        notifications.clear();
        notifyObservers();
    }

    @Override
    public void receiveMessage(BusMessage message) {
        Notification notification = ((NotificationMessage) message).getNotification();
        // A message without a notification changes nothing and notifies no one.
        if (notification != null) {
            notifications.add(notification);
            notifyObservers();
        }
    }

    @Override
    public boolean runOnSeparateThread() {
        return false;
    }

    private void notifyObservers() {
        // Iterates over a copy, so an observer can unregister itself inside notifyChange without
        // disturbing the loop.
        for (NotificationStorageObserver observer : new Vector<NotificationStorageObserver>(observers)) {
            observer.notifyChange();
        }
    }
}
