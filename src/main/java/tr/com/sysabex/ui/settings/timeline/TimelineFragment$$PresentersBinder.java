/*
 * Registers the fragment's single presenter field, named presenter, with local scope and no tag.
 * It creates that presenter as a plain TimeLinePresenter and assigns it straight into the
 * fragment.
 */
package tr.com.sysabex.ui.settings.timeline;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class TimelineFragment$$PresentersBinder extends PresenterBinder<TimelineFragment> {

    @SuppressWarnings("unchecked")
    @Override
    public List<PresenterField<TimelineFragment>> getPresenterFields() {
        List<PresenterField<TimelineFragment>> list = new ArrayList<>(1);
        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<TimelineFragment> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, TimeLinePresenter.class);
        }

        @Override
        public void bind(TimelineFragment target, MvpPresenter presenter) {
            // This direct assignment is why the fragment's presenter field can't be private.
            target.presenter = (TimeLinePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TimelineFragment delegated) {
            return new TimeLinePresenter();
        }
    }
}
