package unnamed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.instapick.select.photos.InstagramSelectPhotosPresenter

/**
 * Moxy's binder for the presenter field of unnamed.InstagramSelectPhotosFragment (the photos and
 * favourites pages of the photo print and collage pickers), in the form of the app's other
 * generated binders.
 */
class `InstagramSelectPhotosFragment$$PresentersBinder` : PresenterBinder<InstagramSelectPhotosFragment>() {

    /**
     * A local presenter: each fragment instance gets its own InstagramSelectPhotosPresenter.
     */
    inner class presenterBinder : PresenterField<InstagramSelectPhotosFragment>(
        "presenter", PresenterType.LOCAL, null, InstagramSelectPhotosPresenter::class.java) {
        override fun bind(target: InstagramSelectPhotosFragment, presenter: MvpPresenter<*>) {
            // The field's declared class is InstagramSelectPhotosPresenter, the same class
            // providePresenter creates, so this cast matches.
            target.presenter = presenter as InstagramSelectPhotosPresenter
        }

        override fun providePresenter(delegateObject: InstagramSelectPhotosFragment): MvpPresenter<*> {
            // Each call creates a new presenter; no state is shared between fragments.
            return InstagramSelectPhotosPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<InstagramSelectPhotosFragment>> {
        // There is one presenter field, so the capacity is 1.
        val fields = ArrayList<PresenterField<InstagramSelectPhotosFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }
}
