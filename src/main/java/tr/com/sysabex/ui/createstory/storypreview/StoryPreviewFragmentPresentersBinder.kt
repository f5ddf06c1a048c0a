/*
 * Tells the MVP delegate of StoryPreviewFragment how to fill its presenter field. One
 * PresenterField, LOCAL and without a tag, makes a new StoryPreviewPresenter through
 * providePresenter when the delegate has none stored, and bind casts it into target.presenter.
 */
package tr.com.sysabex.ui.createstory.storypreview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `StoryPreviewFragment$$PresentersBinder` : PresenterBinder<StoryPreviewFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<StoryPreviewFragment>> {
        // Capacity 1 matches the single presenter field added below.
        val presenters = ArrayList<PresenterField<StoryPreviewFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<StoryPreviewFragment>("presenter", PresenterType.LOCAL, null, StoryPreviewPresenter::class.java) {

        override fun bind(target: StoryPreviewFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as StoryPreviewPresenter
        }

        override fun providePresenter(delegated: StoryPreviewFragment): MvpPresenter<*> {
            return StoryPreviewPresenter()
        }
    }
}
