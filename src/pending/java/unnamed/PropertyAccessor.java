/*
 * Property reference whose B() reads through the getter and whose h() writes through the setter,
 * passing each the given receiver arguments.
 */
package unnamed;

import kotlin.reflect.KClass;

public class PropertyAccessor extends L73 {

    public PropertyAccessor(CallableSource container, String name, String signature) {
        // Passes flag 0 when the container is a KClass and 1 otherwise; the owner comes from
        // casting the container to N60 and calling n().
        super(((N60) container).n(), name, signature, container instanceof KClass ? 0 : 1);
    }

    @BV4(version = "1.4")
    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object B(Object thiz, Object arg) {
        return getGetter().call(thiz, arg);
    }

    @Override
    public void h(Object object, Object accessor, Object newValue){
        getSetter().call(object, accessor, newValue);
    }
}
