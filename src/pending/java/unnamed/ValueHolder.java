/*
 * An immutable wrapper that exposes one ExecutionCallback through a public final field set at
 * construction.
 */
package unnamed;

public final class ValueHolder {

    public final ExecutionCallback delegate;

    public ValueHolder(ExecutionCallback delegate) {
        this.delegate = delegate;
    }

}
