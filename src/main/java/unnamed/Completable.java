/*
 * Single callback interface with one no-argument completion method, onDone.
 */
package unnamed;

public interface Completable {
    void onDone();
}
