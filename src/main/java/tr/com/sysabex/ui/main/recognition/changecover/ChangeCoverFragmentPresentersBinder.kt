/*
 * Tells the MVP library which fields of ChangeCoverFragment hold presenters. There is a single
 * LOCAL field named presenter. Its instance is created by providePresenter and written into the
 * fragment's @InjectPresenter field by bind.
 */
package tr.com.sysabex.ui.main.recognition.changecover

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ChangeCoverFragment$$PresentersBinder` : PresenterBinder<ChangeCoverFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChangeCoverFragment>> {
        val presenterFields = ArrayList<PresenterField<ChangeCoverFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder
        : PresenterField<ChangeCoverFragment>(
        "presenter", PresenterType.LOCAL, null, ChangeCoverPresenter::class.java
    ) {

        override fun bind(target: ChangeCoverFragment?, presenter: MvpPresenter<*>?) {
            // The cast relies on the instance coming from providePresenter below.
            target!!.presenter = presenter as ChangeCoverPresenter
        }

        override fun providePresenter(delegateTag: ChangeCoverFragment?): MvpPresenter<*> {
            return ChangeCoverPresenter()
        }
    }

}
