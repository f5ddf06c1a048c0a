/*
 * Enum holding one mode constant, CHECK_SAME_VALUES_BEFORE_SET, and nothing else.
 */
package unnamed;

public enum ValueCheckMode {
  CHECK_SAME_VALUES_BEFORE_SET
}
