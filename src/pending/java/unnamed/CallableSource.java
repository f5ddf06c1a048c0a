/*
 * Supplies a collection of Kotlin callables, marked as a non-null result.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.KCallable;

public interface CallableSource {

    @NonNullResult
    Collection<KCallable<?>> getCallables();
}
