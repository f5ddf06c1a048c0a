package unnamed;

import androidx.annotation.NonNull;

/**
 * Turns a downstream observer into an observer of the upstream values.
 *
 * @param <Downstream> the value type the downstream observer receives
 * @param <Upstream> the value type the returned observer receives
 */
public interface Operator<Downstream, Upstream> {
    /**
     * Builds the observer handed upstream; it may throw, and the result must not be null.
     */
    @NonNull
    Observer2<? super Upstream> apply(@NonNull Observer2<? super Downstream> observer) throws Exception;
}
