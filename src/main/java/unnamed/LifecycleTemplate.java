package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apiguardian.api.API;

/**
 * Meta-annotation that pairs a class template annotation with the annotation
 * used for its lifecycle methods.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.ANNOTATION_TYPE })
@API(since = "5.13", status = API.Status.INTERNAL)
public @interface LifecycleTemplate {

	// The class template annotation this meta-annotation is paired with.
	Class<? extends Annotation> classTemplateAnnotation();

	// The annotation marking lifecycle methods of that template.
	Class<? extends Annotation> lifecycleMethodAnnotation();

}
