/*
 * Holds a fixed description of an entity class: its type, a factory for injectors, an optional
 * label, key and parent link, an ordered list of property binders and a map of type parameter
 * data. Instances come from the package-private constructor, and builder hands out an
 * EntityMetadata for a type. Collections are copied at construction, so later changes to the
 * caller's list or map do not show through. Equality and hashing cover every stored setting except
 * the two values derived from the type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines a configuration for an entity.
 */
public final class ClassModel<T> {

    private final String simpleName;
    private final Class<T> type;
    private final Map<String, TypeParameterMap> propertyMap;
    private final InjectorFactory<T> factory;
    private final ParentModel<?> extension;
    private final List<TypeBinder<?>> properties;
    private final String label;
    private final String key;
    private final boolean nullable;
    private final boolean generic;

    /**
     * Derives simpleName and generic from type, so type must be non-null, and nullable is unboxed,
     * so a null Boolean throws NullPointerException. Example: List.class declares one type
     * parameter, giving generic true, while String.class gives false.
     */
    ClassModel(Class<T> type, Map<String, TypeParameterMap> propertyMap, InjectorFactory<T> factory, Boolean nullable, String label, String key, ParentModel<?> extension, List<TypeBinder<?>> properties) {
        this.simpleName = type.getSimpleName();
        this.type = type;
        this.generic = type.getTypeParameters().length > 0;
        // Copying before wrapping detaches the model from the caller's map, and the same is done
        // for properties below.
        this.propertyMap = Collections.unmodifiableMap(new HashMap<>(propertyMap));
        this.factory = factory;
        this.nullable = nullable;
        this.label = label;
        this.key = key;
        this.extension = extension;
        this.properties = Collections.unmodifiableList(new ArrayList<>(properties));
    }

    public static <S> EntityMetadata<S> builder(Class<S> type) {
        return new EntityMetadata<>(type);
    }

    public String getKey() {
        return this.key;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Null when there is no parent, otherwise the parent's own property binder.
     */
    public TypeBinder<?> getParentProperty() {
        return this.extension != null ? this.extension.getProperty() : null;
    }

    ParentModel<?> getParent() {
        return this.extension;
    }

    /**
     * Requires exactly the ClassModel class, then compares nullable, type, factory, label, key,
     * parent, properties and propertyMap. Label, key and parent also match when both sides are
     * null. Properties compare in list order. simpleName and generic are skipped because both
     * follow from type.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && ClassModel.class == o.getClass()) {
            ClassModel<?> n = (ClassModel)o;
            if (this.nullable != n.nullable) {
                return false;
            } else if (!this.getType().equals(n.getType())) {
                return false;
            } else if (!this.getFactory().equals(n.getFactory())) {
                return false;
            } else {
                if (this.getLabel() != null) {
                    if (!this.getLabel().equals(n.getLabel())) {
                        return false;
                    }
                } else if (n.getLabel() != null) {
                    return false;
                }

                if (this.getKey() != null) {
                    if (!this.getKey().equals(n.getKey())) {
                        return false;
                    }
                } else if (n.getKey() != null) {
                    return false;
                }

                if (this.extension != null) {
                    if (!this.extension.equals(n.extension)) {
                        return false;
                    }
                } else if (n.extension != null) {
                    return false;
                }

                if (!this.getProperties().equals(n.getProperties())) {
                    return false;
                } else {
                    return this.getPropertyMap().equals(n.getPropertyMap());
                }
            }
        } else {
            return false;
        }
    }

    Injector<T> createFactory() {
        return this.factory.create();
    }

    InjectorFactory<T> getFactory() {
        return this.factory;
    }

    public String getSimpleName() {
        return this.simpleName;
    }

    /**
     * Combines the same fields that equals compares, using 31 as the multiplier and 0 for a null
     * label, key or parent, which keeps hashCode consistent with equals.
     */
    public int hashCode() {
        int result = this.getType().hashCode();
        result = 31 * result + this.getFactory().hashCode();
        result = 31 * result + (this.nullable ? 1 : 0);
        result = 31 * result + (this.getLabel() != null ? this.getLabel().hashCode() : 0);
        result = 31 * result + (this.getKey() != null ? this.getKey().hashCode() : 0);
        result = 31 * result + (this.getParent() != null ? this.getParent().hashCode() : 0);
        result = 31 * result + this.getProperties().hashCode();
        result = 31 * result + this.getPropertyMap().hashCode();
        return result;
    }

    /**
     * Scans the list in order and returns the first binder whose name equals the argument, or null
     * when none does; with duplicate names only the earliest is found.
     */
    public TypeBinder<?> findProperty(String name) {
        for (TypeBinder<?> p : this.properties) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    public List<TypeBinder<?>> getProperties() {
        return this.properties;
    }

    Map<String, TypeParameterMap> getPropertyMap() {
        return this.propertyMap;
    }

    public Class<T> getType() {
        return this.type;
    }

    public boolean isGeneric() {
        return this.generic;
    }

    public boolean isNullable() {
        return this.nullable;
    }

    /**
     * Shows only the type, so models that differ in other settings print alike.
     */
    public String toString() {
        return "ClassModel{type=" + this.type + "}";
    }
}
