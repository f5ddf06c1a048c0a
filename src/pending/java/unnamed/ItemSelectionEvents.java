/*
 * Entry point that returns an ObservableBase of item selections for an AdapterView; the
 * package-private constructor limits subclasses to this package.
 */
package unnamed;

import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

@ExperimentalApi2
public abstract class ItemSelectionEvents extends ObservableBase {
    ItemSelectionEvents() {
    }

    @CheckResult
    @NonNull
    public static ObservableBase itemSelections(@NonNull AdapterView<?> view) {
        return new ItemSelectionObservable(view);
    }
}
