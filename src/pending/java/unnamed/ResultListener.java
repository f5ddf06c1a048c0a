/*
 * Callback that receives a Disposable from the code invoking it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

@Keep2
public interface ResultListener {
    void onResult(Disposable subscription);
}
