/*
 * Declares four parameterless callbacks that implementers receive as separate actions.
 */
package unnamed;

public interface ActionCallbacks {
    void onFirstAction();
    void onSecondAction();
    void onThirdAction();
    void onFourthAction();
}
