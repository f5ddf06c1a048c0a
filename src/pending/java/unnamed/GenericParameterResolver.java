package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apiguardian.api.API;
import org.junit.jupiter.api.extension.ParameterResolutionException;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;

@API(since = "5.10", status = API.Status.STABLE)
public abstract class GenericParameterResolver<T> implements ParameterResolver {

    /**
     * This runs during construction. A subclass that never binds T concretely fails as soon as it
     * is instantiated, not at resolution time.
     */
    private final Type resolvedType = resolveType();

    private Type resolveType() {
        // The failure message is supplied lazily and is built only when no parameterized
        // superclass is found.
        return Preconditions.notNull(findParameterizedSuperclass(getClass()), this::getFailureMessage)
                .getActualTypeArguments()[0];
    }

    /**
     * Walks up from the runtime class until it reaches the declaration that extends
     * GenericParameterResolver<X>. For B extends A and A extends GenericParameterResolver<String>,
     * B's generic superclass is plain A, so the walk moves on and returns
     * GenericParameterResolver<String> from A. It returns null once the superclass is Object or
     * absent.
     */
    private ParameterizedType findParameterizedSuperclass(Class<?> clazz) {
        final Class<?> supercls = clazz.getSuperclass();
        if (supercls == null || supercls == Object.class) {
            return null;
        }

        Type generic = clazz.getGenericSuperclass();
        if(generic instanceof ParameterizedType && ((ParameterizedType) generic)
                .getRawType() == GenericParameterResolver.class) {
            return (ParameterizedType) generic;
        }

        return findParameterizedSuperclass(supercls);
    }

    /**
     * Returns the parameterized type of the parameter in the given context.
     *
     * @param parameterContext Context of the parameter
     * @return Type of the parameter
     */
    private Type getParameterType(ParameterContext parameterContext) {
        return parameterContext.getParameter().getParameterizedType();
    }

    /**
     * @return Message of an exception being thrown in case {@link #resolveType()} fails
     */
    private String getFailureMessage() {
        return "Failed to discover parameter type supported by %s; potentially caused by lacking parameterized type in class declaration."
            .formatted(getClass().getName());
    }

    /**
     * See {@link ParameterResolver#resolveParameter(ParameterContext, ExtensionContext)}.
     *
     * @param parameterContext the context for the parameter for which an argument should
     *                         be resolved
     * @param extensionContext the extension context for the {@code Executable}
     *                         about to be invoked
     * @return resolved instance of generic type {@code T}
     * @throws ParameterResolutionException if an error occurs while resolving the parameter
     */
    @Override
    public abstract T resolveParameter(ParameterContext parameterContext,
            ExtensionContext extensionContext) throws ParameterResolutionException;

    /**
     * See {@link ParameterResolver#supportsParameter(ParameterContext, ExtensionContext)}.<br>
     * Verifies if generic parameter is supported by the {@link ParameterResolver}.
     *
     * @param parameterContext the context for the parameter for which an argument should
     *                         be resolved
     * @param extensionContext the extension context for the {@code Executable}
     *                         about to be invoked
     * @return {@code true} if the parameter type equals the type argument {@code T};
     * {@code false} otherwise
     */
    @Override
    public final boolean supportsParameter(ParameterContext parameterContext,
            ExtensionContext extensionContext) {
        // The type must match exactly. With T = List<String>, a List<String> parameter matches,
        // but a raw List or an ArrayList<String> parameter does not.
        return resolvedType.equals(getParameterType(parameterContext));
    }

}
