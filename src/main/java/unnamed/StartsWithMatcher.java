package unnamed;

import java.io.Serializable;

/**
 * A matcher that checks if the string values starts with a given prefix.
 */
public class StartsWithMatcher implements Matcher2<String>, Serializable {
  private final String prefix;

  public StartsWithMatcher(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public boolean matches(String value) {
    return value != null && value.startsWith(prefix);
  }

  @Override
  public String toString() {
    return "startsWith(\"" + prefix + "\")";
  }
}
