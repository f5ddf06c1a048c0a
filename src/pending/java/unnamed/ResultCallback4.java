/*
 * Callback contract that receives result values and a completion signal.
 */
package unnamed;

@LoggedMarker
public interface ResultCallback4 extends BaseCallback {
   @LoggedMarker
   void onResult(Object value);

   @LoggedMarker
   void onComplete();
}
