/*
 * Serializable callable taking an InvocationContext, with two accessors for its type info and
 * method info, both marked LoggedMarker.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableFunction<T> extends Serializable {
    public Object invoke(InvocationContext context) throws Throwable;

    @LoggedMarker
    public PagingState<T> getTypeInfo();

    @LoggedMarker
    public MethodInfo getMethodInfo();
}
