/*
 * Single-method contract that turns a class into a ClassResolution.
 */
package unnamed;

public interface ClassResolver {
    ClassResolution resolve(Class<?> classType);
}
