/*
 * Static factories that each return a new Clock: one a SystemClock2, the other an
 * ElapsedRealtimeClock.
 */
package unnamed;

@Metadata4
public abstract class PresenterFactory6 {

    @MethodMarker3
    @Source2
    static Clock createPrimaryPresenter() {
        return new SystemClock2();
    }

    @MethodMarker3
    @MarkerAnnotation3
    static Clock createSecondaryPresenter() {
        return new ElapsedRealtimeClock();
    }
}
