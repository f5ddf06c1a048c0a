/*
 * Hands the framework the one presenter field of PreviewActivity. The descriptor creates
 * PreviewActivityPresenter with a no-argument constructor and assigns the instance handed back to
 * the activity's presenter, casting it to that class.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PreviewActivity$$PresentersBinder` : PresenterBinder<PreviewActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<PreviewActivity>> {
        val presenters = ArrayList<PresenterField<PreviewActivity>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<PreviewActivity>("presenter", PresenterType.LOCAL, null, PreviewActivityPresenter::class.java) {

        override fun bind(target: PreviewActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PreviewActivityPresenter
        }

        override fun providePresenter(delegated: PreviewActivity): MvpPresenter<*> {
            return PreviewActivityPresenter()
        }
    }
}
