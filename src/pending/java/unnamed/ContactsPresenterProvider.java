/*
 * Supplies ContactsSyncFragment's only presenter binding: a LOCAL field named "presenter" of type
 * Presenter6, which f creates fresh and a writes into the fragment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.contacts.ContactsSyncFragment;

public class ContactsPresenterProvider extends ES3<ContactsSyncFragment> {

    public class PresenterBinding extends FS3<ContactsSyncFragment> {

        public PresenterBinding() {
            super("presenter", HS3.LOCAL, null, Presenter6.class);
        }

        @Override
        public void a(ContactsSyncFragment delegated, n83 presenter) {
            // The cast throws ClassCastException if the given presenter is not a Presenter6.
            delegated.presenter = (Presenter6) presenter;
        }

        @Override
        public n83<?> f(ContactsSyncFragment delegated) {
            return new Presenter6();
        }
    }

    @Override
    public List<FS3<ContactsSyncFragment>> a() {
        // Builds a new one-element list on each call, so callers never share the list.
        List<FS3<ContactsSyncFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }
}
