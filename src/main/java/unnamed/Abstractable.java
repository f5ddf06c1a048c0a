/*
 * Contract for objects that report whether they are abstract.
 */
package unnamed;

public interface Abstractable {

    boolean isAbstract();

}
