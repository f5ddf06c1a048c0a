/*
 * Describes to the Moxy library how ProfileFragment gets its presenter. The library reads the
 * field list, calls providePresenter to create a ProfilePresenter under the tag "presenter" with
 * LOCAL scope, then calls bind to store it in the fragment's presenter property.
 */
package tr.com.sysabex.ui.settings.profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
    inner class presenterBinder : PresenterField<ProfileFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ProfilePresenter::class.java
    )
    {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            // This cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(delegateTag: ProfileFragment): MvpPresenter<*> {
            // A new presenter is built with no arguments, and the fragment argument is not used.
            return ProfilePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<ProfileFragment>> {
        // The capacity of 1 matches the single field added below.
        val presenters: MutableList<PresenterField<ProfileFragment>> = ArrayList(1)

        presenters.add(presenterBinder())
        return presenters
    }
}
