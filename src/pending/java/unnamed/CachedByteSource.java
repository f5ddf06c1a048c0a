/*
 * Holds a download request and turns its status into a byte, remembering the last byte computed.
 * Every method locks the instance, so the source cannot change halfway through getValue, isEnabled
 * or hasValue.
 */
package unnamed;

public class CachedByteSource {
    private byte cachedValue = 0;
    private DownloadRequest currentSource;
    private synchronized byte convert(RequestStatus2.Status status) {
        return StatusEncoder.encode(status);
    }
    public synchronized DownloadRequest getSource() {
        return currentSource;
    }
    public synchronized byte getValue() {
        // With no source, the last computed byte is returned; before any source was ever set that
        // is 0, so hasValue reports false.
        if (currentSource == null) {
            return cachedValue;
        }
        // Each call with a source recomputes the status and overwrites the cache, so clearing the
        // source later keeps this value.
        return cachedValue = convert(RequestStatus2.statusOf(currentSource));
    }
    public synchronized boolean isEnabled() {
        final byte value = getValue();
        return StatusFlags.isEnabled(value);
    }
    public synchronized boolean hasValue() {
        final byte value = getValue();
        return value != 0;
    }
    public synchronized void setSource(DownloadRequest source) {
        this.currentSource = source;
    }
}
