/*
 * Immutable record of one event delivery: the bus, the event, the receiving subscriber object and
 * the Method to invoke on it. All four are set once in the package-private constructor, each
 * passed through J.E, and are exposed by plain getters with no other behaviour.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * An object representing an event being dispatched to a subscriber's subscriber method.
 */
@ConcurrencyMarker
public class SubscriberInvocation {

    private final EventBus2 eventBus;
    private final Object event;
    private final Object subscriber;
    private final Method subscriberMethod;

    SubscriberInvocation(EventBus2 eventBus, Object event, Object subscriber, Method subscriberMethod) {
        this.eventBus = com.google.common.base.J.E(eventBus);
        this.event = com.google.common.base.J.E(event);
        this.subscriber = com.google.common.base.J.E(subscriber);
        this.subscriberMethod = com.google.common.base.J.E(subscriberMethod);
    }

    public Object getEvent() {
        return event;
    }

    public EventBus2 getEventBus() {
        return eventBus;
    }

    public Object getSubscriber() {
        return subscriber;
    }

    public Method getSubscriberMethod() {
        return subscriberMethod;
    }
}
