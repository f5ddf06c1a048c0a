/*
 * Koin qualifier that identifies a Kotlin class by its full name, computed once in the
 * constructor. getValue, toString, equals and hashCode all depend on that name only, so two keys
 * whose classes have the same full name are equal.
 */
package unnamed;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassKey implements Qualifier {
    @NotNull
    private final KClass<?> kotlinType;
    @NotNull
    private final String typeName;

    public ClassKey(@NotNull KClass<?> type) {
        this.kotlinType = type;
        this.typeName = KClassNames.getFullName(this.kotlinType);
    }

    @NotNull
    public final KClass<?> getKotlinType() {
        return this.kotlinType;
    }

    @Override
    @NotNull
    public String toString() {
        return this.getValue();
    }

    @Override
    @NotNull
    public String getValue() {
        return this.typeName;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class<?> otherClass = other.getClass();
            // An exact class comparison means only another ClassKey can match; the name comparison
            // then decides.
            if (ClassKey.class == otherClass) {
                ClassKey otherKey = (ClassKey) other;
                if (!Intrinsics.areEqual(this.getValue(), otherKey.getValue())) {
                    return false;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because both depend only on the stored name.
        return this.getValue().hashCode();
    }
}
