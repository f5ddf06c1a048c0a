/*
 * Connects the fragment's presenter field to the MVP library through a single field entry of local
 * type, which creates a new InstagramSelectAlbumsPresenter and assigns it to the fragment.
 */
package tr.com.sysabex.ui.instapick.select.albums

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `InstagramSelectAlbumsFragment$$PresentersBinder` : PresenterBinder<InstagramSelectAlbumsFragment>() {

    inner class presenterBinder : PresenterField<InstagramSelectAlbumsFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            InstagramSelectAlbumsPresenter::class.java
    ) {

        /**
         * Puts the presenter instance that the library supplies into the fragment's field.
         */
        override fun bind(target: InstagramSelectAlbumsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InstagramSelectAlbumsPresenter
        }

        /**
         * Returns a new presenter each time the library asks for one.
         */
        override fun providePresenter(delegateTag: InstagramSelectAlbumsFragment): MvpPresenter<*> {
            return InstagramSelectAlbumsPresenter()
        }

    }


    override fun getPresenterFields(): List<PresenterField<InstagramSelectAlbumsFragment>> {
        // The list is sized for one entry because the fragment has only one presenter field.
        return ArrayList<PresenterField<InstagramSelectAlbumsFragment>>(1).apply {
            add(presenterBinder())
        }
    }

}
