/*
 * Supplies the shared immutable empty set from Collections on every get call.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {

  /** Returns an empty set. */
  @Override
  public final Object get() {
    return Collections.EMPTY_SET;
  }
}
