/*
 * Configures an EventBus2 with a caller-supplied executor and the dispatcher from
 * EventDispatcher2.queued(); any constructor not given an identifier or exception handler uses
 * "default" and EventBus2.DefaultExceptionHandler.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.common.eventbus.SubscriberExceptionHandler;

@ConcurrencyMarker
public class ExecutorEventBus extends EventBus2 {

    public ExecutorEventBus(String identifier, Executor executor) {
        super(
                identifier,
                executor,
                EventDispatcher2.queued(),
                EventBus2.DefaultExceptionHandler.INSTANCE);
    }

    /**
     * The identifier is fixed at "default"; only the exception handler comes from the caller.
     */
    public ExecutorEventBus(Executor executor, SubscriberExceptionHandler subscriberExceptionHandler) {
        super("default",
                executor,
                EventDispatcher2.queued(),
                subscriberExceptionHandler);
    }

    /**
     * Uses both defaults, so it matches the identifier constructor called with "default".
     */
    public ExecutorEventBus(Executor executor) {
        super(
                "default",
                executor,
                EventDispatcher2.queued(),
                EventBus2.DefaultExceptionHandler.INSTANCE);
    }
}
