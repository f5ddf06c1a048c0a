package unnamed;

import java.util.Objects;
import java.util.function.Function;

/**
 * Modifies strings; by default both hooks return their input unchanged.
 */
public interface StringModifier {
  /**
   * Modifies the string.
   *
   * @return the modified string
   */
  default String modify(long indentation, int errorTypeDescription, boolean modifiedValue, String originalValue) {
    return originalValue;
  }

  /**
   * Modifies a name.
   *
   * @param originalName the original name
   * @return the modified name
   */
  default String transformName(long indentation, String originalName) {
    return originalName;
  }

  /**
   * Factory method that wraps a function as a {@link StringModifier} applied in {@code modify}.
   *
   * @param function the function to be wrapped
   * @return the wrapped function
   */
  static StringModifier fromFunction(Function<? super String, String> function) {
    // A null function fails here at creation rather than on the first modify call.
    Objects.requireNonNull(function, "function must not be null");
    // Only modify is overridden, so transformName keeps the default pass-through for wrapped
    // functions.
    return new StringModifier() {
      @Override
      public String modify(long indentation, int errorTypeDescription, boolean modifiedValue, String originalValue) {
        return function.apply(originalValue);
      }
    };
  }

  /**
   * Combines two string modifiers: this one runs first, then {@code next}.
   *
   * @param next the next string modifier
   * @return the combined string modifier
   */
  default StringModifier then(StringModifier next) {
    return new StringModifier() {
      @Override
      public String modify(long indentation, int errorTypeDescription, boolean modifiedValue, String originalValue) {
        // The output of this modifier becomes next's input. If this one appends "a" and next
        // appends "b", "x" becomes "xab". A null next is not rejected here and fails on the first
        // call.
        return next.modify(indentation, errorTypeDescription, modifiedValue,
            StringModifier.this.modify(indentation, errorTypeDescription, modifiedValue, originalValue));
      }

      @Override
      public String transformName(long indentation, String originalName) {
        // Names are chained in the same order as values, with this modifier first.
        return next.transformName(indentation, StringModifier.this.transformName(indentation, originalName));
      }
    };
  }
}
