/*
 * Creates ViewWrappers only through wrap, which returns a new ViewWrapperImpl around the given
 * view; the constructor is package-private.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

@ExperimentalApi2
public abstract class ViewWrapper extends BaseViewWrapper {
    ViewWrapper() {
    }

    @CheckResult
    @NonNull
    public static ViewWrapper wrap(@NonNull View view) {
        return new ViewWrapperImpl(view);
    }
}
