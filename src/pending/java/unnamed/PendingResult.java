/*
 * Combines a Future with an ImageTarget for the same result type.
 */
package unnamed;

import java.util.concurrent.Future;

public interface PendingResult<R> extends Future<R>, ImageTarget<R> {

}
