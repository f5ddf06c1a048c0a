/*
 * Supplies the one presenter field of PrivateShareFileAccessFragment to the MVP library. The
 * library looks up a stored presenter for it or calls providePresenter, which builds a new
 * PrivateShareFileAccessPresenter with no arguments. bind then assigns the result to the
 * fragment's presenter property.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PrivateShareFileAccessFragment$$PresentersBinder` : PresenterBinder<PrivateShareFileAccessFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PrivateShareFileAccessFragment>> {
        val presenters = ArrayList<PresenterField<PrivateShareFileAccessFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<PrivateShareFileAccessFragment>("presenter", PresenterType.LOCAL, null, PrivateShareFileAccessPresenter::class.java) {

        override fun bind(target: PrivateShareFileAccessFragment, presenter: MvpPresenter<*>) {
            // Any other presenter class fails this cast with ClassCastException.
            target.presenter = presenter as PrivateShareFileAccessPresenter
        }

        override fun providePresenter(delegated: PrivateShareFileAccessFragment): MvpPresenter<*> {
            return PrivateShareFileAccessPresenter()
        }
    }
}
