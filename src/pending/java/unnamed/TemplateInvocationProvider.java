/*
 * Turns each ArgumentsSource annotation on a template method into a lazy stream of invocations:
 * each source's provider class is instantiated and run to yield argument sets, and every set
 * becomes an invocation numbered from 1. A shared AtomicLong counts the sets, and the check that
 * at least one was produced runs only when the returned stream is closed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

import org.junit.jupiter.api.extension.TemplateInvocationValidationException;

class TemplateInvocationProvider<T> {

	protected static Stream<? extends Arguments> provideInvocations(ArgumentsProvider provider,
			ParameterDeclarations parameters, ExtensionContext context) {
		try {
			return provider.provideArguments(parameters, context);
		}
		catch (Exception exception) {
			// Any exception from the provider is passed to v71.e and whatever that returns is
			// thrown.
			throw v71.e(exception);
		}
	}

	private static List<ArgumentsSource> getArgumentSources(nt3<?> declContext) {
		List<ArgumentsSource> result = xn.q(declContext.f(),
			ArgumentsSource.class);
		qR3.n(result, () -> "Configuration error: You must configure at least one arguments source for this @%s".formatted(
			declContext.d()));
		return result;
	}

	private static <T> void verifyInvocationCount(long invocationCount, nt3<T> templateMethodMethodContext) {
		// Zero invocations is allowed only when h() on the context is true; otherwise the error
		// names the annotation from d().
		if (invocationCount == 0 && !templateMethodMethodContext.h()) {
			String message = "Configuration error: You must configure at least one set of arguments for this @%s".formatted(
				templateMethodMethodContext.d());
			throw new TemplateInvocationValidationException(message);
		}
	}

	protected Stream<T> streamInvocations(ExtensionContext extensionContext, nt3<T> templateMethodContext) {
		Collection<ArgumentsSource> argumentSources = getArgumentSources(templateMethodContext);
		ParameterDeclarations parameterDeclarations = templateMethodContext.e().T();
		Mt3 formatter = Mt3.i(extensionContext, templateMethodContext);
		AtomicLong invocationCount = new AtomicLong(0);
		return argumentSources.stream()
				.map(ArgumentsSource::value)
				.map(clazz -> Yt3.d(ArgumentsProvider.class, clazz, extensionContext))
				.map(argumentsProvider -> pn.h(templateMethodContext.f(),
					argumentsProvider))
				.flatMap(argumentsProvider -> provideInvocations(argumentsProvider, parameterDeclarations, extensionContext))
				.map(arguments -> {
					// Incremented before use, so the first argument set gets index 1 and the
					// second 2, counting across all sources in order.
					invocationCount.incrementAndGet();
					return templateMethodContext.j(formatter, arguments, invocationCount.intValue());
				})
				.onClose(() -> verifyInvocationCount(invocationCount.get(), templateMethodContext));
	}

}
