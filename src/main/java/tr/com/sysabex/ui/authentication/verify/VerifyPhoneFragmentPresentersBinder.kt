/*
 * Tells the MVP library which fields of VerifyPhoneFragment hold injected presenters and how to
 * fill them. getPresenterFields lists two local presenter fields. For each one, providePresenter
 * creates a new instance when the library needs one, and bind casts it and assigns it to the
 * fragment's field.
 */
package tr.com.sysabex.ui.authentication.verify

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter

// This file is generated automatically (do not modify it)
class `VerifyPhoneFragment$$PresentersBinder` : PresenterBinder<VerifyPhoneFragment>() {
    override fun getPresenterFields(): List<PresenterField<VerifyPhoneFragment>> {
        // Capacity 2 matches the two @InjectPresenter fields on the fragment.
        val presenters = ArrayList<PresenterField<VerifyPhoneFragment>>(2)
        presenters.add(`presenterBinder`())
        presenters.add(`autoSyncFeaturePresenterBinder`())
        return presenters
    }

    inner class `presenterBinder` : PresenterField<VerifyPhoneFragment>("presenter", PresenterType.LOCAL, null, VerifyPhonePresenter::class.java) {
        override fun bind(target: VerifyPhoneFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes back the instance made by providePresenter.
            target.presenter = presenter as VerifyPhonePresenter
        }

        override fun providePresenter(target: VerifyPhoneFragment): MvpPresenter<*> {
            return VerifyPhonePresenter()
        }
    }

    inner class `autoSyncFeaturePresenterBinder` : PresenterField<VerifyPhoneFragment>("autoSyncFeaturePresenter", PresenterType.LOCAL, null, AutoSyncFeaturePresenter::class.java) {
        override fun bind(target: VerifyPhoneFragment, presenter: MvpPresenter<*>) {
            target.autoSyncFeaturePresenter = presenter as AutoSyncFeaturePresenter
        }

        override fun providePresenter(target: VerifyPhoneFragment): MvpPresenter<*> {
            return AutoSyncFeaturePresenter()
        }
    }
}
