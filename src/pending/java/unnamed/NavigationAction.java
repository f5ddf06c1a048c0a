package unnamed;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface NavigationAction extends BaseView {

    /**
     * AddToEndSingleStrategy keeps only the latest call of each command, which is replayed to a
     * reattached view.
     */
    void openScreen();

}
