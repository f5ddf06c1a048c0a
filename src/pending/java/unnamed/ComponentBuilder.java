/*
 * Collects a ContextHolder through a chained setter and builds a ContextComponentImpl from it, so
 * setDependency must be called before build.
 */
package unnamed;

public final class ComponentBuilder {
    private ContextHolder dependency;

    ComponentBuilder(ComponentBuilderAccess access) {
        this();
    }

    private ComponentBuilder() {
    }

    public final ContextComponent build() {
        // Without the holder, build throws instead of creating a component with a null dependency.
        if (this.dependency != null) {
            return new ContextComponentImpl(this.dependency, null);
        }
        throw new IllegalStateException(String.valueOf(ContextHolder.class.getCanonicalName()).concat(" must be set"));
    }

    public final ComponentBuilder setDependency(ContextHolder contextHolder) {
        this.dependency = contextHolder;
        return this;
    }
}
