/*
 * from returns a new ViewObservableImpl for the view; the package-private constructor keeps
 * subclasses within this package.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

@ExperimentalApi
public abstract class ViewObservable extends BaseViewEvent {

    ViewObservable() {
    }

    @NonNull
    @CheckResult
    public static ViewObservable from(@NonNull View view) {
        return new ViewObservableImpl(view);
    }
}
