/*
 * A ProgressTask that carries an AtomicInteger counter threads can update without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

class RequestCounter extends ProgressTask {
    final AtomicInteger counter = new AtomicInteger();
}
