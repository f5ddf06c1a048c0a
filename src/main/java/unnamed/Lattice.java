/*
 * Models lattice values as four nested subclasses: Parameter and Variable each carry a string id,
 * while Top and Bottom are singletons. The only no-argument constructor is private and is reached
 * through the public constructor that takes a DefaultConstructorMarker. Each subclass calls that
 * constructor with null. Top and Bottom override equals, hashCode and toString, so they compare by
 * type and print their names. Parameter and Variable keep Object's identity equality, so two
 * instances with the same id are not equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Lattice {

    /**
     * The id is fixed at construction, and equals is not overridden, so lookups by value need the
     * id rather than the object.
     */
    public static final class Parameter extends Lattice {
        @NotNull
        private final String id;

        public Parameter(@NotNull String id) {
            // The marker argument is ignored; null simply selects the public constructor, which
            // delegates to the private one.
            super(null);
            this.id = id;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }
    }

    public static final class Variable extends Lattice {
        @NotNull
        private final String id;

        public Variable(@NotNull String id) {
            super(null);
            this.id = id;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }
    }

    public static final class Top extends Lattice {
        @NotNull
        public static final Top INSTANCE = new Top();

        private Top() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Compares by type, so any Top, even one made outside INSTANCE, equals INSTANCE.
            return this == obj || (obj instanceof Top);
        }

        @Override
        public int hashCode() {
            // A fixed constant is consistent with the type-based equals above.
            return 730503173;
        }

        @Override
        @NotNull
        public String toString() {
            return "Top";
        }
    }

    public static final class Bottom extends Lattice {
        @NotNull
        public static final Bottom INSTANCE = new Bottom();

        private Bottom() {
            super(null);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Compares by type in the same way as Top, so any Bottom equals INSTANCE.
            return this == obj || (obj instanceof Bottom);
        }

        @Override
        public int hashCode() {
            return -694352517;
        }

        @Override
        @NotNull
        public String toString() {
            return "Bottom";
        }
    }

    private Lattice() {
    }

    /**
     * Gives subclasses a public entry point to the private constructor, and the marker value is
     * never read.
     */
    public Lattice(DefaultConstructorMarker marker) {
        this();
    }
}
