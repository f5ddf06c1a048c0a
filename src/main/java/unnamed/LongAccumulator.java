/*
 * Contract for adding long values, reading a long result, and clearing.
 */
package unnamed;

@TypeMarker
interface LongAccumulator {
    void add(long value);

    void clear();

    long get();
}
