/*
 * A checked exception type marked deprecated, with no members beyond its serial version.
 */
package unnamed;

import java.lang.Deprecated;

@Deprecated class DeprecatedException extends Exception {
  private static final long serialVersionUID = 1L;
}
