/*
 * A four-argument callback that returns nothing and may throw any Throwable.
 */
package unnamed;

@LoggedMarker
public interface ThrowingQuadAction<A0, A1, A2, A3> {
  void accept(A0 arg0, A1 arg1, A2 arg2, A3 arg3) throws Throwable;
}
