/*
 * View contract that adds onPrepare, whose view command uses SingleStateStrategy.
 */
package unnamed;

public interface ActionCallbacks extends BaseScreenView {

    @ViewCommandStrategy(SingleStateStrategy.class)
    void onPrepare();

}
