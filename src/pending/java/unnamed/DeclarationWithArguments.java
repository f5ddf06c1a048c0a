/*
 * Pairs a ParameterDeclarations with an ArgumentAccessor as an immutable value whose equality,
 * hash and text form depend on both fields. registerInContext stores the same object in two stores
 * of a JUnit ExtensionContext, so code holding that context can find it under either namespace and
 * key.
 */
package unnamed;

import java.util.Objects;
import org.junit.jupiter.api.extension.ExtensionContext;

final class DeclarationWithArguments extends AbstractBase implements ParameterInfo {

    DeclarationWithArguments(final ParameterDeclarations declarations, final ArgumentAccessor arguments) {
        this.declarations = declarations;
        this.arguments = arguments;
    }

    /**
     * The class is final, so instanceof admits only this exact type. Both fields are compared with
     * Objects.equals, so two null fields count as equal.
     */
    private boolean isSameAs(final Object obj) {
        return obj instanceof DeclarationWithArguments &&
                Objects.equals(this.declarations, ((DeclarationWithArguments) obj).declarations) &&
                Objects.equals(this.arguments, ((DeclarationWithArguments) obj).arguments);
    }

    private Object[] toValueArray() {
        return new Object[]{this.declarations, this.arguments};
    }

    @Override
    public final boolean equals(final Object obj) {
        return this.isSameAs(obj);
    }

    @Override
    public ParameterDeclarations getOwner() {
        return this.declarations;
    }

    public ArgumentAccessor getArguments() {
        return this.arguments;
    }

    /**
     * getAccess and getArguments return the same accessor, and getOwner and getDeclarations share
     * the declarations.
     */
    @Override
    public ArgumentAccessor getAccess() {
        return this.arguments;
    }

    @Override
    public final int hashCode() {
        return RecordHashing.hash(this.declarations, this.arguments);
    }

    public ParameterDeclarations getDeclarations() {
        return this.declarations;
    }

    /**
     * Store.put replaces any earlier value under the same key, so the latest registration in a
     * given context wins.
     */
    void registerInContext(ExtensionContext context) {
        context.getStore(ServiceLookup.SERVICE_KEY).put(ServiceLookup.TYPE_KEY, this);
        context.getStore(ParameterInfo.NAMESPACE).put(ParameterInfo.KEY, this);
    }

    @Override
    public final String toString() {
        // toValueArray lists declarations then arguments, and this order is matched against the
        // semicolon-separated names passed to RecordMethods.describe.
        return RecordMethods.describe(this.toValueArray(), DeclarationWithArguments.class, "a;b");
    }

    private final ParameterDeclarations declarations;
    private final ArgumentAccessor arguments;
}
