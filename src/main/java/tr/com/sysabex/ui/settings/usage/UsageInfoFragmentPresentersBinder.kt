/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns one descriptor
 * for the field "presenter", LOCAL in type and with no tag. Moxy calls providePresenter to create
 * a fresh UsageInfoPresenter and bind to assign it to the fragment's internal field.
 */
package tr.com.sysabex.ui.settings.usage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Bind UsageInfoPresenter
 */
class `UsageInfoFragment$$PresentersBinder` : PresenterBinder<UsageInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<UsageInfoFragment>> {
        return ArrayList<PresenterField<UsageInfoFragment>>(1).apply {
            add(presenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<UsageInfoFragment>("presenter", PresenterType.LOCAL, null, UsageInfoPresenter::class.java) {

        override fun bind(target: UsageInfoFragment, presenter: MvpPresenter<*>?) {
            // The cast holds for presenters made by providePresenter below.
            target.presenter = (presenter as UsageInfoPresenter)
        }

        override fun providePresenter(delegateTag: UsageInfoFragment?): MvpPresenter<*> {
            return UsageInfoPresenter()
        }
    }
}
