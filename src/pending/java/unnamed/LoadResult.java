/*
 * Holder that pairs a loaded value with its transform, target source and error, read through the
 * LoadOutcome getters. Each field is set once in the constructor and stored as given, nulls
 * included.
 */
package unnamed;

public class LoadResult implements LoadOutcome {
  private final Object value;
  private final Transform source;
  private final TargetSource data;
  private final Throwable error;

  public LoadResult(Object value, Transform source, TargetSource data, Throwable error) {
    this.value = value;
    this.source = source;
    this.data = data;
    this.error = error;
  }

  @Override
  public Throwable getError() {
    return error;
  }

  @Override
  public Transform getSource() {
    return source;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public TargetSource getData() {
    return data;
  }
}
