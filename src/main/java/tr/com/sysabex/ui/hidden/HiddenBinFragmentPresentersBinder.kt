/*
 * Describes HiddenBinFragment's two presenter properties to the Moxy MVP framework.
 * getPresenterFields returns one descriptor per property, giving the property name, presenter type
 * and class. providePresenter creates a presenter, and bind assigns one to the fragment's
 * property.
 */
package tr.com.sysabex.ui.hidden

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import tr.com.sysabex.ui.cache.PreviewCachePresenter

class `HiddenBinFragment$$PresentersBinder` : PresenterBinder<HiddenBinFragment>() {

    override fun getPresenterFields(): List<PresenterField<HiddenBinFragment>> {
        // The initial capacity of 2 matches the two descriptors added below.
        val presenters = ArrayList<PresenterField<HiddenBinFragment>>(2)
        presenters.add(presenterBinder())
        presenters.add(previewCachePresenterBinder())
        return presenters
    }

    /**
     * The name "presenter" matches the property that bind assigns, and the tag argument is null.
     */
    inner class presenterBinder : PresenterField<HiddenBinFragment>("presenter", PresenterType.LOCAL, null, HiddenBinPresenter::class.java) {

        override fun bind(target: HiddenBinFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if given any other presenter type.
            target.presenter = presenter as HiddenBinPresenter
        }

        override fun providePresenter(delegateTarget: HiddenBinFragment): MvpPresenter<*> {
            // Builds a new instance without using delegateTarget.
            return HiddenBinPresenter()
        }

    }

   inner class previewCachePresenterBinder : PresenterField<HiddenBinFragment>("previewCachePresenter", PresenterType.LOCAL, null, PreviewCachePresenter::class.java) {

        override fun bind(target: HiddenBinFragment, presenter: MvpPresenter<*>) {
            // This cast fails in the same way for anything but a PreviewCachePresenter.
            target.previewCachePresenter = presenter as PreviewCachePresenter
        }

        override fun providePresenter(delegateTarget: HiddenBinFragment): MvpPresenter<*> {
            return PreviewCachePresenter()
        }

    }
}
