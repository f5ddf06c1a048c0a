/*
 * Converts strings to enum constants by exact name, handling only target types for which isEnum is
 * true.
 */
package unnamed;

public class EnumConverter implements ValueConverter {
  @Override
  public boolean canConvert(Class<?> targetType) {
    return targetType.isEnum();
  }

  @Override
  public Object convert(String value, Class type) throws Exception {
    return Enum.valueOf(type, value);
  }
}
