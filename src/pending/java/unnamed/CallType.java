/*
 * Interface returning a source file name, with toString redeclared alongside it.
 */
package unnamed;

@Marker4
public interface CallType {
  String getSourceFile();

  @Override
  String toString();
}
