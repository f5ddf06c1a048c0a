package unnamed;

/**
 * Push source. subscribe takes a non-null observer that receives its items.
 */
public interface Wi3<T> {

    /**
     * Subscribes the given observer to this source.
     *
     * @param observer the observer to subscribe
     */
    void subscribe(@NonNullAnnotation Observer3<? super T> observer);
}
