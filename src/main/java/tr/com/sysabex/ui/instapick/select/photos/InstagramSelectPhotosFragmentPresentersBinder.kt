/*
 * Connects the fragment's presenter field to the MVP library. The binder reports one local field
 * named presenter and creates a new InstagramSelectPhotosPresenter when the library asks for one.
 * It then assigns the instance the library hands back to the fragment's presenter property.
 */
package tr.com.sysabex.ui.instapick.select.photos

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `InstagramSelectPhotosFragment$$PresentersBinder` : PresenterBinder<InstagramSelectPhotosFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<InstagramSelectPhotosFragment>> {
        val presenters: MutableList<PresenterField<InstagramSelectPhotosFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<InstagramSelectPhotosFragment>(
        "presenter", PresenterType.LOCAL, null, InstagramSelectPhotosPresenter::class.java
    ) {
        /**
         * The cast relies on the library passing the presenter that providePresenter created.
         */
        override fun bind(target: InstagramSelectPhotosFragment, presenter: MvpPresenter<*>) {
            target.presenter =
                presenter as InstagramSelectPhotosPresenter
        }

        override fun providePresenter(delegateTarget: InstagramSelectPhotosFragment): InstagramSelectPhotosPresenter {
            return InstagramSelectPhotosPresenter()
        }
    }
}
