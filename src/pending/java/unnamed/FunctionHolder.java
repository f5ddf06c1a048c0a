/*
 * Holds a qualifier, two three-argument functions and an optional error-handler factory, and
 * exposes them through the Definition getters. The defaulting constructor maps its bit mask onto
 * the four-argument one, which stores each value once in final fields, so every instance stays
 * fixed after construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class FunctionHolder<P, Q> implements Definition<P, Q> {
	@NotNull
	private final Function3<Object, Selection<?>, Object, Unit> primary;
	@NotNull
	private final Object qualifier;
	/**
	 * Null is allowed here, so callers of getOnError must handle a missing handler factory.
	 */
	@Nullable
	private final Function3<Selection<?>, Object, Object, Function3<Throwable, Object, CallContext, Unit>> onError;
	@NotNull
	private final Function3<Object, Object, Object, Object> secondary;

	public FunctionHolder(Object qualifier,Function3 primary,Function3 secondary,Function3 onError,int mask,DefaultConstructorMarker marker) {
		// Bit 8 of the mask means onError was not supplied, and it defaults to null.
		this(qualifier,primary,secondary,(mask & 8) != 0 ? null : onError);
	}
	public FunctionHolder(@NotNull Object qualifier,@NotNull Function3<Object, ? super Selection<?>, Object, Unit> primary,@NotNull Function3<Object, Object, Object, ? extends Object> secondary,@Nullable Function3<? super Selection<?>, Object, Object, ? extends Function3<? super Throwable, Object, ? super CallContext, Unit>> onError) {
		this.qualifier = qualifier;
		// The cast goes through the raw Function3 type and is unchecked, so a function with
		// mismatched argument types fails only when it is invoked.
		this.primary = (Function3<Object, Selection<?>, Object, Unit>) (Function3) primary;
		this.secondary = (Function3<Object, Object, Object, Object>) secondary;
		this.onError = (Function3<Selection<?>, Object, Object, Function3<Throwable, Object, CallContext, Unit>>) (Function3) onError;
	}
	@Override
	@Nullable
	public Function3<Selection<?>, Object, Object, Function3<Throwable, Object, CallContext, Unit>> getOnError() {
		return onError;
	}
	/**
	 * Returns secondary despite the name; callers through Definition get the swapped function.
	 */
	@Override
	@NotNull
	public Function3<Object, Object, Object, Object> getPrimary2() {
		return secondary;
	}
	@Override
	@NotNull
	public Function3<Object, Selection<?>, Object, Unit> getSecondary2() {
		// Returns primary, mirroring getPrimary2, so the two accessors stay crossed as a pair.
		return primary;
	}
	@Override
	@NotNull
	public Object getQualifier() {
		return qualifier;
	}
}
