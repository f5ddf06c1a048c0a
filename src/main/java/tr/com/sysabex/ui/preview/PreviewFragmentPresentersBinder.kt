/*
 * Tells the Moxy delegate of PreviewFragment how to create its one presenter and where to put it.
 * getPresenterFields lists a single LOCAL presenter field with no tag, providePresenter builds the
 * presenter, and bind stores it in the fragment's presenter property.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PreviewFragment$$PresentersBinder` : PresenterBinder<PreviewFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PreviewFragment>> {
        val result = ArrayList<PresenterField<PreviewFragment>>(1)

        result.add(presenterBinder())

        return result
    }

    inner class presenterBinder :
        PresenterField<PreviewFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            PreviewPresenter::class.java
        ) {
        override fun bind(target: PreviewFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PreviewPresenter
        }

        /**
         * Takes no data from the fragment. Every call returns a new PreviewPresenter built with
         * its no-argument constructor.
         */
        override fun providePresenter(delegateTag: PreviewFragment): MvpPresenter<*> {
            return PreviewPresenter()
        }
    }
}
