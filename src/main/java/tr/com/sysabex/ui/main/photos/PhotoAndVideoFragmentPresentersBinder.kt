/*
 * Tells Moxy that PhotoAndVideoFragment has one LOCAL presenter field, "presenter". When the store
 * has no presenter for the fragment, Moxy creates a PhotoAndVideoPresenter, and bind writes it
 * into the fragment's lateinit property before that property is read.
 */
package tr.com.sysabex.ui.main.photos

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PhotoAndVideoFragment$$PresentersBinder` : PresenterBinder<PhotoAndVideoFragment>() {

    override fun getPresenterFields(): List<PresenterField<PhotoAndVideoFragment>> {
        val presenters = ArrayList<PresenterField<PhotoAndVideoFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<PhotoAndVideoFragment>("presenter", PresenterType.LOCAL, null, PhotoAndVideoPresenter::class.java) {

        /**
         * The cast holds because the field declares PhotoAndVideoPresenter as its class.
         */
        override fun bind(target: PhotoAndVideoFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PhotoAndVideoPresenter
        }

        override fun providePresenter(delegateTarget: PhotoAndVideoFragment): MvpPresenter<*> {
            return PhotoAndVideoPresenter()
        }
    }
}
