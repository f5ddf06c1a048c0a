/*
 * Turns a menu item's action-view expand and collapse callbacks into an observable stream. On
 * subscribe, an observer that passes validation gets an ExpandListener as its disposable, and that
 * listener is then installed on the item. Each callback wraps the item in a collapse or expand
 * event and runs the predicate. Only events the predicate accepts are emitted, and the predicate's
 * verdict is also returned to the menu, which uses it to allow or suppress the expand or collapse.
 */
package unnamed;

import android.view.MenuItem;
import io.reactivex.Observable;

final class MenuItemExpandObservable extends Observable<MenuItemEvent2> {

    private final MenuItem menuItem;
    private final ThrowingPredicate<? super MenuItemEvent2> predicate;

    MenuItemExpandObservable(MenuItem menuItem,
                             ThrowingPredicate<? super MenuItemEvent2> predicate) {
        this.menuItem = menuItem;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer3<? super MenuItemEvent2> observer) {
        // An observer that fails validation gets no listener, and the menu item is left untouched.
        if (!ObserverValidator.validate(observer)) {
            return;
        }
        ExpandListener listener = new ExpandListener(menuItem, predicate, observer);
        // onSubscribe runs before the listener is installed, so the observer already holds the
        // disposable when the first callback can arrive.
        observer.onSubscribe(listener);
        menuItem.setOnActionExpandListener(listener);
    }

    static final class ExpandListener extends MainThreadDisposable implements MenuItem.OnActionExpandListener {

        private final MenuItem menuItem;
        private final ThrowingPredicate<? super MenuItemEvent2> predicate;
        private final Observer3<? super MenuItemEvent2> observer;

        ExpandListener(MenuItem menuItem,
                       ThrowingPredicate<? super MenuItemEvent2> predicate,
                       Observer3<? super MenuItemEvent2> observer) {
            this.menuItem = menuItem;
            this.predicate = predicate;
            this.observer = observer;
        }

        // Emits the event if it passes the predicate; the result tells the menu whether to proceed.
        private boolean testAndEmit(MenuItemEvent2 event) {
            // Once disposed, every callback returns false without emitting, so the menu suppresses
            // the expand or collapse.
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    // A throwing predicate ends the stream with that error and disposes this
                    // listener, and the callback returns false.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }

        @Override
        protected void onDispose() {
            // Detaches from the menu item so that later expand or collapse actions no longer reach
            // this listener.
            menuItem.setOnActionExpandListener(null);
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            return testAndEmit(MenuItemCollapseAction.wrap(item));
        }

        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            return testAndEmit(MenuItemAction.wrap(item));
        }
    }
}
