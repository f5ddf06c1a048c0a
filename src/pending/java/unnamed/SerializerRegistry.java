/*
 * Declares a registry for serializers keyed by Kotlin class. It covers contextual serializers,
 * per-subclass polymorphic serializers, and default serializer and deserializer providers for a
 * polymorphic base class. The nested Defaults class holds static helpers that an implementation
 * can call from its own methods. The contextual helper wraps one fixed serializer in a provider
 * lambda and passes it to contextualProvider. The legacy default-deserializer helper forwards its
 * arguments unchanged to polymorphicDefaultDeserializer.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

@ExperimentalApi
public interface SerializerRegistry {

    /**
     * Each helper takes the registry as an explicit first argument in place of a default interface
     * body, and ends in exactly one call on that registry.
     */
    public final class Defaults {
        /**
         * Registers a provider that ignores its type-argument serializer list and always returns
         * the same serializer.
         */
        public static <T> void contextual(@NotNull SerializerRegistry registry, @NotNull KClass<T> kClass, @NotNull KSerializer<T> serializer) {
            Intrinsics.checkNotNullParameter(kClass, "kClass");
            Intrinsics.checkNotNullParameter(serializer, "serializer");
            // Null checks come first so a bad argument fails here rather than later when the
            // provider runs.
            registry.contextualProvider(kClass, listType -> {
                // The provider receives the list of type-argument serializers. The list must be
                // non-null even though its contents are never read.
                Intrinsics.checkNotNullParameter(listType, "it");
                // The lambda captures the serializer, so the registry keeps a reference to it for
                // as long as it holds this provider.
                return serializer;
            });
        }

        /**
         * Kept for source compatibility; it only forwards to polymorphicDefaultDeserializer with
         * the same arguments.
         */
        @DeprecatedApi(level = DeprecationLevel.WARNING, message = "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer",
                replaceWith = @ReplaceWith(expression = "polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)", imports = {}))
        public static <Base> void polymorphicDefaultDeserializerLegacy(@NotNull SerializerRegistry registry, @NotNull KClass<Base> baseClass,
                @NotNull Function1<? super String, ? extends DeserializationStrategy<? extends Base>> defaultDeserializerProvider) {
            // Both arguments are checked before forwarding, so a null fails in this helper with
            // the parameter's name instead of inside the implementation.
            Intrinsics.checkNotNullParameter(baseClass, "baseClass");
            Intrinsics.checkNotNullParameter(defaultDeserializerProvider, "defaultDeserializerProvider");
            registry.polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider);
        }
    }

    <T> void contextual(@NotNull KClass<T> kclass, @NotNull KSerializer<T> kSerializer);

    <T> void contextualProvider(@NotNull KClass<T> kclass, @NotNull Function1<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> function1);

    <Base> void polymorphicDefaultDeserializer(@NotNull KClass<Base> kclass, @NotNull Function1<? super String, ? extends DeserializationStrategy<? extends Base>> function1);

    <Base> void polymorphicDefaultSerializer(@NotNull KClass<Base> kclass, @NotNull Function1<? super Base, ? extends SerializationStrategy<? super Base>> function1);

    /**
     * Implementations should behave exactly like polymorphicDefaultDeserializer, as the default
     * helper simply delegates to it.
     */
    @DeprecatedApi(level = DeprecationLevel.WARNING, message = "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer",
            replaceWith = @ReplaceWith(expression = "polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)", imports = {}))
    <Base> void polymorphicDefaultDeserializerLegacy(@NotNull KClass<Base> kclass, @NotNull Function1<? super String, ? extends DeserializationStrategy<? extends Base>> function1);

    <Base, Sub extends Base> void polymorphic(@NotNull KClass<Base> kclass, @NotNull KClass<Sub> kclass2, @NotNull KSerializer<Sub> kSerializer);
}
