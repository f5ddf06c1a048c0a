/*
 * Tells Moxy that AlbumFragment has one LOCAL presenter field, "presenter". It creates an
 * AlbumPresenter when none is stored for the fragment and assigns it with a cast to the declared
 * class.
 */
package tr.com.sysabex.ui.main.album

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AlbumFragment$$PresentersBinder` : PresenterBinder<AlbumFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AlbumFragment>> {
        val presenters = ArrayList<PresenterField<AlbumFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Has no fixed tag, so each fragment instance has its own AlbumPresenter.
     */
    inner class presenterBinder :
        PresenterField<AlbumFragment>("presenter", PresenterType.LOCAL, null, AlbumPresenter::class.java) {

        override fun bind(target: AlbumFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AlbumPresenter
        }

        override fun providePresenter(delegated: AlbumFragment): MvpPresenter<*> {
            return AlbumPresenter()
        }
    }
}
