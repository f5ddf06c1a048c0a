/*
 * A NumberSource that never reports empty and throws UnsupportedOperationException on every skip.
 */
package unnamed;

final class UnsupportedNumberSource implements NumberSource {

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public long skip(long time) {
        throw new UnsupportedOperationException();
    }
}
