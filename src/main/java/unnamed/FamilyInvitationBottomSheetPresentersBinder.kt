/*
 * Tells Moxy how to fill the presenter field of FamilyInvitationBottomSheet. The single field is a
 * LOCAL InvitationPresenter: providePresenter creates a new one, and bind assigns it back onto the
 * sheet.
 */
package unnamed

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FamilyInvitationBottomSheet$$PresentersBinder` : PresenterBinder<FamilyInvitationBottomSheet>() {

    override fun getPresenterFields(): MutableList<PresenterField<FamilyInvitationBottomSheet>> =
        mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<FamilyInvitationBottomSheet>(
        "presenter", PresenterType.LOCAL, null, InvitationPresenter::class.java
    ) {
        override fun providePresenter(delegateObject: FamilyInvitationBottomSheet): MvpPresenter<*> = InvitationPresenter()

        override fun bind(target: FamilyInvitationBottomSheet, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns only InvitationPresenter instances.
            target.presenter = presenter as InvitationPresenter
        }
    }
}
