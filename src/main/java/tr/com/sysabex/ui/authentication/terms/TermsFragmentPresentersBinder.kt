/*
 * Lets Moxy create and attach the two presenters of TermsFragment. getPresenterFields returns one
 * PresenterField for each @InjectPresenter property, naming that property, its LOCAL type and its
 * presenter class. Moxy builds a new instance through providePresenter and stores it in the
 * fragment's lateinit field through bind.
 */
package tr.com.sysabex.ui.authentication.terms

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.autosync.AutoSyncFeaturePresenter
import java.util.ArrayList

// Moxy finds this binder by its class name
class `TermsFragment$$PresentersBinder` : PresenterBinder<TermsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TermsFragment>> {
        // The capacity matches the two fields added below, and Moxy receives them in this order.
        val list = ArrayList<PresenterField<TermsFragment>>(2)

        list.add(presenterBinder())

        list.add(autoSyncFeaturePresenterBinder())

        return list
    }

    /**
     * The name string matches the TermsFragment property. The cast in bind holds because
     * providePresenter builds a TermsPresenter.
     */
    inner class presenterBinder : PresenterField<TermsFragment>("presenter", PresenterType.LOCAL, null, TermsPresenter::class.java) {
        override fun bind(target: TermsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TermsPresenter
        }

        override fun providePresenter(delegateProvider: TermsFragment): MvpPresenter<*> {
            return TermsPresenter()
        }
    }

    /**
     * Same pattern for the auto-sync presenter, whose instance is cast back to
     * AutoSyncFeaturePresenter in bind.
     */
    inner class autoSyncFeaturePresenterBinder : PresenterField<TermsFragment>("autoSyncFeaturePresenter", PresenterType.LOCAL, null, AutoSyncFeaturePresenter::class.java) {
        override fun bind(target: TermsFragment, presenter: MvpPresenter<*>) {
            target.autoSyncFeaturePresenter = presenter as AutoSyncFeaturePresenter
        }

        override fun providePresenter(delegateProvider: TermsFragment): MvpPresenter<*> {
            return AutoSyncFeaturePresenter()
        }
    }
}
