/*
 * Closed set of four request states (success, loading, failure and empty), each a single shared
 * INSTANCE. States carry no data and are compared by identity or instanceof.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Retention2
public abstract class RequestState extends BaseState {

    /**
     * Every nested state calls this constructor with a null marker, and it simply delegates to the
     * private one.
     */
    public RequestState(DefaultConstructorMarker marker) {
        this();
    }

    private RequestState() {
        // Passes null to BaseState.
        super(null);
    }

    public static final class Success extends RequestState {
        @NotNull public static final RequestState.Success INSTANCE = new RequestState.Success();

        private Success() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Loading extends RequestState {
        @NotNull public static final RequestState.Loading INSTANCE = new RequestState.Loading();

        private Loading() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Failure extends RequestState {
        @NotNull public static final RequestState.Failure INSTANCE = new RequestState.Failure();

        private Failure() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Empty extends RequestState {
        @NotNull public static final RequestState.Empty INSTANCE = new RequestState.Empty();

        private Empty() {
            super((DefaultConstructorMarker)null);
        }
    }
}
