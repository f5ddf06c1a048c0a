/*
 * Connects the two presenters of SplashFragment to the MVP library. getPresenterFields returns two
 * field descriptors: one for the splash presenter and one for the auto-sync feature presenter.
 * Each descriptor is declared LOCAL with a null tag. Each one builds its presenter in
 * providePresenter and writes it into the matching package-private fragment field in bind.
 */
package tr.com.sysabex.ui.startup;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import tr.com.sysabex.presentation.authentication.SplashPresenter;
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter;

public class SplashFragment$$PresentersBinder extends PresenterBinder<SplashFragment> {

    @Override
    public List<PresenterField<SplashFragment>> getPresenterFields() {
        // The capacity of 2 matches the two descriptors added below. The list reports them in the
        // order they are added.
        List<PresenterField<SplashFragment>> list = new ArrayList<>(2);
        list.add(new presenterBinder());
        list.add(new autoSyncFeaturePresenterBinder());
        return list;
    }

    public class autoSyncFeaturePresenterBinder extends PresenterField<SplashFragment> {
        public autoSyncFeaturePresenterBinder() {
            // The first argument is the name of the fragment field that bind fills. The last
            // argument is the presenter class that providePresenter creates.
            super("autoSyncFeaturePresenter", PresenterType.LOCAL, null, AutoSyncFeaturePresenter.class);
        }

        @Override
        public void bind(SplashFragment splashFragment, MvpPresenter mvpPresenter) {
            // The cast is unchecked, so a presenter of any other class would throw
            // ClassCastException here.
            splashFragment.autoSyncFeaturePresenter = (AutoSyncFeaturePresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashFragment splashFragment) {
            // Each call builds a new presenter with no arguments, so it takes no state from the
            // fragment it is bound to.
            return new AutoSyncFeaturePresenter();
        }
    }

    public class presenterBinder extends PresenterField<SplashFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, SplashPresenter.class);
        }

        @Override
        public void bind(SplashFragment splashFragment, MvpPresenter mvpPresenter) {
            splashFragment.presenter = (SplashPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashFragment splashFragment) {
            return new SplashPresenter();
        }
    }
}
