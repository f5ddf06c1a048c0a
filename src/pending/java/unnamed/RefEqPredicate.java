/*
 * Serializable argument matcher that hands each candidate, with the stored reference and the field
 * names, to ReflectiveEquality; the field names are kept as passed.
 */
package unnamed;

import java.io.Serializable;

/**
 * A predicate matching arguments against a reference object, ignoring the given fields.
 */
public class RefEqPredicate implements Matcher2<Object>, Serializable {
    private final Object reference;

    private final String[] ignoredFields;

    public RefEqPredicate(Object argument, String... ignoredFields) {
        this.reference = argument;
        this.ignoredFields = ignoredFields;
    }

    @Override
    public boolean matches(Object actual) {
        return ReflectiveEquality.reflectionEquals(reference, actual, ignoredFields);
    }

    @Override
    public String toString() {
        // The text shows only the reference and leaves out the ignored field names.
        return "refEq(" + reference + ")";
    }
}
