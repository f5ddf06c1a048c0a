/*
 * Callback interface that delivers one result as an untyped Object.
 */
package unnamed;

@LoggedMarker
public interface Listener {

  @LoggedMarker
  public void onResult(Object result);

}
