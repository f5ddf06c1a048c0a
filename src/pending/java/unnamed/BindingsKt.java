/*
 * Chainable helpers on a definition handle that make one factory reachable under extra types and
 * attach a close callback. bind and binds append types to the definition's secondary types. They
 * then register the handle's factory in its module under a key built from each type plus the
 * definition's qualifier and scope qualifier. onClose installs callbacks on the same definition,
 * and every helper returns the handle it was given.
 */
package unnamed;

import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nDefinitionBinding.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DefinitionBinding.kt\norg/koin/dsl/DefinitionBindingKt\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,79:1\n13309#2,2:80\n*S KotlinDebug\n*F\n+ 1 DefinitionBinding.kt\norg/koin/dsl/DefinitionBindingKt\n*L\n64#1:80,2\n*E\n"})
public final class BindingsKt {

    @DslFunction
    public static final <S> BeanDefinitionHandle<? extends S> bindReified(BeanDefinitionHandle<? extends S> beanDefinitionHandle) {
        // Object.class stands in for the reified type parameter
        bind(beanDefinitionHandle, KotlinReflection.classOf(Object.class));
        return beanDefinitionHandle;
    }

    @DslFunction
    @NotNull
    public static final <S> BeanDefinitionHandle<? extends S> bind(@NotNull BeanDefinitionHandle<? extends S> beanDefinitionHandle, @NotNull KClass<S> clazz) {
        // Records the type on the definition first, so the definition itself lists every type it
        // can be resolved as.
        beanDefinitionHandle.getFactory().getDefinition().setSecondaryTypes(CollectionOps.plusElement(beanDefinitionHandle.getFactory().getDefinition().getSecondaryTypes(), clazz));
        // The key includes both qualifiers, so the same type bound under different qualifiers or
        // scopes yields distinct keys.
        String name = DefinitionKeys.keyOf(clazz, beanDefinitionHandle.getFactory().getDefinition().getQualifier(), beanDefinitionHandle.getFactory().getDefinition().getScopeQualifier());
        // Maps the key to the existing factory rather than a new one, so a lookup by the bound
        // type resolves to the same definition.
        beanDefinitionHandle.getModule().registerMapping(name, beanDefinitionHandle.getFactory());
        return beanDefinitionHandle;
    }

    @DslFunction
    @NotNull
    public static final BeanDefinitionHandle<?> binds(@NotNull BeanDefinitionHandle<?> beanDefinitionHandle, @NotNull KClass<?>[] classes) {
        BindingDefinition<?> definition = beanDefinitionHandle.getFactory().getDefinition();
        // All classes are appended in one step before any mapping is registered.
        definition.setSecondaryTypes(CollectionOps.plusArray(definition.getSecondaryTypes(), classes));
        // One mapping per class; an empty array registers nothing.
        for (KClass<?> kClass : classes) {
            String name = DefinitionKeys.keyOf(kClass, beanDefinitionHandle.getFactory().getDefinition().getQualifier(), beanDefinitionHandle.getFactory().getDefinition().getScopeQualifier());
            beanDefinitionHandle.getModule().registerMapping(name, beanDefinitionHandle.getFactory());
        }
        return beanDefinitionHandle;
    }

    @DslFunction
    @NotNull
    public static final <T> BeanDefinitionHandle<T> onClose(@NotNull BeanDefinitionHandle<T> beanDefinitionHandle, @NotNull Function1<? super T, Unit> onClose) {
        // Wraps the function in a new callbacks object set on the definition.
        beanDefinitionHandle.getFactory().getDefinition().setCallbacks(new CloseCallbacks<>(onClose));
        return beanDefinitionHandle;
    }
}
