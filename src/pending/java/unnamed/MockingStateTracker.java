package unnamed;

import org.mockito.exceptions.misusing.RedundantListenerException;

/**
 * Tracks mocking state: listeners, plus the current and ongoing stubbing. The add and remove
 * methods return a MockingStateTracker, which allows chained calls.
 */
@LoggedMarker
public interface MockingStateTracker {

    /**
     * Adds a listener.
     *
     * @param listener the listener to add
     * @throws org.mockito.exceptions.misusing.RedundantListenerException if the listener is redundant.
     */
    @LoggedMarker
    MockingStateTracker addListener(MockingListener listener) throws RedundantListenerException;

    /**
     * Removes a listener.
     *
     * @param listener the listener to remove
     */
    @LoggedMarker
    MockingStateTracker removeListener(MockingListener listener);

    /**
     * The validator is accepted as a plain Object.
     */
    @LoggedMarker
    void validateState(Object validator);

    @LoggedMarker
    TrackedStubbing getStubbing();

    @LoggedMarker
    TrackedOngoingStubbing getOngoingStubbing();

    @LoggedMarker
    void reset();
}
