/*
 * Abstract start-and-length pair whose create factory always returns a new EventRecord.
 */
package unnamed;

public abstract class Span {
    public static Span create(int start, long length) {
        return new EventRecord(start, length);
    }

    public abstract int getStart();

    public abstract long getLength();
}
