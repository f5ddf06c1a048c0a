/*
 * Supplies a one-element binding list for the auto-sync settings fragment. The single binding is
 * keyed "presenter" with HS3.LOCAL; f creates a new AutoSyncPresenter and a stores the given
 * object into the fragment's presenter field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AutoSyncPresenterBinder extends ES3<tr.com.sysabex.ui.settings.autosync.AutoSyncFragment> {

    public class PresenterBinding extends FS3<tr.com.sysabex.ui.settings.autosync.AutoSyncFragment> {
        public PresenterBinding() {
            super("presenter", HS3.LOCAL, null, AutoSyncPresenter.class);
        }

        @Override
        public n83<?> f(tr.com.sysabex.ui.settings.autosync.AutoSyncFragment view) {
            // Returns a fresh presenter on each call; the view argument is not used.
            return new AutoSyncPresenter();
        }

        @Override
        public void a(tr.com.sysabex.ui.settings.autosync.AutoSyncFragment target, n83 p) {
            // The cast throws ClassCastException if p is not an AutoSyncPresenter.
            target.presenter = (AutoSyncPresenter) p;
        }
    }

    @Override
    public List<FS3<tr.com.sysabex.ui.settings.autosync.AutoSyncFragment>> a() {
        List<FS3<tr.com.sysabex.ui.settings.autosync.AutoSyncFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }
}
