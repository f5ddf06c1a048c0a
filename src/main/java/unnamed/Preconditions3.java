package unnamed;

/**
 * Common null checks.
 */
public class Preconditions3 {

    /**
     * Checks that the given object is not null and no elements are null.
     */
    public static <T extends Iterable<?>> T checkIterableNotNull(T iterable, String name) {
        // The container is checked first so a null iterable reports its own name rather than
        // failing inside the loop.
        checkNotNull(iterable, name);
        for (Object element : iterable) {
            checkNotNull(element, "item in " + name);
        }
        return iterable;
    }

    public static <T> T checkNotNull(T obj, String name) {
        return checkNotNullWithMessage(obj, name, null);
    }

    public static <T> T checkNotNullWithMessage(T t, String name, String msg) {
        if (t == null) {
            // Example: name "items", msg "Set before start" gives "items should not be null. Set
            // before start".
            String message = name + " should not be null";
            if (msg != null) {
                message += ". " + msg;
            }
            throw new IllegalArgumentException(message);
        }
        return t;
    }

} // end cl
