/*
 * Lets the Moxy library find and fill AddNameDialogFragment's presenter. It declares one field,
 * named "presenter" with LOCAL scope and no tag, and creates a fresh AddNamePresenter when none
 * exists for it. The presenter is then assigned back into the fragment's lateinit property.
 */
package tr.com.sysabex.ui.main.recognition.addname

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AddNameDialogFragment$$PresentersBinder` : PresenterBinder<AddNameDialogFragment>() {
    override fun getPresenterFields(): List<PresenterField<AddNameDialogFragment>> {
        val presenters: ArrayList<PresenterField<AddNameDialogFragment>> = ArrayList<PresenterField<AddNameDialogFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<AddNameDialogFragment>(
        "presenter", PresenterType.LOCAL, null, AddNamePresenter::class.java
    ) {
        override fun bind(target: AddNameDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because presenters for this field come from providePresenter below.
            target.presenter = presenter as AddNamePresenter
        }

        public override fun providePresenter(delegated: AddNameDialogFragment): MvpPresenter<*> {
            return AddNamePresenter()
        }
    }
}
