package unnamed;

/**
 * Declares access to one instance, and injection of a target through a TypeBinder for the target's
 * type.
 */
public interface Injector<T> {
    T getInstance();

    <S> void inject(S target, TypeBinder<S> typeBinder);
}
