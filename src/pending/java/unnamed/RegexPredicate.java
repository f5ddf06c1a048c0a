/*
 * String predicate that is true when the regex is found anywhere in a non-null input; the pattern
 * is recompiled on every matches call.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public class RegexPredicate implements Matcher2<String>, Serializable {
  private final String pattern;

  public RegexPredicate(String pattern) {
    this.pattern = pattern;
  }

  @Override
  public boolean matches(String target) {
    return target != null && Pattern.compile(pattern).matcher(target).find();
  }

  @Override
  public String toString() {
    // Doubles each backslash, so pattern a\d prints as find("a\\d").
    return "find(\"" + pattern.replaceAll("\\\\", "\\\\\\\\") + "\")";
  }
}
