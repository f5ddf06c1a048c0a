/*
 * Answers an invocation by first asking a vp4 delegate. When the delegate returns null, String
 * return types get an empty string and array types get a zero-length array of their component
 * type, such as new int[0] for int[]. All other types stay null.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;

public class DefaultValueAnswer implements Sn<Object>, Serializable {

    private static final long serialVersionUID = -2816745041482698471L;
    private final Sn<Object> delegate = new vp4();

    @Override
    public Object answer(Mf2 invocation) throws Throwable {
        Object requestedValue = delegate.answer(invocation);

        if (requestedValue != null) {
            return requestedValue;
        } else {
            return defaultValueFor(invocation.getMethod().getReturnType());
        }
    }

    Object defaultValueFor(Class<?> returnType) {
        if ( returnType == String.class ) {
            return "";
        }

        if ( returnType.isArray() ) {
            return Array.newInstance(returnType.getComponentType(), 0);
        }

        return null;
    }
}
