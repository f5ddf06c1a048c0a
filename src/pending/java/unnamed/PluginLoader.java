/*
 * Resolves a plugin instance for a requested type by asking the primary finder for the preferred
 * class, then for the alternate class, and finally falling back to the default factory. If any
 * step throws, the caller gets a proxy of the preferred type whose every method call throws
 * IllegalStateException carrying the original failure, so the error appears at first use instead
 * of at load.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.Deprecated;

class PluginLoader {
    private final DefaultFactory fallbackFactory;
    private final PluginFinder primaryFinder;

    PluginLoader(DefaultFactory fallbackFactory, PluginFinder primaryFinder) {
        this.fallbackFactory = fallbackFactory;
        this.primaryFinder = primaryFinder;
    }

    PluginLoader(PluginConfig pluginConfig) {
        this(new DefaultFactory(), new PluginFinder(pluginConfig, null, new DefaultFactory()));
    }

    @Deprecated
    PluginLoader(PluginConfig pluginConfig, String str) {
        this(new DefaultFactory(), new PluginFinder(pluginConfig, str, new DefaultFactory()));
    }

    <T> T load(Class<T> cls) {
        // Passes no alternate, so only the preferred class is searched before the fallback.
        return (T) resolve(cls, null);
    }

    <PreferredType, AlternateType> Object resolve(final Class<PreferredType> cls, final Class<AlternateType> cls2) {
        try {
            Object obj = this.primaryFinder.find(cls);
            if (obj == null && cls2 != null) {
                obj = this.primaryFinder.find(cls2);
            }
            if (obj == null) {
                // The fallback is built for the preferred class only, never the alternate.
                obj = this.fallbackFactory.create(cls);
            }
            return obj;
        } catch (final Throwable th) {
            // Proxy.newProxyInstance accepts only interfaces, so this recovery path works only
            // when cls is an interface.
            return Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new InvocationHandler() {
                @Override
                public Object invoke(Object obj2, Method method, Object[] objArr) throws Throwable {
                    throw new IllegalStateException("Could not initialize plugin: " + cls + " (alternate: " + cls2 + ")", th);
                }
            });
        }
    }
}
