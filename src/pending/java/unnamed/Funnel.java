/*
 * Serializable callback that writes a value of type T into a DataSink.
 */
package unnamed;

import java.io.Serializable;

@NonnullByDefault
@DoNotMock("Implement with a lambda")
@Unstable
public interface Funnel<T> extends Serializable {
  void funnel(@ParamNullness T from, DataSink into);
}
