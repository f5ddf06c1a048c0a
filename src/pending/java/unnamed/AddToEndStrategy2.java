/*
 * Implements the view command strategy with both callbacks empty, so added and removed commands
 * leave the given list unchanged.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public class AddToEndStrategy2 implements ViewCommandStrategy {

    @Override
    public <View extends MvpView> void onItemsAdded(List<ViewCommand<View>> items, ViewCommand<View> command) {

    }

    @Override
    public <View extends MvpView> void onItemsRemoved(List<ViewCommand<View>> items, ViewCommand<View> command) {

    }
}
