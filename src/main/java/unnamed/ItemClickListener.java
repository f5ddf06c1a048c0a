/*
 * Callback with a single no-argument method, onComplete, returning nothing.
 */
package unnamed;

public interface ItemClickListener {
    void onComplete();
}
