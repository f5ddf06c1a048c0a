package unnamed;

/**
 * A single-item test that is also a FlowSubscriber.
 */
public interface ItemPredicate<T> extends FlowSubscriber<T> {

    /**
     * Performs a check on the provided value and returns a boolean.
     *
     * @param item the value to check
     * @return {@code true} if {@code item} passes the test, {@code false} otherwise
     */
    boolean test(T item);

}
