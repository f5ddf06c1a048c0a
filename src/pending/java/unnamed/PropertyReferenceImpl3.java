/*
 * Abstract property reference with no arguments beyond a receiver. Its reflected form is resolved
 * through Reflection.property0. Delegate and getter queries are forwarded to that reflected
 * object, and invoke returns get().
 */
package unnamed;

import kotlin.reflect.KCallable;

/**
 * Property reference whose invocation reads the current value through get().
 */
public abstract class PropertyReferenceImpl3 extends CallableReferenceBase implements DelegatedProperty {

public PropertyReferenceImpl3() {
}

@SinceKotlin(version = "1.1")
public PropertyReferenceImpl3(Object receiver) {
    super(receiver);
}

@SinceKotlin(version = "1.4")
public PropertyReferenceImpl3(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
}

@Override
protected KCallable computeReflected() {
    return Reflection.property0(this);
}

@SinceKotlin(version = "1.1")
@Override
public Object getDelegate() {
    // The cast throws ClassCastException if the reflected object is not a DelegatedProperty.
    return ((DelegatedProperty) getReflected()).getDelegate();
}

@Override
public DelegatedProperty.Getter getGetter() {
    return ((DelegatedProperty) getReflected()).getGetter();
}

@Override
public Object invoke() {
    return get();
}

}
