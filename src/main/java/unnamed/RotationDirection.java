package unnamed;

/**
 * The direction of Rotation in which the Turn happens.
 */
public enum RotationDirection {
  /**
   * Declaration order fixes ordinal(); reordering changes ordinals and compareTo results.
   */
  CW,
  CCW;
}
