/*
 * Removes a trailing Kotlin continuation type, matched by exact class name in either its current
 * or experimental package, from a parameter-type array.
 */
package unnamed;

import java.util.Arrays;

public class ContinuationClassFilter {

  private static final String EXPERIMENTAL_CONTINUATION_NAME =
      "kotlin.coroutines.experimental.Continuation";
  private static final String CONTINUATION_NAME = "kotlin.coroutines.Continuation";

  private static boolean isContinuation(Class<?> klass) {
    String klassName = klass.getName();
    return klassName.equals(CONTINUATION_NAME)
        || klassName.equals(EXPERIMENTAL_CONTINUATION_NAME);
  }

  /** Drops a trailing continuation parameter type, if there is one. */
  public static Class<?>[] stripContinuationParam(Class<?>[] classes) {
    final int classesLength = classes.length;
    // The length check keeps an empty array from being indexed at minus one; when nothing matches,
    // the same array is returned.
    if (classesLength > 0 && isContinuation(classes[classesLength - 1])) {
      classes = Arrays.copyOf(classes, classesLength - 1);
    }
    return classes;
  }
}
