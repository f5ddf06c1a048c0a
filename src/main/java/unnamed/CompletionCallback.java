/*
 * Callback with a single no-argument method, which makes it usable as a lambda for signalling
 * completion.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete();
}
