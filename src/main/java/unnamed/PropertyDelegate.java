/*
 * Property delegate for a BaseObservable owner. A read returns the stored value. A write that
 * changes it stores the new value, notifies data binding under propertyId and then runs an
 * optional callback.
 */
package unnamed;

import androidx.databinding.BaseObservable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PropertyDelegate<R extends BaseObservable, T> {
    private T value;
    private final int propertyId;
    @Nullable
    private final Function0<Unit> onChanged;

    public PropertyDelegate(T value, int propertyId, @Nullable Function0<Unit> onChanged) {
        this.value = value;
        this.propertyId = propertyId;
        this.onChanged = onChanged;
    }

    public final T getValue(@NotNull R thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "receiver");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    /**
     * Intrinsics.areEqual compares by equals and treats null over null as equal, so writing an
     * equal value triggers no notification and no callback. The value is stored before the
     * notification, and the notification comes before onChanged.
     */
    public final void setValue(@NotNull R thisRef, @NotNull KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "receiver");
        Intrinsics.checkNotNullParameter(property, "property");
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            thisRef.notifyPropertyChanged(this.propertyId);
            Function0<Unit> function0 = this.onChanged;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
