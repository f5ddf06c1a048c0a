/*
 * Supplies the MVP delegate of InstaPickAnalyzeProcessActivity with two presenter fields,
 * presenter and analyticsPresenter, in that order. Each field is LOCAL with no tag. When the
 * delegate has no presenter stored for a field, providePresenter makes a new one, and bind then
 * casts it into the activity field of the same name. The names passed to the PresenterField
 * constructors match the fields that bind writes.
 */
package tr.com.sysabex.ui.instapick.analyze;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.ui.main.common.PhotoPickCampaignAnalyticsPresenter;

public class InstaPickAnalyzeProcessActivity$$PresentersBinder extends PresenterBinder<InstaPickAnalyzeProcessActivity> {

    @Override
    public List<PresenterField<InstaPickAnalyzeProcessActivity>> getPresenterFields() {
        // Capacity 2 matches the two fields added below.
        List<PresenterField<InstaPickAnalyzeProcessActivity>> presenters = new ArrayList<>(2);

        presenters.add(new presenterBinder());
        presenters.add(new analyticsPresenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField<InstaPickAnalyzeProcessActivity> {
        public presenterBinder() {
            // The class passed here is the presenter type that the delegate creates and stores for
            // this field.
            super("presenter", PresenterType.LOCAL, null, InstaPickAnalyzeProcessPresenter.class);
        }

        @Override
        public void bind(InstaPickAnalyzeProcessActivity target, MvpPresenter presenter) {
            // The field is assigned directly, so it has to be visible from this package.
            target.presenter = (InstaPickAnalyzeProcessPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InstaPickAnalyzeProcessActivity delegated) {
            return new InstaPickAnalyzeProcessPresenter();
        }
    }

    public class analyticsPresenterBinder extends PresenterField<InstaPickAnalyzeProcessActivity> {
        public analyticsPresenterBinder() {
            // Same pattern as presenterBinder, this time for the analytics presenter field.
            super("analyticsPresenter", PresenterType.LOCAL, null, PhotoPickCampaignAnalyticsPresenter.class);
        }

        @Override
        public void bind(InstaPickAnalyzeProcessActivity target, MvpPresenter presenter) {
            target.analyticsPresenter = (PhotoPickCampaignAnalyticsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InstaPickAnalyzeProcessActivity delegated) {
            return new PhotoPickCampaignAnalyticsPresenter();
        }
    }
}
