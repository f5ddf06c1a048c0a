/*
 * Connects the fragment's presenter field to the MVP library: it declares one local field named
 * "presenter", providePresenter creates a new TBMatikFilesPresenter, and bind casts and assigns it
 * to the fragment.
 */
package tr.com.sysabex.ui.tbmatik

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TBMatikFilesFragment$$PresentersBinder` :
    PresenterBinder<TBMatikFilesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TBMatikFilesFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<TBMatikFilesFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        TBMatikFilesPresenter::class.java
    ) {

        override fun bind(target: TBMatikFilesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TBMatikFilesPresenter
        }

        override fun providePresenter(delegateTag: TBMatikFilesFragment): MvpPresenter<*> {
            return TBMatikFilesPresenter()
        }
    }
}
