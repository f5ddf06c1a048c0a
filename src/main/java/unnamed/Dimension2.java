/*
 * Models a size dimension as either a positive pixel count (Pixels) or an undefined marker
 * (Undefined), both nested subclasses of an abstract base. Pixels compares by its px value, while
 * Undefined keeps Object identity equality.
 */
package unnamed;

import androidx.annotation.Px;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmField;

public abstract class Dimension2 {

    @SourceDebugExtension({"SMAP\nDimension.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Dimension.kt\ncoil/size/Dimension$Pixels\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,59:1\n1#2:60\n*E\n"})
    public static final class Pixels extends Dimension2 {

        @JvmField
        public final int px;

        // Throws IllegalArgumentException for zero or negative input, so new Pixels(0) fails while
        // new Pixels(1) yields px 1.
        public Pixels(@Px int i) {
            super(null);
            this.px = i;
            if (i <= 0) {
                throw new IllegalArgumentException("px must be > 0.");
            }
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Two Pixels with the same px are equal, and hashCode returns px itself, so two
            // Pixels(100) objects both hash to 100.
            return (obj instanceof Pixels) && this.px == ((Pixels) obj).px;
        }

        @Override
        public int hashCode() {
            return this.px;
        }

        @Override
        @NotNull
        public String toString() {
            return String.valueOf(this.px);
        }
    }

    public static final class Undefined extends Dimension2 {

        @NotNull
        public static final Undefined UNDEFINED = new Undefined();

        @Override
        @NotNull
        public String toString() {
            return "Dimension.Undefined";
        }

        /**
         * Private, so the UNDEFINED constant is the only instance.
         */
        private Undefined() {
            super(null);
        }
    }

    private Dimension2() {
    }

    public /* synthetic */ Dimension2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
