/*
 * Forwards this presenter's start and stop calls straight to its view.
 */
package unnamed;

@MetadataAnnotation
public final class Actions extends BasePresenter2<ActionsView> {

    public final void onStart() {
        getView().handleStart();
    }

    public final void onStop() {
        getView().handleStop();
    }
}
