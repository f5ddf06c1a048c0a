/*
 * An abstract converter that is configured once through accept and then converts each input by
 * calling the subclass's convertWith with the input, the parameter type read from the context, and
 * the stored annotation. The entry points a and b do the same work for two different context
 * types. Each throws NullPointerException if accept has not yet stored an annotation, so accept
 * must run first.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Objects;

import org.apiguardian.api.API;
import org.junit.jupiter.params.converter.ArgumentConversionException;

@API(since = "5.13.3", status = API.Status.MAINTAINED)
public abstract class AnnotationConverter<A extends Annotation> implements ArgumentConverter, AnnotationConsumer<A> {

	private A annotation;

	@Override
	public final Object a(Object input, Nf1 context) throws ArgumentConversionException {
		return convertWith(input, context.Y().getType(), Objects.requireNonNull(annotation));
	}

	@Override
	public final Object b(Object input, Js3 context) throws ArgumentConversionException {
		Class type = context.U().getType();
		A current = annotation;
		Objects.requireNonNull(current);
		return convertWith(input, type, current);
	}

	@Override
	public final void accept(A annotation) {
		this.annotation = qR3.r(annotation, "annotation must not be null");
	}

	protected abstract Object convertWith(Object input, Class<?> parameterType, A annotation)
			throws ArgumentConversionException;

}
