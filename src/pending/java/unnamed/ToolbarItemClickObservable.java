/*
 * Exposes menu-item clicks on a platform Toolbar as an RxJava Observable of MenuItem. Each
 * subscription first passes a main-thread check, then installs a listener that both forwards
 * clicks and acts as the subscriber's Disposable. Disposing that listener removes it from the
 * toolbar.
 */
package unnamed;

import android.os.Build;
import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.annotation.RequiresApi;
import io.reactivex.Observable;
import io.reactivex.Observer;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
final class ToolbarItemClickObservable extends Observable<MenuItem> {

    private final Toolbar toolbar;


    ToolbarItemClickObservable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    protected void subscribeActual(Observer<? super MenuItem> observer) {
        if (!ObserverValidator.checkMainThread(observer)) {
            return;
        }
        MenuItemClickListener listener = new MenuItemClickListener(toolbar, observer);
        // The listener is handed to the observer before it is attached, so the observer can
        // dispose before any click arrives.
        observer.onSubscribe(listener);
        // The toolbar holds a single listener, so a newer subscription replaces an older one.
        toolbar.setOnMenuItemClickListener(listener);
    }

    static final class MenuItemClickListener extends MainThreadDisposable
        implements Toolbar.OnMenuItemClickListener {

        private final Toolbar toolbar;
        private final Observer<? super MenuItem> observer;

        MenuItemClickListener(Toolbar toolbar, Observer<? super MenuItem> observer) {
            this.toolbar = toolbar;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            toolbar.setOnMenuItemClickListener(null);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Once disposed, it returns false so the click is not reported as consumed.
            if (isDisposed()) return false;
            observer.onNext(item);
            return true;
        }
    }

}
