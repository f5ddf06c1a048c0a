/*
 * Emits each menu item clicked in a PopupMenu to a subscriber. Subscribing installs a listener on
 * the popup and gives that listener to the observer as its Disposable. Disposing removes the
 * listener, and after that clicks are no longer forwarded.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;
import io.reactivex.Observable;

final class MenuItemClickObservable extends Observable<MenuItem> {
    private final PopupMenu popupMenu;

    MenuItemClickObservable(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    protected void subscribeActual(Observer3<? super MenuItem> observer) {
        if (!ObserverValidator.validate(observer)) {
            return;
        }
        MenuItemClickListener listener = new MenuItemClickListener(popupMenu, observer);
        // Setting a listener replaces any earlier one, so a newer subscription takes over the
        // popup's clicks from an older one.
        popupMenu.setOnMenuItemClickListener(listener);
        observer.onSubscribe(listener);
    }

    static final class MenuItemClickListener extends MainThreadDisposable
            implements PopupMenu.OnMenuItemClickListener {
        private final PopupMenu popupMenu;
        private final Observer3<? super MenuItem> observer;

        MenuItemClickListener(PopupMenu popupMenu, Observer3<? super MenuItem> observer) {
            this.popupMenu = popupMenu;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            popupMenu.setOnMenuItemClickListener(null);
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Returning true marks the click as consumed; once disposed, the method forwards
            // nothing and returns false.
            if (!isDisposed()) {
                observer.onNext(menuItem);
                return true;
            }
            return false;
        }
    }
}
