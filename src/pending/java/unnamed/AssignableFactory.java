/*
 * Supplies an AssignableRunner for any type that is AssignableBase or a subtype of it, and returns
 * null for every other type.
 */
package unnamed;

public class AssignableFactory extends RunnerProvider {

    @Override
    public DelegateRunner create(Class<?> type) throws Throwable {
        if (isAssignable(type)) {
            return new AssignableRunner(type);
        }

        return null;
    }

    /**
     * This is also true when type is AssignableBase itself.
     */
    boolean isAssignable(Class<?> type) {
        return AssignableBase.class.isAssignableFrom(type);
    }
}
