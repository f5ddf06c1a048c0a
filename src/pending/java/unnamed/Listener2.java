package unnamed;

/**
 * Callback for Event3 values; handle must be given a non-null event.
 */
public interface Listener2 {
    void handle(@NotNullable Event3 event);
}
