/*
 * Lists five named animation kinds as enum constants, NONE among them.
 */
package unnamed;

public enum AnimationType2 {
NONE, HEARTBEAT, SHAKE, BREATH, ROTATE }
