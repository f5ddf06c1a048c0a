/*
 * Resolves parameters for one lifecycle method and answers only for parameters declared by that
 * method that the method's own resolver supports. Resolution delegates to that resolver with the
 * arguments, invocation index and cache fixed at construction, and a null result throws.
 * injectField stores the current test instance under the method, but only when the context's test
 * class equals the declaring context's class.
 */
package unnamed;

import java.util.Objects;

import org.junit.jupiter.api.extension.ParameterResolutionException;

abstract class LifecycleParameterResolver implements ArgumentResolver {

    private final DeclarationContext declarationContext;
    private final TestArguments arguments;
    private final int invocationIndex;
    private final ResolverCache resolutionCache;
    private final LifecycleMethod lifecycleMethod;

    LifecycleParameterResolver(DeclarationContext declarationContext, TestArguments arguments,
            int invocationIndex, ResolverCache resolutionCache, LifecycleMethod lifecycleMethod) {
        this.declarationContext = declarationContext;
        this.arguments = arguments;
        this.invocationIndex = invocationIndex;
        this.resolutionCache = resolutionCache;
        this.lifecycleMethod = lifecycleMethod;
    }

    private boolean isSameDeclarationContext(ExecutionContext extensionContext) {
        // A context without a test class compares against null and so never matches.
        return this.declarationContext.getTestClass().equals(extensionContext.getTestClass().orElse(null));
    }
    @Override
    public Object resolveParameter(ParameterDescriptor parameterContext, ExecutionContext extensionContext) throws ParameterResolutionException {
        return Objects
                .requireNonNull(this.lifecycleMethod.parameterResolver.resolve(parameterContext, extensionContext, this.arguments, this.invocationIndex, this.resolutionCache));
    }

    protected void injectField(ExecutionContext extensionContext) {
        if (!this.isSameDeclarationContext(extensionContext)) {
            return;
        }
        TestInstanceStore store = extensionContext.getInstanceStore();
        Object instance = extensionContext.getTestInstance().orElse(null);
        store.put(lifecycleMethod.method, instance);
    }

    @Override
    public boolean supportsParameter(ParameterDescriptor parameterContext, ExecutionContext extensionContext) throws ParameterResolutionException {
        // Checking the declaring executable first keeps this resolver from claiming parameters of
        // other methods.
        return parameterContext.getDeclaringExecutable().equals(this.lifecycleMethod.method) && this.lifecycleMethod.parameterResolver
                .supports(parameterContext);
    }

    @Override
    public TestTemplateType.Scope getContextScope(ExecutionContext rootContext) {
        // The scope is test method whatever root context is passed.
        return TestTemplateType.Scope.TEST_METHOD;
    }
}
