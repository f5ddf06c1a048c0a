/*
 * Tells the MVP library which presenters LandingFragment holds and how to fill them.
 * getPresenterFields lists two fields, each a local presenter with no tag. For each field,
 * providePresenter builds a new instance and bind writes it into the fragment's lateinit property,
 * which throws on access until bind has run.
 */
package tr.com.sysabex.ui.authentication.landing

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter

class `LandingFragment$$PresentersBinder` : PresenterBinder<LandingFragment>() {


    override fun getPresenterFields(): MutableList<PresenterField<LandingFragment>> {
        return (ArrayList<PresenterField<LandingFragment>>(2))
                .apply {
                    add(presenterBinder())
                    add(autoSyncFeaturePresenterBinder())
                }
    }

    inner class presenterBinder : PresenterField<LandingFragment>("presenter",
            PresenterType.LOCAL, null, LandingPresenter::class.java) {
        override fun providePresenter(delegateView: LandingFragment): MvpPresenter<*> {
            return LandingPresenter()
        }

        /**
         * The cast holds as long as the library passes back the instance that providePresenter
         * created for this field.
         */
        override fun bind(fragment: LandingFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as LandingPresenter
        }
    }

    inner class autoSyncFeaturePresenterBinder : PresenterField<LandingFragment>("autoSyncFeaturePresenter",
            PresenterType.LOCAL, null, AutoSyncFeaturePresenter::class.java) {
        override fun providePresenter(delegateView: LandingFragment): MvpPresenter<*> {
            return AutoSyncFeaturePresenter()
        }

        override fun bind(fragment: LandingFragment, presenter: MvpPresenter<*>) {
            fragment.autoSyncFeaturePresenter = presenter as AutoSyncFeaturePresenter
        }
    }
}
