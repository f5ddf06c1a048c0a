/*
 * Callback receiving an ItemsBundleContract result through its single method.
 */
package unnamed;

public interface ResultListener2 {
    void onResult(
            ItemsBundleContract result
    );
}
