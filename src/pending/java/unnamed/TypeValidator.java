package unnamed;

public abstract class TypeValidator {

    /**
     * Checks obj against the type expected by the validation context. A null obj passes without
     * any check. A non-null obj whose class the matcher rejects throws a type mismatch built from
     * the context path, the expected type and name, and the actual simple class name.
     */
    public static void validate(ValidationContext validationContext, Object obj) throws Throwable {
        TypeMatcher typeMatcher = new TypeMatcher(validationContext);
        if (obj != null && !typeMatcher.accepts(obj.getClass())) {
            throw ValidationErrors.typeMismatch(validationContext.getPath(), typeMatcher.getExpectedType(), obj.getClass().getSimpleName(), typeMatcher.getExpectedName());
        }
    }
}
