/*
 * BaseCounter subtype carrying an AtomicLong field that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

class SequenceCounter extends BaseCounter {

 final AtomicLong counter = new AtomicLong();

}
