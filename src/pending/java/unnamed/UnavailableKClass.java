/*
 * Placeholder class container for when Kotlin reflection is not available. It stores the Java
 * class and module name, reports the Java class as its target, and throws
 * ReflectionUnavailableError from getCallables. equals and hashCode use only the target class, so
 * two instances for the same class but different module names are equal.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.KCallable;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Class-based declaration container used when Kotlin reflection isn't available.
 */
@SinceKotlin(version = "1.1")
public final class UnavailableKClass implements TargetClassProvider {
    
    @NotNull
    private final Class<?> jClass;
    
    @NotNull
    private final String moduleName;

    public UnavailableKClass(@NotNull Class<?> jClass, @NotNull String moduleName) {
        Intrinsics.p(jClass, "jClass");
        Intrinsics.p(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }
    
    @Override
    @NotNull
    public Collection<KCallable<?>> getCallables() {
        throw new ReflectionUnavailableError();
    }
    
    @Override
    public boolean equals(@Nullable Object that) {
        return that instanceof UnavailableKClass && Intrinsics.g(this.getTargetClass(), ((UnavailableKClass)that).getTargetClass());
    }
    
    @Override
    public int hashCode() {
        return this.getTargetClass().hashCode();
    }
    
    @Override
    @NotNull
    public Class<?> getTargetClass() {
        return this.jClass;
    }
    
    @Override
    @NotNull
    public String toString() {
        // Appends a fixed note to the class's own string form, for example "class Foo (Kotlin
        // reflection is not available)".
        return this.getTargetClass() + " (Kotlin reflection is not available)";
    }
}
