/*
 * Function that turns a non-null SourceResult of T into a non-null R.
 */
package unnamed;

import coil.fetch.SourceResult;
import org.jetbrains.annotations.NotNull;

public interface ResultMapper2<T, R> {

    @NotNull
    R apply(@NotNull SourceResult<T> input);
}
