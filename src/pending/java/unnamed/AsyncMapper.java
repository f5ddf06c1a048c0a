/*
 * Maps each element of a source through an asynchronous mapper, writes each result back with put,
 * and reports to the completion callback once, either when every element is done or on the first
 * error. mapAll copies the elements first. For each element it reads the value, raises a shared
 * pending counter and hands the value to the mapper. The mapper's ValueCallback calls put and then
 * counts the element done. A shared cancelled flag stops successes and errors that arrive after
 * the first error from reaching the completion callback.
 */
package unnamed;

import com.facebook.FacebookException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AsyncMapper {
    private AsyncMapper() { }

    public interface Source<T> {

        Iterator<T> iterator();

        Object get(T element);

        void put(T element, Object value, ErrorCallback callback);
    }

    public interface ValueMapper {
        void map(Object value, ValueCallback callback);
    }

    public interface ErrorCallback {
        void onError(FacebookException exception);
    }

    public interface ValueCallback extends ErrorCallback {
        void onValue(Object value);
    }

    public interface CompletionCallback extends ErrorCallback {
        void onComplete();
    }

    public static <T> void mapAll(final Source<T> collection, final ValueMapper valueMapper,
                                  final CompletionCallback completion) {

        // The first error sets this flag, and from then on the shared callback ignores every later
        // completion and error.
        final ValueHolder<Boolean> cancelled = new ValueHolder<>(false);
        // starts at 1 so completion waits until every element has been handed to the mapper
        final ValueHolder<Integer> pending = new ValueHolder<>(1);

        // This single callback is shared by all elements and is also passed to put, so errors
        // reported by put go through the same cancel logic.
        final CompletionCallback callback = new CompletionCallback() {
            @Override
            public void onComplete() {
                if (!cancelled.value) {
                    --pending.value;
                    if (pending.value == 0) {
                        completion.onComplete();
                    }
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (cancelled.value) {
                    return;
                }

                cancelled.value = true;
                completion.onError(error);
            }
        };

        // The loop runs over a copy, so put calls made while the loop is running, including
        // synchronous ones from the mapper, act on the source while its own iterator is no longer
        // in use.
        for (T element : iterateCopy(collection.iterator())) {
            final T forLambda = element;
            Object value = collection.get(element);
            ValueCallback valueCallback = new ValueCallback() {
                @Override
                public void onValue(Object value) {
                    collection.put(forLambda, value, callback);
                    // The element counts as done only after put. If put reported an error
                    // synchronously, cancelled is already set and this call does nothing.
                    callback.onComplete();
                }

                @Override
                public void onError(FacebookException error) {
                    callback.onError(error);
                }
            };

            // The counter is raised before map, so a synchronous mapper cannot bring it to zero in
            // the middle of the loop. With two synchronous elements the count goes 1, 2, 1, 2, 1,
            // and the final call makes it 0.
            ++pending.value;
            valueMapper.map(value, valueCallback);
        }

        // This drops the starting 1. For an empty source it alone takes the count from 1 to 0 and
        // completes at once.
        callback.onComplete();
    }

    /**
     * Drains the iterator into a new list; an empty iterator gives an empty list.
     */
    private static <T> List<T> iterateCopy(Iterator<T> iterator) {
        List<T> list = new LinkedList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }

        return list;
    }
}
