package unnamed;

import java.util.List;

/**
 * Both callbacks are empty, so the command list never changes.
 */
public class AddToEndStrategy2 implements ViewCommandStrategy {

    @Override
    public <View extends Presenter4> void onItemsAdded(List<ViewCommand<View>> items, ViewCommand<View> command) {

    }

    @Override
    public <View extends Presenter4> void onItemsRemoved(List<ViewCommand<View>> items, ViewCommand<View> command) {

    }
}
