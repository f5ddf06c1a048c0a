/*
 * Single-method factory that turns a TransportBackend into a Result.
 */
package unnamed;

public interface Factory4 {
  Result create(TransportBackend dataOnlyRequest);
}
