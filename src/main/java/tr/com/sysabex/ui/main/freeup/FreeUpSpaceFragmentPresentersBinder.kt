/*
 * Tells Moxy that FreeUpSpaceFragment has one LOCAL presenter field, "freeUpSpacePresenter". The
 * field has no fixed tag, so each fragment instance gets its own FreeUpSpacePresenter. One is
 * created only when none is stored, then written into the fragment.
 */
package tr.com.sysabex.ui.main.freeup

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FreeUpSpaceFragment$$PresentersBinder` : PresenterBinder<FreeUpSpaceFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FreeUpSpaceFragment>> {
        val presenters = ArrayList<PresenterField<FreeUpSpaceFragment>>(1)
        presenters.add(freeUpSpacePresenterBinder())
        return presenters
    }

    inner class freeUpSpacePresenterBinder :
        PresenterField<FreeUpSpaceFragment>("freeUpSpacePresenter", PresenterType.LOCAL, null, FreeUpSpacePresenter::class.java) {

        override fun bind(target: FreeUpSpaceFragment, presenter: MvpPresenter<*>) {
            // The cast matches FreeUpSpacePresenter, the class declared for this field.
            target.freeUpSpacePresenter = presenter as FreeUpSpacePresenter
        }

        override fun providePresenter(delegated: FreeUpSpaceFragment): MvpPresenter<*> {
            return FreeUpSpacePresenter()
        }
    }
}
