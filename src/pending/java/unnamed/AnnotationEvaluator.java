/*
 * Turns the repeatable annotations of one type on an extension context's element into an
 * EvaluationResult. Each annotation, in the order RepeatableAnnotations.find returns them, goes to
 * the subclass's createResult and is logged, and the first decisive result wins. defaultResult
 * covers a context with no element and the case where no annotation is decisive.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.Optional;

abstract class AnnotationEvaluator<A extends Annotation> implements ExtensionFactory {

	private final Logger log = Loggers.forClass(getClass());

	private final Class<A> annotationType;

	AnnotationEvaluator(Class<A> annotationType) {
		this.annotationType = annotationType;
	}

	protected abstract EvaluationResult defaultResult();

	protected abstract EvaluationResult createResult(A annotation);

	@Override
	public final EvaluationResult create(ExtensionContext context) {
		Optional<AnnotatedElement> element = context.getElement();
		if (element.isEmpty()) {
			return defaultResult();
		}
		AnnotatedElement annotatedElement = element.get();
		// The stream is lazy, so annotations after the first decisive one are never evaluated or
		// logged; defaultResult is still called eagerly as the orElse argument.
		return RepeatableAnnotations.find(annotatedElement, annotationType).stream() //
				.map(annotation -> evaluateAnnotation(annotatedElement, annotation)) //
				.filter(EvaluationResult::isDecisive) //
				.findFirst() //
				.orElse(defaultResult());
	}

	private EvaluationResult evaluateAnnotation(AnnotatedElement annotatedElement, Annotation annotation) {
		@SuppressWarnings("unchecked")
		A annotationOfType = (A) annotation;
		EvaluationResult result = createResult(annotationOfType);
		logResult(annotationOfType, annotatedElement, result);
		return result;
	}

	private void logResult(A annotation, AnnotatedElement annotatedElement, EvaluationResult result) {
		log.debug(() -> "Evaluation of %s on [%s] resulted in: %s".formatted(annotation, annotatedElement, result));
	}

}
