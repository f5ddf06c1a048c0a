/*
 * Lets the MVP delegate of InstaPickAnalyzeDetailsDialogFragment fill its @InjectPresenter field.
 * There is one LOCAL field named presenter, without a tag; the delegate makes its presenter with
 * providePresenter when none is stored and hands it to bind, which casts it into the lateinit
 * field.
 */
package tr.com.sysabex.ui.instapick.analyze.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `InstaPickAnalyzeDetailsDialogFragment$$PresentersBinder` : PresenterBinder<InstaPickAnalyzeDetailsDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<InstaPickAnalyzeDetailsDialogFragment>> {
        // Capacity 1 matches the single field added below.
        val presenters: MutableList<PresenterField<InstaPickAnalyzeDetailsDialogFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<InstaPickAnalyzeDetailsDialogFragment>(
        "presenter", PresenterType.LOCAL, null, InstaPickAnalyzeDetailsPresenter::class.java
    ) {
        override fun bind(target: InstaPickAnalyzeDetailsDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InstaPickAnalyzeDetailsPresenter
        }

        /**
         * Returns the narrower presenter type, which Kotlin allows for an override.
         */
        override fun providePresenter(delegateTarget: InstaPickAnalyzeDetailsDialogFragment): InstaPickAnalyzeDetailsPresenter {
            return InstaPickAnalyzeDetailsPresenter()
        }
    }
}
