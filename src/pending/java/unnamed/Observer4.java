/*
 * Two marker interfaces that extend BaseObserver and add no methods of their own.
 */
package unnamed;

public interface Observer4 extends BaseObserver {

  interface ScopedObserver extends BaseObserver {
  }

}
