/*
 * Base for JUnit parameter resolvers tied to one test invocation. It stores the facade, the
 * invocation's arguments, its index and a cache, and hands all of them to the facade when
 * resolving. A parameter is supported only when the subclass accepts the declaring method and the
 * facade accepts the arguments. Its scope is always the test method.
 */
package unnamed;

import java.lang.reflect.Executable;

import org.junit.jupiter.api.extension.ParameterResolutionException;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;

abstract class ParameterResolverBase implements ParameterResolver {
    private final ResolverFacade resolverFacade;
    private final TestArguments arguments;
    private final int invocationIndex;
    /**
     * Passed through to the facade on every resolution and never read here.
     */
    private final ResolverCache resolutionCache;

    ParameterResolverBase(ResolverFacade resolverFacade, TestArguments arguments, int invocationIndex,
                          ResolverCache resolutionCache) {
        this.resolverFacade = resolverFacade;
        this.arguments = arguments;
        this.invocationIndex = invocationIndex;
        this.resolutionCache = resolutionCache;
    }

    @Override
    public final Object resolveParameter(ParameterContext parameterContext, ExtensionContext extensionContext)
            throws ParameterResolutionException {
        return resolverFacade.resolveFor(parameterContext, extensionContext, arguments, invocationIndex,
                resolutionCache);
    }

    protected abstract boolean matchesMethod(Executable executable, ExtensionContext extensionContext);

    @Override
    public final boolean supportsParameter(ParameterContext parameterContext, ExtensionContext extensionContext) {
        // The subclass check runs first, and the facade's argument check runs only when the method
        // matches.
        return matchesMethod(parameterContext.getDeclaringExecutable(), extensionContext) &&
                resolverFacade.matchesArguments(parameterContext, arguments);
    }

    @Override
    public final ExtensionScopes.TargetType getScope(ExtensionContext rootContext) {
        // Fixed scope, ignoring the root context passed in.
        return ExtensionScopes.TargetType.TEST_METHOD;
    }
}
