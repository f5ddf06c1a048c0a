/*
 * Supplies a single FS3 binding named "presenter" for PresenterTarget. The binding creates a new
 * TargetPresenter for a target and writes a given presenter into the target's presenter field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PresenterFieldProvider
extends ES3<PresenterTarget> {
    @Override
    public List<FS3<PresenterTarget>> a() {
        ArrayList<FS3<PresenterTarget>> list = new ArrayList<FS3<PresenterTarget>>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding
    extends FS3<PresenterTarget> {
        public PresenterBinding() {
            super("presenter", HS3.LOCAL, null, TargetPresenter.class);
        }

        @Override
        public void a(PresenterTarget target, n83 presenter) {
            // The cast throws ClassCastException when the presenter is not a TargetPresenter.
            target.presenter = (TargetPresenter)presenter;
        }

        @Override
        public n83<?> f(PresenterTarget target) {
            return new TargetPresenter();
        }
    }
}
