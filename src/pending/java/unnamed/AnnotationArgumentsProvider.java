/*
 * Collects annotations handed in through accept and, when arguments are requested, turns each
 * collected annotation into its own stream via provideForAnnotation, joining them in collection
 * order. The default provideForAnnotation goes to the deprecated unsupportedProvide, which throws
 * a JUnitException naming the concrete class, so a subclass must override it. accept must run
 * before provideArguments; with no annotation collected the result is an empty stream.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.apiguardian.api.API;
import org.junit.platform.commons.JUnitException;
import java.lang.Deprecated;

@API(since = "5.13.3", status = API.Status.MAINTAINED)
public abstract class AnnotationArgumentsProvider<A extends Annotation> implements ArgumentsProvider, AnnotationConsumer<A> {

	/**
	 * Kept in accept order, and duplicates are kept, so the same annotation accepted twice yields
	 * its arguments twice.
	 */
	private final List<A> annotations = new ArrayList<>();

	@Override
	public Stream<? extends Arguments> provideArguments(ParameterDeclarations parameters, ExtensionContext context) {
		return this.annotations.stream().flatMap(annotation -> streamFor(parameters, context, annotation));
	}

	private Stream<? extends Arguments> streamFor(ParameterDeclarations parameters, ExtensionContext context, A annotation) {
		return provideForAnnotation(parameters, context, annotation);
	}

	@Override
	public final void accept(A annotation) {
		Preconditions.notNull(annotation, "annotation must not be null");
		this.annotations.add(annotation);
	}

	@SuppressWarnings("DeprecatedIsStillUsed")
	@Deprecated(since = "5.13")
	@API(since = "5.13", status = API.Status.DEPRECATED)
	protected Stream<? extends Arguments> unsupportedProvide(ExtensionContext context, A annotation) {
		throw new JUnitException(
			"AnnotationBasedArgumentsProvider does not override the provideArguments(ParameterDeclarations, ExtensionContext, Annotation) method. Please report this issue to the maintainers of %s.".formatted(
				getClass().getName()));
	}

	protected Stream<? extends Arguments> provideForAnnotation(ParameterDeclarations parameters, ExtensionContext context, A annotation) {
		return unsupportedProvide(context, annotation);
	}

}
