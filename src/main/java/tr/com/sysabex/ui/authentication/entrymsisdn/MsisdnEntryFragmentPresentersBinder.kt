/*
 * Creates and injects the two presenters of MsisdnEntryFragment for Moxy. getPresenterFields
 * returns one PresenterField per injected field, each LOCAL in scope and with no tag. When the
 * library has no presenter stored, providePresenter builds a fresh instance, and bind assigns it
 * to the matching lateinit field, which stays unset until then.
 */
package tr.com.sysabex.ui.authentication.entrymsisdn

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter

class `MsisdnEntryFragment$$PresentersBinder` : PresenterBinder<MsisdnEntryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MsisdnEntryFragment>> {
        val presenterBinders: MutableList<PresenterField<MsisdnEntryFragment>> =
            ArrayList<PresenterField<MsisdnEntryFragment>>(2)
        presenterBinders.add(presenterBinder())
        presenterBinders.add(autoSyncFeaturePresenterBinder())
        return presenterBinders
    }

    inner class presenterBinder : PresenterField<MsisdnEntryFragment>(
        "presenter", PresenterType.LOCAL, null, MsisdnEntryPresenter::class.java
    ) {
        override fun bind(fragment: MsisdnEntryFragment, presenter: MvpPresenter<*>) {
            // The cast must agree with the presenter class given to the constructor above, or
            // binding throws ClassCastException.
            fragment.presenter = presenter as MsisdnEntryPresenter
        }

        override fun providePresenter(fragment: MsisdnEntryFragment): MvpPresenter<*> {
            // A no-argument instance, so the presenter starts with no state taken from the
            // fragment.
            return MsisdnEntryPresenter()
        }
    }

    inner class autoSyncFeaturePresenterBinder : PresenterField<MsisdnEntryFragment>(
        "autoSyncFeaturePresenter",
        PresenterType.LOCAL,
        null,
        AutoSyncFeaturePresenter::class.java
    ) {
        override fun bind(fragment: MsisdnEntryFragment, presenter: MvpPresenter<*>) {
            fragment.autoSyncFeaturePresenter = presenter as AutoSyncFeaturePresenter
        }

        override fun providePresenter(fragment: MsisdnEntryFragment): MvpPresenter<*> {
            return AutoSyncFeaturePresenter()
        }
    }
}
