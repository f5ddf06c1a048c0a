/*
 * Creates T instances by calling a shared reflective newObjectMethod on a shared stream, passing T
 * and a superclass found once in the constructor. Any failure, including a failed cast, is
 * rethrown as ObjenesisException.
 */
package unnamed;

import org.objenesis.ObjenesisException;

@InstantiatorType(InstantiatorKind.SERIALIZATION)
public class SerializationInstantiator<T> extends ReflectiveInstantiatorBase<T> {

  private Class<? super T> targetType;

  public SerializationInstantiator(Class<T> type) {
    super(type);
    targetType = SerializationHelper.findSuperClass(type);
  }

  @Override
  public T newInstance() {
    try {
      return this.type.cast(ReflectiveInstantiatorBase.newObjectMethod.invoke(ReflectiveInstantiatorBase.inputStream,
          new Object[] {this.type, targetType}));
    }
    catch(Exception ex) {
      throw new ObjenesisException(ex);
    }
  }
}
