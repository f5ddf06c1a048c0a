/*
 * Gives the MVP delegate of InstaPickHistoryFragment two presenter fields, presenter and
 * newInstaPickAnalysisPresenter, both LOCAL without a tag. For each field, the delegate calls
 * providePresenter for a new instance when it has none stored, then bind to cast that instance
 * into the fragment field of the same name.
 */
package tr.com.sysabex.ui.instapick.history

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.instapick.NewInstaPickAnalysisPresenter

class `InstaPickHistoryFragment$$PresentersBinder` : PresenterBinder<InstaPickHistoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<InstaPickHistoryFragment>> {
        // Capacity 2 matches the two fields added below.
        val presenters = ArrayList<PresenterField<InstaPickHistoryFragment>>(2)
        presenters.add(presenterBinder())
        presenters.add(newInstaPickAnalysisPresenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<InstaPickHistoryFragment>("presenter", PresenterType.LOCAL, null, InstaPickHistoryPresenter::class.java) {

        override fun bind(target: InstaPickHistoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InstaPickHistoryPresenter
        }

        override fun providePresenter(delegated: InstaPickHistoryFragment): MvpPresenter<*> {
            return InstaPickHistoryPresenter()
        }
    }

    /**
     * Binds a presenter from the instapick package into the history fragment, next to the
     * fragment's own presenter.
     */
    inner class newInstaPickAnalysisPresenterBinder :
        PresenterField<InstaPickHistoryFragment>("newInstaPickAnalysisPresenter", PresenterType.LOCAL, null, NewInstaPickAnalysisPresenter::class.java) {

        override fun bind(target: InstaPickHistoryFragment, presenter: MvpPresenter<*>) {
            // The field name passed to the constructor must match the field assigned here.
            target.newInstaPickAnalysisPresenter = presenter as NewInstaPickAnalysisPresenter
        }

        override fun providePresenter(delegated: InstaPickHistoryFragment): MvpPresenter<*> {
            return NewInstaPickAnalysisPresenter()
        }
    }
}
