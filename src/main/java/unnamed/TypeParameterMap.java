/*
 * Record of index pairs built through a nested builder: keys are class type parameter indexes, or
 * -1 for a field that is itself generic, and values are field indexes. The builder collects pairs
 * in a hash map, and build rejects mixing the -1 entry with any other before wrapping that map
 * read-only. Equality and hash code depend only on the map contents.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the mapping between field indexes and class type parameter indexes.
 */
final class TypeParameterMap {

    static Builder builder() {
        return new Builder();
    }

    /**
     * Despite its name, keys are class type parameter indexes (or -1) and values are field
     * indexes, as the builder puts them.
     */
    private final Map<Integer, Integer> fieldToClassParamIndexMap;

    private TypeParameterMap(Map<Integer, Integer> map) {
        fieldToClassParamIndexMap = Collections.unmodifiableMap(map);
    }

    Map<Integer, Integer> getFieldToClassParamIndexMap() {
        return fieldToClassParamIndexMap;
    }

    /**
     * True for any entry, including a lone -1 generic-field entry.
     */
    boolean hasParameters() {
        return !fieldToClassParamIndexMap.isEmpty();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, not instanceof, so only another TypeParameterMap can be equal.
        if (obj == null || TypeParameterMap.class != obj.getClass()) {
            return false;
        }

        final TypeParameterMap that = (TypeParameterMap) obj;

        if (!getFieldToClassParamIndexMap().equals(that.getFieldToClassParamIndexMap())) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return getFieldToClassParamIndexMap().hashCode();
    }

    @Override
    public String toString() {
        return "TypeParameterMap{" +
                "fieldToClassParamIndexMap=" + fieldToClassParamIndexMap +
                '}';
    }

    static final class Builder {
        private final Map<Integer, Integer> paramIndexes = new HashMap<>();

        private Builder() {}

        Builder withGenericField(int fieldIndex) {
            // The -1 key marks the field as generic; calling again replaces the earlier field
            // index.
            paramIndexes.put(-1, fieldIndex);
            return this;
        }

        Builder withTypeParameter(int classParameterIndex, int fieldIndex) {
            // A repeated class parameter index overwrites its earlier field index.
            paramIndexes.put(classParameterIndex, fieldIndex);
            return this;
        }

        TypeParameterMap build() {

            // Example: withGenericField(0) then withTypeParameter(1, 2) leaves two keys including
            // -1, so this throws; withGenericField(0) alone, or any number of withTypeParameter
            // calls, passes.
            if (paramIndexes.size() > 1 && paramIndexes.containsKey(-1)) {
                throw new IllegalStateException("You cannot have a generic field that also has type parameters.");
            }

            return new TypeParameterMap(paramIndexes);
        }
    }
}
