/*
 * Builds the presenter bindings for ActivityTimelineFragment; the returned
 * TimelinePresenterBinding can create a new ActivityTimelinePresenter through createPresenter and
 * write a given presenter into the fragment's presenter field through setPresenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one presenter binding for ActivityTimelineFragment.
 */
public class PresenterBindings3 extends BaseBindingProvider<ActivityTimelineFragment> {

    @Override
    public List<PresenterBindingBase<ActivityTimelineFragment>> createPresenterBindings() {
        // Capacity 1 matches the single binding added below, and a new list is built on every
        // call.
        List<PresenterBindingBase<ActivityTimelineFragment>> toReturn = new ArrayList<>(1);


        TimelinePresenterBinding b0 = new TimelinePresenterBinding();
        toReturn.add(b0);

        return toReturn;

    }

    public class TimelinePresenterBinding extends PresenterBindingBase<ActivityTimelineFragment> {

        public TimelinePresenterBinding() {
            // Targets the field named "presenter" with LOCAL scope.
            super("presenter", PresenterScope.LOCAL, null, ActivityTimelinePresenter.class);
        }

        @Override
        public void setPresenter(ActivityTimelineFragment objWithField, MvpPresenter presenter) {
            // Throws ClassCastException if the presenter is not an ActivityTimelinePresenter.
            objWithField.presenter = (ActivityTimelinePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> createPresenter(ActivityTimelineFragment delegateSupporter) {
            // The fragment argument is not read, so every call yields a separate presenter with no
            // state taken from the fragment.
            return new ActivityTimelinePresenter();
        }
    }


}
