/*
 * Abstract base class that stores a name given at construction, fixed for the object's life and
 * returned by getName. It also has a public callback field that starts as null and that any code
 * can reassign.
 */
package unnamed;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public abstract class NamedTask {
    protected final String name;

    @SuppressFBWarnings(value = "URF", justification = "Not so urgency")
    public Runnable callback = null;

    public NamedTask(String name) {
        this.name = name;
    }

    public NamedTask(String name, boolean flag) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
