package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BindingBase {
    // gives subclasses access to the private constructor
    public BindingBase(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Does nothing; the marker constructor only delegates here.
     */
    private BindingBase() {
    }
}
