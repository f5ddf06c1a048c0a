/*
 * Defines a subject that is both an observable and an observer, with abstract state queries, and
 * can return a serialized wrapper of itself.
 */
package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public abstract class Subject<T> extends Observable<T> implements Observer3<T> {
    @NullableAnnotation
    public abstract Throwable getThrowable();

    public abstract boolean isOnComplete();

    public abstract boolean isOnError();

    public abstract boolean isOnNext();

    @NotNull
    public final Subject<T> asSerialized() {
        // A subject that is already a SerializedObserver is returned as is, so repeated calls
        // never wrap it twice.
        return this instanceof SerializedObserver ? this : new SerializedObserver<>(this);
    }
}
