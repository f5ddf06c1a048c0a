/*
 * Tells Moxy how to fill NewFolderFragment's presenter field: one local presenter, created fresh
 * as a NewFolderPresenter and assigned by a cast. Moxy finds the field through getPresenterFields,
 * creates the presenter with providePresenter, then injects it with bind.
 */
package tr.com.sysabex.ui.main.create.folder

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NewFolderFragment$$PresentersBinder` : PresenterBinder<NewFolderFragment>() {
    inner class presenterBinder : PresenterField<NewFolderFragment>("presenter", PresenterType.LOCAL, null, NewFolderPresenter::class.java) {
        override fun bind(target: NewFolderFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewFolderPresenter
        }

        override fun providePresenter(delegateTarget: NewFolderFragment): MvpPresenter<*> = NewFolderPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<NewFolderFragment>> {
        val presenters = ArrayList<PresenterField<NewFolderFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
