/*
 * Creates an object by class name through its single public constructor and casts it to
 * RunnerHandle.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReflectiveFactory {
  public RunnerHandle createInstance (String className, Object... args)
      throws Exception {
    Constructor<?> c;
    try {
      Class<?> cls = Class.forName(className);

      // getConstructors lists public constructors only; this exception is caught below and wrapped
      // in RuntimeException.
      if (cls.getConstructors().length != 1) {
        throw new IllegalArgumentException("Expected " + className + " to have exactly one constructor.");
      }

      c = cls.getConstructors()[0];
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }

    try {
      // Exceptions thrown inside the constructor arrive as InvocationTargetException and are
      // passed on unchanged; argument mismatches and failed casts are wrapped.
      return (RunnerHandle) c.newInstance(args);
    } catch (InvocationTargetException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
}
