/*
 * Keeps an ordered list of class-to-factory pairs and returns the first factory whose registered
 * class is the requested class or one of its supertypes. register appends and registerFirst
 * prepends, so earlier entries win when several match. Every method locks the registry, keeping
 * lookups consistent with concurrent registration.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FactoryRegistry {
    private final List<FactoryEntry<?>> factories = new ArrayList<>();

    public synchronized <T> void register(@NonNull Class<T> clazz, @NonNull Factory2<T> factory) {
        this.factories.add(new FactoryEntry<>(clazz, factory));
    }

    @Nullable
    public synchronized <T> Factory2<T> findFactory(@NonNull Class<T> cls) {
        for (FactoryEntry<?> entry : this.factories) {
            if (entry.matches(cls)) {
                // The cast is unchecked; it relies on each entry pairing a class with a factory of
                // that same type.
                return (Factory2<T>) entry.factory;
            }
        }
        return null;
    }

    public synchronized <T> void registerFirst(@NonNull Class<T> clazz, @NonNull Factory2<T> factory) {
        this.factories.add(0, new FactoryEntry<>(clazz, factory));
    }

    private static final class FactoryEntry<T> {
        private final Class<T> clazz;
        final Factory2<T> factory;

        FactoryEntry(@NonNull Class<T> clazz2, @NonNull Factory2<T> factory2) {
            this.clazz = clazz2;
            this.factory = factory2;
        }

        /**
         * True when the stored class equals modelClass or is a superclass or interface of it.
         */
        boolean matches(@NonNull Class<?> modelClass) {
            return this.clazz.isAssignableFrom(modelClass);
        }
    }
}
