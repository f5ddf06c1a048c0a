package unnamed;

import java.lang.Deprecated;

public class ClassUtils {
    @Deprecated
    public ClassUtils() {
    }

    public static Class<?> loadClass(String str) throws ClassNotFoundException {
        return loadClass(str, ClassUtils.class);
    }

    // Prefers the thread's context class loader and falls back to the loader of the given class
    public static Class<?> loadClass(String str, Class<?> cls) throws ClassNotFoundException {
        // The context loader is preferred so that classes visible only to the current thread's
        // loader can be found.
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader == null) {
            contextClassLoader = cls.getClassLoader();
        }
        // Passing true runs the class's static initializers on load.
        return Class.forName(str, true, contextClassLoader);
    }
}
