/*
 * Holds a fixed value that get returns; when deserialization calls readResolve with singleton set,
 * a SingletonWrapper around the value replaces this object.
 */
package unnamed;

import java.io.ObjectStreamException;

public class SerializableSupplier<T> implements ResultHolder<T> {
  private final T value;
  private final boolean singleton;

  public SerializableSupplier(T value, boolean singleton) {
    this.value = value;
    this.singleton = singleton;
  }

  private Object readResolve() throws ObjectStreamException {
    return singleton ? new SingletonWrapper<>(value) : this;
  }

  @Override
  public T get() {
    return value;
  }
}
