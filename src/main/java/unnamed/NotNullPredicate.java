/*
 * Stateless singleton matcher that accepts every non-null value; the private constructor leaves
 * INSTANCE as the only instance created here.
 */
package unnamed;

import java.io.Serializable;

public class NotNullPredicate implements Matcher2<Object>, Serializable {
    public static final NotNullPredicate INSTANCE = new NotNullPredicate();

    private NotNullPredicate() {
    }

    @Override
    public boolean matches(Object p) {
        return p != null;
    }

    @Override
    public String toString() {
        return "notNull()";
    }
}
