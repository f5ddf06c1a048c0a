/*
 * Serializable function reference described by an arity, an optional receiver, an owning class, a
 * name, a signature and packed flags. The constructor splits off the top-level bit, getOwner maps
 * the owner class to a Kotlin package or class through Reflection, and equals and hashCode use
 * every stored field.
 */
package unnamed;

import java.io.Serializable;

@SinceVersion(version = "1.4")
public class ReflectiveFunctionReference implements FunctionBase , Serializable {
    protected final Object receiver;

    private final Class owner;
    private final String name;
    private final int arity;
    private final int flags;

    private final String signature;
    private final boolean isTopLevel;

    public ReflectiveFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // With no receiver, the shared NO_RECEIVER sentinel is stored in its place, and equals
        // compares it like any other receiver.
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectiveFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Bit 0 of flags marks a top-level owner and the remaining bits are kept shifted down:
        // flags 5 (binary 101) gives isTopLevel true and stored flags 2.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public CallableSource getOwner(){
        Class owner = this.owner;
        // A null owner yields null; a top-level owner becomes a Kotlin package and any other owner
        // a Kotlin class.
        if(owner == null){
            return null;
        }else if( isTopLevel ){
            return Reflection.getOrCreateKotlinPackage(owner);
        }else{
            return Reflection.getOrCreateKotlinClass(owner);
        }
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReflectiveFunctionReference)) return false;
        ReflectiveFunctionReference be = (ReflectiveFunctionReference) other;
        // name and signature must be non-null here; because the check uses instanceof, a subclass
        // instance can equal this one.
        return this.isTopLevel == be.isTopLevel
                && this.arity == be.arity
                && this.flags == be.flags
                && Intrinsics.areEqual(this.receiver, be.receiver)
                && Intrinsics.areEqual(this.owner, be.owner)
                && this.name.equals(be.name)
                && this.signature.equals(be.signature);
    }
    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, using 0 for a null
        // receiver or owner and 1231 or 1237 for the boolean, as Boolean.hashCode does.
        return   31 * (
                31 * ((31 * (
                        31 * ((this.receiver == null ? 0 : this.receiver.hashCode()) * 31
                                + (this.owner == null ? 0 : this.owner.hashCode())) + this.name.hashCode())
                        + this.signature.hashCode()) + (this.isTopLevel ? 1231 : 1237))
                        + this.arity)
                + this.flags;
    }
    @Override
    public String toString() {
        return Reflection.renderLambdaToString(this);
    }
}
