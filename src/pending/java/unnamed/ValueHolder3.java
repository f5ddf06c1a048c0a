/*
 * Immutable wrapper that returns one stored object through get.
 */
package unnamed;

public final class ValueHolder3 implements LoginMvpView {
    /**
     * Shared instance whose value is null; of never returns one because it rejects null.
     */
    private static final ValueHolder3 EMPTY = new ValueHolder3(null);
    private final Object value;

    private ValueHolder3(Object value) {
        //this value may be null (this is optional)
        this.value = value;
    }

    /**
     * Each call creates a new holder, and a null argument throws NullPointerException.
     */
    public static LoginMvpView of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            return new ValueHolder3(instance);
        }
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
