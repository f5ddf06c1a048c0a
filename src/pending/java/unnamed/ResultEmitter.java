/*
 * Describes a result holder that reports completion, error, cancellation and emptiness, negotiates
 * a fusion mode and emits values to an observer.
 */
package unnamed;

public interface ResultEmitter<T, U> {

    boolean isDone();

    Throwable getError();

    int requestFusion(int mode);

    boolean isCancelled();

    boolean isEmpty();

    void emit(Observer3<? super U> observer, T value);
}
