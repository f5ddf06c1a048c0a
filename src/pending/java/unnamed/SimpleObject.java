/*
 * Sealed-style base class with two singleton subclasses, Start and End. Each subclass's string
 * form and hash come from its simple class name. Equality is not overridden, so instances compare
 * by identity.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Retention2
public abstract class SimpleObject {
    // Used by the nested subclasses, which pass null.
    public SimpleObject(DefaultConstructorMarker marker) {
        this();
    }

    private SimpleObject() { }

    @Override
    public int hashCode() {
        // Hashes the simple name, so Start.INSTANCE hashes the same as "Start".hashCode().
        return this.toString().hashCode();
    }

    // The string form is the simple class name.
    @Override
    @NotNull
    public String toString() {
        String name = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
        // Throws when the class has no simple name, so toString never returns null.
        Intrinsics.checkNotNull(name);
        return name;
    }

    @Retention2
    public static final class Start extends SimpleObject {
        @NotNull
        public static final Start INSTANCE = new Start();

        private Start() {
            super(null);
        }
    }

    @Retention2
    public static final class End extends SimpleObject {
        @NotNull
        public static final End INSTANCE = new End();

        private End() {
            super(null);
        }
    }
}
