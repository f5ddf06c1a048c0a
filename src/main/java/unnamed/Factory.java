package unnamed;

/**
 * Adds no members, so any Factory can be used wherever a javax.inject.Provider is expected.
 */
public interface Factory<T> extends javax.inject.Provider<T> {

}
