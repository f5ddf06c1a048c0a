/*
 * Predicate that accepts any non-null value and rejects null.
 */
package unnamed;

class NonNullPredicate<T> implements Predicate<T> {
    @Override
    public boolean test(T object) {
        return object != null;
    }
}
