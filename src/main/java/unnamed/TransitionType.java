/*
 * Two transition choices: no transition or a fade.
 */
package unnamed;

public enum TransitionType {
    NONE,
    FADE
}
