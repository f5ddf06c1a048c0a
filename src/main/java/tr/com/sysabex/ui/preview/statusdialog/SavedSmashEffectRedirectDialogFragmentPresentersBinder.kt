/*
 * Binds SavedSmashEffectRedirectDialogFragment.presenter for the MVP library. The single LOCAL
 * field from getPresenterFields names SavedSmashEffectPresenter, and providePresenter builds one
 * when the library holds none for this field. bind then stores the reused or new presenter in the
 * fragment.
 */
package tr.com.sysabex.ui.preview.statusdialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SavedSmashEffectRedirectDialogFragment$$PresentersBinder` : PresenterBinder<SavedSmashEffectRedirectDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SavedSmashEffectRedirectDialogFragment>> {
        val presenters = ArrayList<PresenterField<SavedSmashEffectRedirectDialogFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<SavedSmashEffectRedirectDialogFragment>("presenter", PresenterType.LOCAL, null, SavedSmashEffectPresenter::class.java) {

        override fun bind(target: SavedSmashEffectRedirectDialogFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other class makes this cast throw ClassCastException.
            target.presenter = presenter as SavedSmashEffectPresenter
        }

        override fun providePresenter(delegated: SavedSmashEffectRedirectDialogFragment): MvpPresenter<*> {
            return SavedSmashEffectPresenter()
        }
    }
}
