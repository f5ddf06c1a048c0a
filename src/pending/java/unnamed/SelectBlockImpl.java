/*
 * Holds the four pieces that make up a select clause: the clause object, the function that
 * registers a select instance, the function that turns a raw result into the clause result, and an
 * optional factory for a cancellation handler. Each SelectClause1 getter only returns the stored
 * value, and all fields are final, so the object is fixed once built.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.selects.SelectInstance;
import kotlin.Unit;

public final class SelectBlockImpl<Q> implements SelectClause1<Q> {
    @NotNull
    private final Object value;
    @NotNull
    private final Function3<Object, SelectInstance<?>, Object, Unit> registerBlock;
    @NotNull
    private final Function3<Object, Object, Object, Object> processResultBlock;
    @Nullable
    private final Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> onCancelBlock;

    public SelectBlockImpl(@NotNull Object value, @NotNull Function3<Object, ? super SelectInstance<?>, Object, Unit> registerBlock, @NotNull Function3<Object, Object, Object, ? extends Object> processResultBlock, @Nullable Function3<? super SelectInstance<?>, Object, Object, ? extends Function3<? super Throwable, Object, ? super CoroutineContext, Unit>> onCancelBlock) {
        this.value = value;
        // The double cast through raw Function3 narrows the wildcard parameter types to the stored
        // form; generics are erased, so nothing is checked at run time and a wrongly typed block
        // would only fail when called.
        this.registerBlock = (Function3<Object, SelectInstance<?>, Object, Unit>) (Function3) registerBlock;
        this.processResultBlock = (Function3<Object, Object, Object, Object>) processResultBlock;
        this.onCancelBlock = (Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>>) (Function3) onCancelBlock;
    }

    public SelectBlockImpl(Object value, Function3 registerBlock, Function3 processResultBlock, Function3 onCancelBlock, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of mask marks the fourth argument as omitted, giving a null onCancelBlock; for
        // example, mask 8 drops the passed value and mask 0 keeps it.
        this(value, registerBlock, processResultBlock, (mask & 8) != 0 ? null : onCancelBlock);
    }

    @Override
    @NotNull
    public Function3<Object, SelectInstance<?>, Object, Unit> getRegFunc() {
        return this.registerBlock;
    }

    @Override
    @Nullable
    public Function3<SelectInstance<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> getOnCancellationConstructor() {
        return this.onCancelBlock;
    }

    @Override
    @NotNull
    public Function3<Object, Object, Object, Object> getProcessResFunc() {
        return this.processResultBlock;
    }

    @Override
    @NotNull
    public Object getClauseObject() {
        return this.value;
    }
}
