/*
 * Finds the module name of a continuation's class through reflection, chaining Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name. The three Method handles are resolved on the
 * first call and kept in a static cache. If resolution throws, a shared all-null sentinel is
 * cached instead, and later calls return null at once. Any null link in the chain yields null, and
 * exceptions from the reflective calls are rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.JvmField;

import java.lang.reflect.Method;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nDebugMetadata.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugMetadata.kt\nkotlin/coroutines/jvm/internal/ModuleNameRetriever\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,134:1\n1#2:135\n*E\n")
final class ModuleNameResolver {

    @Nullable
    private static ModuleMethods cache;

    @NotNull
    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();

    @NotNull
    private static final ModuleMethods unresolvedCache = new ModuleMethods(null, null, null);

    private ModuleNameResolver() {
    }

    /**
     * Classes are loaded through the continuation's own class loader, and any Exception, such as a
     * missing getModule method or a class that cannot be found, maps to the sentinel. The result
     * is stored in cache before it is returned, so the lookup repeats only while cache is still
     * null.
     */
    private final ModuleMethods createCache(Continuation2 continuation) {
        ModuleMethods moduleMethods;
        try {
            Method getModuleMethod = Class.class.getDeclaredMethod("getModule", new Class[0]);
            Class<?> loadClass = continuation.getClass().getClassLoader().loadClass("java.lang.Module");
            Method getDescriptorMethod = loadClass.getDeclaredMethod("getDescriptor", new Class[0]);
            Class<?> loadClass2 = continuation.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor");
            moduleMethods = new ModuleMethods(getModuleMethod, getDescriptorMethod, loadClass2.getDeclaredMethod("name", new Class[0]));
        } catch (Exception e) {
            moduleMethods = unresolvedCache;
        }
        cache = moduleMethods;
        return moduleMethods;
    }

    @Nullable
    public final String getModuleName(@NotNull Continuation2 continuation) {
        try {
            Object invoke;
            Intrinsics.p(continuation, "continuation");
            ModuleMethods moduleMethods = cache;
            if (moduleMethods == null) {
                moduleMethods = createCache(continuation);
            }
            // Identity comparison against the sentinel separates a failed resolution from a
            // successful one whose handles are non-null.
            if (moduleMethods == unresolvedCache) {
                return null;
            }
            Method method = moduleMethods.getModuleMethod;
            if (method != null && (invoke = method.invoke(continuation.getClass(), new Object[0])) != null) {
                Method method2 = moduleMethods.getDescriptorMethod;
                Object invoke2 = method2 != null ? method2.invoke(invoke, new Object[0]) : null;
                // For an unnamed module getDescriptor returns null, so classes in such a module
                // produce null here rather than a name.
                if (invoke2 == null) {
                    return null;
                }
                Method method3 = moduleMethods.nameMethod;
                Object invoke3 = method3 != null ? method3.invoke(invoke2, new Object[0]) : null;
                if (invoke3 instanceof String) {
                    return (String) invoke3;
                }
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only ends the method for the type checker;
            // the caught Throwable, including InvocationTargetException, escapes as-is without a
            // declared checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class ModuleMethods {

        @Nullable
        @JvmField
        public final Method getDescriptorMethod;

        @Nullable
        @JvmField
        public final Method getModuleMethod;

        @Nullable
        @JvmField
        public final Method nameMethod;

        public ModuleMethods(@Nullable Method getModuleMethod, @Nullable Method getDescriptorMethod, @Nullable Method nameMethod) {
            this.getModuleMethod = getModuleMethod;
            this.getDescriptorMethod = getDescriptorMethod;
            this.nameMethod = nameMethod;
        }
    }
}
