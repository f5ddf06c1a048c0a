package unnamed;

import org.junit.jupiter.api.extension.ExtensionContext;

class CallbackDispatcher {
    private CallbackDispatcher() {
    }

    /**
     * Hands every registered callback of the given type to the context's queue, one invocation each.
     *
     * @param eventType           Type of event
     * @param context             The service context
     * @param callbackInvoker     A callback invoker to call the actual callback method
     * @param <T>                 The event type
     */
    static <T extends Event2> void dispatchAll(Class<T> eventType, ServiceContext context, CallbackInvoker<T> callbackInvoker) {
        // The registry, public context and queue are read once, so every queued callback gets the
        // same public context.
        EventRegistry eventRegistry = context.getEventRegistry();
        ExtensionContext publicContext = context.getPublicContext();
        EventQueue eventQueue = context.getEventQueue();


        // Only enqueues; callbacks run whenever the queue runs them, not inside this call.
        EventStreams.forEach(
                eventRegistry.getAll(eventType),
                event -> eventQueue.enqueue(() -> callbackInvoker.invoke(event, publicContext))
        );
    }

    /**
     * Hands the registered callbacks of the given type to the context's queue in turn, and stops as soon as
     * the queue reports that it has stopped.
     *
     * @param eventType       Type of event
     * @param context         The service context
     * @param callbackInvoker A callback invoker to call the actual callback method
     * @param <T>             The event type
     */
    static <T extends Event2> void dispatchUntilCancelled(Class<T> eventType, ServiceContext context,  CallbackInvoker<T> callbackInvoker) {
        EventRegistry eventRegistry = context.getEventRegistry();
        ExtensionContext publicContext = context.getPublicContext();
        EventQueue eventQueue = context.getEventQueue();

        // The stop check comes after enqueueing, so the callback queued just before a stop is
        // still in the queue.
        for (T event : eventRegistry.getAll(eventType)) {
            eventQueue.enqueue(() -> callbackInvoker.invoke(event, publicContext));
            if (eventQueue.isStopped()) {
                break;
            }
        }
    }

    /**
     * May throw any Throwable; the queue decides how that is handled.
     */
    @FunctionalInterface
    protected interface CallbackInvoker<T extends Event2> {
        void invoke(T event, ExtensionContext publicContext) throws Throwable;
    }
}
