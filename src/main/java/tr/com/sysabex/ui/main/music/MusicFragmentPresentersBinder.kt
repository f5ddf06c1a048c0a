/*
 * Tells Moxy that MusicFragment has one LOCAL presenter field, "presenter". It builds a
 * MusicPresenter when none is stored and assigns it to the fragment with a cast to that class.
 */
package tr.com.sysabex.ui.main.music

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MusicFragment$$PresentersBinder` : PresenterBinder<MusicFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MusicFragment>> {
        val presenters = ArrayList<PresenterField<MusicFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Has no fixed tag, so each MusicFragment instance has its own presenter.
     */
    inner class presenterBinder :
        PresenterField<MusicFragment>("presenter", PresenterType.LOCAL, null, MusicPresenter::class.java) {

        override fun bind(target: MusicFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MusicPresenter
        }

        override fun providePresenter(delegated: MusicFragment): MvpPresenter<*> {
            return MusicPresenter()
        }
    }
}
