/*
 * Set wrapper that checks a validity condition before every forwarded operation. Each
 * ForwardingSet call goes through delegate(), which asks the validator and throws
 * IllegalStateException with the supplied message when it returns false. hashCode reads the field
 * directly and so never triggers the check.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ForwardingSet;

import java.util.Set;

@Internal
final class ValidatedSet<E> extends ForwardingSet<E> {
  private final Set<E> delegate;
  private final Supplier<Boolean> validator;
  private final Supplier<String> errorMessage;

  private ValidatedSet(Set<E> delegate, Supplier<Boolean> validator, Supplier<String> errorMessage) {
    this.delegate = delegate;
    this.validator = validator;
    this.errorMessage = errorMessage;
  }

  public static final <E> ValidatedSet<E> create(
      Set<E> delegate, Supplier<Boolean> validator, Supplier<String> errorMessage) {
    return new ValidatedSet<E>(
        Preconditions.checkNotNull(delegate), Preconditions.checkNotNull(validator), Preconditions.checkNotNull(errorMessage));
  }

  private void checkValid() {
    if (!validator.get()) {
      // The message supplier is called only when validation fails.
      throw new IllegalStateException(errorMessage.get());
    }
  }

  @Override
  protected Set<E> delegate() {
    checkValid();
    return delegate;
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
}
