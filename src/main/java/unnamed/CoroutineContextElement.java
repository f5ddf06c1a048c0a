/*
 * Single-method contract: implementers act when dispose is called.
 */
package unnamed;

public interface CoroutineContextElement {
    void dispose();
}
