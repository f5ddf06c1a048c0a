package unnamed;

import java.util.Collections;
import java.util.Map;

@Portable
@EmulatedAnnotation
public final class CharReplacer {
  /**
   * Shared result for an empty map, so every empty replacer holds this same instance.
   */
  private static final char[][] EMPTY_ARRAYS = new char[0][0];
  private final char[][] replacementArray;

  /**
   * Creates a CharReplacer from a map of replacements where the key is the
   * character to replace and the value (String) its replacement
   *
   * @param replacements char -> String replacements
   */
  public static CharReplacer fromMap(Map<Character, String> replacements) {
    return new CharReplacer(buildArrays(replacements));
  }

  private CharReplacer(char[][] replacementArray) {
    this.replacementArray = replacementArray;
  }

  @AnnotationMarker
  static char[][] buildArrays(Map<Character, String> replacementMap) {
    com.google.common.base.J.E(replacementMap);
    if (replacementMap.isEmpty()) {
      return EMPTY_ARRAYS;
    }

    // Sized by the largest key plus one; e.g. keys 'a' (97) and 'c' (99) give length 100, and
    // indexes without a replacement stay null.
    char[][] array = new char[Collections.max(replacementMap.keySet()) + 1][];
    for (Character c : replacementMap.keySet()) {
      array[c] = replacementMap.get(c).toCharArray();
    }
    return array;
  }

  char[][] getReplacementArray() {
    return replacementArray;
  }
}
