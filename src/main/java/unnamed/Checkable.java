package unnamed;

/**
 * Single-method interface for anything exposing a boolean checked state.
 */
public interface Checkable {
    /**
     * @return {@code true} if checked, {@code false} otherwise.
     */
    boolean isChecked();
}
