/*
 * Holds Koin scope-DSL helpers that register factory or scoped bean definitions under the scope's
 * qualifier. Each one builds a BeanDefinition from the DSL's scope qualifier, an optional bean
 * qualifier, a singleton body and a kind. It wraps the definition in an instance factory,
 * registers that with the DSL's module, and returns a handle that pairs the module with the
 * factory. The Default variants follow the Kotlin default-argument pattern: a bitmask picks which
 * parameters take their default.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.Deprecated;

@SourceDebugExtension({"SMAP\nScopeSetExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ScopeSetExt.kt\norg/koin/dsl/ScopeSetExtKt\n+ 2 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 Module.kt\norg/koin/core/module/Module\n*L\n1#1,50:1\n36#2:51\n37#2,2:68\n45#2:70\n225#3:52\n226#3:67\n215#3:72\n216#3:87\n215#3,2:90\n105#4,14:53\n105#4,14:73\n160#5:71\n161#5,2:88\n*S KotlinDebug\n*F\n+ 1 ScopeSetExt.kt\norg/koin/dsl/ScopeSetExtKt\n*L\n34#1:51\n34#1:68,2\n48#1:70\n34#1:52\n34#1:67\n48#1:72\n48#1:87\n48#1:90,2\n34#1:53,14\n48#1:73,14\n48#1:71\n48#1:88,2\n*E\n"})
public final class ScopeSetExtKt {
    @Deprecated(message = "API is deprecated in favor of factoryOf DSL")
    @zp2
    public static final <R> BeanDefinitionHandle<R> factory(ScopeDSL scopeDsl, Qualifier qualifier) {
        Intrinsics.p(scopeDsl, "<this>");
        Intrinsics.w();
        FactoryBody factoryBody = FactoryBody.INSTANCE;
        ContactItem module = scopeDsl.c();
        Qualifier scopeQualifier = scopeDsl.d();
        Kind kind = Kind.Factory;

        // An empty list means the definition declares no secondary types besides the primary one.
        List emptyList = CollectionsKt.emptyList();
        Intrinsics.y(4, "R");
        // The primary type is built from Object.class, and Kind.Factory makes Koin create a new
        // instance on each request.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.d(Object.class), qualifier, factoryBody, kind, emptyList);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // The factory has to be registered before the handle is built, so the definition already
        // exists in the module the handle points to.
        module.q( instanceFactory);
        return new BeanDefinitionHandle(module, instanceFactory);
    }

    public static  BeanDefinitionHandle factoryDefault(ScopeDSL scopeDsl, Qualifier qualifier, int i, Object obj) {
        // When bit 0 of the mask is set, the caller omitted the qualifier. It becomes null, giving
        // an unqualified definition, for example mask 1 leads to qualifier null.
        if ((i & 1) != 0) {
            qualifier = null;
        }
        Intrinsics.p(scopeDsl, "<this>");
        Intrinsics.w();
        FactoryBody factoryBody = FactoryBody.INSTANCE;
        ContactItem module = scopeDsl.c();
        Qualifier scopeQualifier = scopeDsl.d();
        Kind kind = Kind.Factory;

        List emptyList = CollectionsKt.emptyList();
        Intrinsics.y(4, "R");
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.d(Object.class), qualifier, factoryBody, kind, emptyList);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.q( instanceFactory);
        return new BeanDefinitionHandle(module, instanceFactory);
    }

    // Same steps as factory, but with Kind.Scoped, so Koin keeps one instance per scope instance
    // instead of one per request.
    @Deprecated(message = "API is deprecated in favor of scopedOf DSL")
    @zp2
    public static final <R> BeanDefinitionHandle<R> scoped(ScopeDSL scopeDsl, Qualifier qualifier) {
        Intrinsics.p(scopeDsl, "<this>");
        Intrinsics.w();
        ScopedBody scopedBody = ScopedBody.INSTANCE;
        Qualifier scopeQualifier = scopeDsl.d();
        Kind kind = Kind.Scoped;

        List emptyList = CollectionsKt.emptyList();
        Intrinsics.y(4, "R");
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.d(Object.class), qualifier, scopedBody, kind, emptyList);
        // ScopedBeanAdapter takes the place of FactoryInstanceFactory, and the rest of the
        // registration matches factory.
        ScopedBeanAdapter scopedBeanAdapter = new ScopedBeanAdapter(beanDefinition);
        ContactItem owner = scopeDsl.c();
        owner.q( scopedBeanAdapter);
        // The handle's module comes from a second scopeDsl.c() call, while registration went
        // through the first.
        ContactItem module = scopeDsl.c();
        return new BeanDefinitionHandle(module, scopedBeanAdapter);
    }

    public static  BeanDefinitionHandle scopedDefault(ScopeDSL scopeDsl, Qualifier qualifier, int i, Object obj) {
        // Bit 0 of the mask decides whether the qualifier falls back to null, just as in
        // factoryDefault.
        if ((i & 1) != 0) {
            qualifier = null;
        }
        Intrinsics.p(scopeDsl, "<this>");
        Intrinsics.w();
        ScopedBody scopedBody = ScopedBody.INSTANCE;
        Qualifier scopeQualifier = scopeDsl.d();
        Kind kind = Kind.Scoped;

        List emptyList = CollectionsKt.emptyList();
        Intrinsics.y(4, "R");
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.d(Object.class), qualifier, scopedBody, kind, emptyList);
        ScopedBeanAdapter scopedBeanAdapter = new ScopedBeanAdapter(beanDefinition);
        ContactItem owner = scopeDsl.c();
        owner.q( scopedBeanAdapter);
        ContactItem module = scopeDsl.c();
        return new BeanDefinitionHandle(module, scopedBeanAdapter);
    }
}
