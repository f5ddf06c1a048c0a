/*
 * Maps path prefixes to handler classes and creates a handler for a given path on demand, with one
 * shared registry reached through Companion.getInstance. Prefixes are tried in insertion order and
 * the first key whose StringsKt.B2 test passes picks the handler class. resolve instantiates that
 * class reflectively, hands it the path and returns it, while canResolve runs the same test
 * without creating anything.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

// get http://example.com (nothing handles) -> runtime exceptions
public final class PathHandlerRegistry {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final LinkedHashMap<String, Class<? extends PathHandler>> handlers;

    private PathHandlerRegistry() {
        handlers = new LinkedHashMap<>();
        handlers.put("/", AbsolutePathHandler.class);
        handlers.put("content://", ContentUriHandler.class);
        handlers.put("file://", FileUriHandler.class);
    }

    /**
     * The marker argument is ignored; this constructor only runs the private one.
     */
    public PathHandlerRegistry(DefaultConstructorMarker marker) {
        this();
    }

    @NotNull
    public final PathHandler resolve(@NotNull String path) throws
            NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Intrinsics.p(path, "path");
        Iterator iterator = handlers.entrySet().iterator();
        Map.Entry entry;
        do {
            if ( !iterator.hasNext()) {
                // Running out of entries means no prefix matched, so the path is rejected with an
                // exception rather than a null result.
                throw new UnsupportedOperationException("No handlers for " + path);
            }
            entry = (Map.Entry) iterator.next();
        } while ( !StringsKt.B2(path, (String) entry.getKey(), false, 2, null ));
        Class handlerClass = (Class) entry.getValue();
        // Each call makes a new handler, which needs an accessible no-argument constructor;
        // reflection failures propagate to the caller.
        PathHandler handler = (PathHandler) handlerClass.newInstance();
        handler.setPath(path);
        Intrinsics.m(handler);
        return handler;
    }

    public final boolean canResolve(@NotNull String path) {
        Intrinsics.p(path, "path");
        Iterator iterator = handlers.keySet().iterator();
        do {
            if ( !iterator.hasNext()) {
                return false;
            }
        } while ( !StringsKt.B2(path, (String) iterator.next(), false, 2, null ));

        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final PathHandlerRegistry getInstance() {
            return PathHandlerRegistry.SingletonHolder.INSTANCE.getInstance();
        }
    }

    private static final class SingletonHolder {
        @NotNull
        public static final PathHandlerRegistry.SingletonHolder INSTANCE;
        @NotNull
        private static final PathHandlerRegistry defaultRegistry;

        @NotNull
        public final PathHandlerRegistry getInstance() {
            // The registry is created in this holder's static initializer, so it is built once, on
            // the first getInstance call, under the JVM's class-initialization guarantee.
            return defaultRegistry;
        }

        static {
            INSTANCE = new PathHandlerRegistry.SingletonHolder();
            defaultRegistry = new PathHandlerRegistry(null);
        }
    }
}
