package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Marks values that are expected to be valid regular expressions.
 */
@Retention(RetentionPolicy.RUNTIME)
@ValidatorType("RegEx")
@BindingQualifier
@Documented
public @interface ValidRegex {
    /**
     * @return Condition when to evaluate the annotation. Default value is {@link ShowCondition#ALWAYS}.
     */
    ShowCondition when() default ShowCondition.ALWAYS;

    /**
     * Non-string values, null included, resolve to NEVER. A string resolves to ALWAYS only if
     * Pattern.compile accepts it; a syntax error yields NEVER instead of propagating.
     */
    class RegexValidator implements AnnotationHandler<ValidRegex> {
        @Override
        public ShowCondition resolve(
                ValidRegex annotation,
                Object propertyValue
        ) {
            if (!(propertyValue instanceof String)) {
                return ShowCondition.NEVER;
            }

            try {
                Pattern.compile((String) propertyValue);
                return ShowCondition.ALWAYS;
            } catch (PatternSyntaxException e) {
                return ShowCondition.NEVER;
            }
        }
    }
}
