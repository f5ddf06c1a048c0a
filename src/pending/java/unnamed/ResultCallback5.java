/*
 * Declares a callback that receives a target key together with an untyped result object.
 */
package unnamed;

public interface ResultCallback5 {
    void accept(TargetKey targetKey, Object obj);
}
