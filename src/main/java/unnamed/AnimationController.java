/*
 * Contract for something whose animation can be started and stopped on demand.
 */
package unnamed;

public interface AnimationController {
   void startAnimation();

   void stopAnimation();
}
