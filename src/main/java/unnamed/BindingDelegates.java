/*
 * Static factories for PropertyDelegate that pass the initial value and int straight through;
 * create passes a null change callback, while createWithOnChange requires a non-null one.
 */
package unnamed;

import androidx.databinding.BaseObservable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BindingDelegates {
    @NotNull
    public static final <R extends BaseObservable, T> PropertyDelegate<R, T> create(T t, int i) {
        return new PropertyDelegate<>(t, i, null);
    }

    @NotNull
    public static final <R extends BaseObservable, T> PropertyDelegate<R, T> createWithOnChange(T t, int i, @NotNull Function0<Unit> onChange) {
        // Throws at once if onChange is null.
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        return new PropertyDelegate<>(t, i, onChange);
    }
}
