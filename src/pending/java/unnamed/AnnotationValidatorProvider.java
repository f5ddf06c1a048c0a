/*
 * Lazily creates one Validator for each ValidatedBy annotation, by reflectively instantiating the
 * class the annotation names. Results sit in a static concurrent map that every provider instance
 * shares.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches {@link Validator} objects for matching {@link ValidatedBy} object
 **/
public class AnnotationValidatorProvider {
    private static final ConcurrentHashMap<ValidatedBy, Validator> validators = new ConcurrentHashMap<>();

    /**
     * Returns a singleton of {@link Validator} class
     **/
    public Validator getValidator(ValidatedBy validatedBy){
        final Validator fromCache = validators.get(validatedBy);
        if (fromCache != null){
            return fromCache;
        }

        Class<? extends Validator> validatorClass = validatedBy.value();
        try {
            // If two threads race, putIfAbsent keeps the first stored instance, and re-reading the
            // map makes both threads return that one.
            validators.putIfAbsent(validatedBy, validatorClass.newInstance());
            return validators.get(validatedBy);
        }
        catch (Exception e){
            throw new RuntimeException("Exception received when creating AnnotationValidator class " + validatorClass.getName(), e);
        }
    }
}
