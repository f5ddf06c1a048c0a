/*
 * Abstract seek bar observable whose package-private constructor confines subclasses to its
 * package; create builds the concrete SeekBarProgressObserver around the given SeekBar.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

@ExperimentalApi2
public abstract class SeekBarChangeObservable extends SeekBarObservableBase {
    // Prevent external subclassing.
    SeekBarChangeObservable() {}

    @CheckResult
    @NonNull
    public static SeekBarChangeObservable create(@NonNull SeekBar view) {
        return new SeekBarProgressObserver(view);
    }
}
