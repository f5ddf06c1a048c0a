/*
 * Declares a single call shape: invoke a target with an argument array, returning an Object.
 */
package unnamed;

public interface MethodInvoker {
     Object invoke(Object target, Object[] arguments);
}
