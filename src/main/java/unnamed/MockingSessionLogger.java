/*
 * Single-method logging callback for message strings; both the interface and its method carry
 * LoggedMarker.
 */
package unnamed;

@LoggedMarker
public interface MockingSessionLogger {
    @LoggedMarker
    void log(String message);
}
