/*
 * Provides a static factory that turns an AbsListView into an Observable of scroll events. The
 * constructor throws, so the class cannot be instantiated.
 */
package unnamed;

import android.widget.AbsListView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import io.reactivex.Observable;

public final class RxAbsListView {
    private RxAbsListView() {
        throw new AssertionError("No instances.");
    }

    @NonNull
    @CheckResult
    public static Observable<ListScrollEvent> scrollEvents(@NonNull AbsListView absListView) {
        // The null check runs when scrollEvents is called, not at subscription.
        ObserverValidator.checkNotNull(absListView, "absListView == null");
        return new ListScrollEventObservable(absListView);
    }
}
