/*
 * Lets Moxy fill AllAlbumsTopFragment's presenter field: one LOCAL, untagged field that builds a
 * new AllAlbumsTopPresenter and binds it to the fragment.
 */
package tr.com.sysabex.ui.album

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AllAlbumsTopFragment$$PresentersBinder` : PresenterBinder<AllAlbumsTopFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AllAlbumsTopFragment>> {
        val presenters = ArrayList<PresenterField<AllAlbumsTopFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<AllAlbumsTopFragment>("presenter", PresenterType.LOCAL, null, AllAlbumsTopPresenter::class.java) {

        override fun bind(target: AllAlbumsTopFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter below returning only this type.
            target.presenter = presenter as AllAlbumsTopPresenter
        }

        override fun providePresenter(delegated: AllAlbumsTopFragment): MvpPresenter<*> {
            return AllAlbumsTopPresenter()
        }
    }
}
