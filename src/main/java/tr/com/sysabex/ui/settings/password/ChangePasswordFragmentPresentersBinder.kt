/*
 * Tells the MVP library how to fill ChangePasswordFragment's presenter field. It lists a single
 * LOCAL field named presenter, creates a new ChangePasswordPresenter when one is needed, and
 * assigns the supplied instance to the fragment.
 */
package tr.com.sysabex.ui.settings.password

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChangePasswordFragment$$PresentersBinder` : PresenterBinder<ChangePasswordFragment>() {

    inner class presenterBinder : PresenterField<ChangePasswordFragment>(
        "presenter", PresenterType.LOCAL, null, ChangePasswordPresenter::class.java) {
        override fun bind(target: ChangePasswordFragment?, presenter: MvpPresenter<*>?) {
            // The target must be non-null and the presenter must be a ChangePasswordPresenter,
            // otherwise the !! or the cast throws.
            target!!.presenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(delegateObject: ChangePasswordFragment): MvpPresenter<*> {
            return ChangePasswordPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<ChangePasswordFragment>> {
        val fields = ArrayList<PresenterField<ChangePasswordFragment>>(1)

        fields.add(presenterBinder())

        return fields
    }
}
