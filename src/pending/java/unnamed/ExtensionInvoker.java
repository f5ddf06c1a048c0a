/*
 * JUnit extension callback that passes its stored arguments, invocation index and resolution cache
 * to ResolverFacade.injectArguments. The target is the current test instance. All four values are
 * fixed at construction and reused on every invoke.
 */
package unnamed;

import org.junit.jupiter.api.extension.ExtensionContext;

class ExtensionInvoker implements ExtensionCallback {
    private final ResolverFacade resolverFacade;
    private final TestArguments arguments;
    private final int invocationIndex;
    private final ResolverCache resolutionCache;

    ExtensionInvoker(
            ResolverFacade resolverFacade, TestArguments arguments, int invocationIndex,
            ResolverCache resolutionCache) {
        this.resolverFacade = resolverFacade;
        this.arguments = arguments;
        this.invocationIndex = invocationIndex;
        this.resolutionCache = resolutionCache;
    }

    @Override
    public void invoke(ExtensionContext context) {
        // When the context has no test instance, nothing is injected and no error is raised.
        context.getTestInstance().ifPresent(outcome -> processResult(context, outcome));
    }

    private void processResult(ExtensionContext context, Object outcome) {
        this.resolverFacade.injectArguments(outcome, context, this.arguments, this.invocationIndex, this.resolutionCache);
    }
}
