/*
 * Static helpers that connect a RadioGroup to RxJava. One returns a consumer that checks the
 * button whose id is given, or clears the group for -1. The other returns an observable of
 * checked-id changes built on the same group.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import io.reactivex.Observable;

public final class RxRadioGroup {
    private RxRadioGroup() {
        // Throwing here, not only hiding the constructor, also stops instances created by
        // reflection.
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static ThrowingConsumer2<? super Integer> checkedConsumer(
            @NonNull RadioGroup view) {
        Preconditions.checkNotNull(view, "view == null");

        return new ThrowingConsumer2<Integer>() {
            @Override
            public void accept(Integer value) {
                // -1 means no button is checked
                if (value == -1) {
                    view.clearCheck();
                } else {
                    view.check(value);
                }
            }
        };
    }

    @CheckResult
    @NonNull
    public static Observable<Integer> checkedChanges(@NonNull RadioGroup view) {
        Preconditions.checkNotNull(view, "view == null");
        return new RadioGroupCheckedObservable(view);
    }
}
