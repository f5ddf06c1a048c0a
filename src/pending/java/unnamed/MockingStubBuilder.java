/*
 * A fluent builder interface for a MockingSession: each with method returns the builder so
 * settings can be chained, and build produces the session. Every member, and the interface itself,
 * carries LoggedMarker.
 */
package unnamed;

import org.mockito.exceptions.misusing.UnfinishedMockingSessionException;

@LoggedMarker
public interface MockingStubBuilder {

    @LoggedMarker
    MockingStubBuilder withMatcher(Option option);

    @LoggedMarker
    MockingStubBuilder withValue(Object objData);

    @LoggedMarker
    MockingStubBuilder withListener(MockingSessionLogger logger);

    /**
     * Declared to throw UnfinishedMockingSessionException, so implementations may refuse to build.
     */
    @LoggedMarker
    MockingSession build() throws UnfinishedMockingSessionException;

    @LoggedMarker
    MockingStubBuilder withArguments(Object... arguments);

    @LoggedMarker
    MockingStubBuilder withName(String name);
}
