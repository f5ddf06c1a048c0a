/*
 * Non-instantiable final subclass of ReflectionSupport adding no members.
 */
package unnamed;

public final class ReflectionUtils extends ReflectionSupport {
    private ReflectionUtils() {
    }
}
