/*
 * Tells Moxy which PersonalFragment fields hold presenters and how to fill them.
 * getPresenterFields returns one entry for presenter and one for previewCachePresenter. Both
 * entries are LOCAL with a null tag, create a new instance in providePresenter, and cast it in
 * bind before assigning it to the fragment.
 */
package tr.com.sysabex.ui.main.recognition.personal

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList
import tr.com.sysabex.ui.cache.PreviewCachePresenter

class `PersonalFragment$$PresentersBinder` : PresenterBinder<PersonalFragment>() {
    override fun getPresenterFields(): List<PresenterField<PersonalFragment>> {
        // Capacity 2 matches the two entries added below.
        val presenters = ArrayList<PresenterField<PersonalFragment>>(2)
        presenters.add(presenterBinder())
        presenters.add(previewCachePresenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<PersonalFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        PersonalPresenter::class.java
    ) {
        override fun bind(target: PersonalFragment, presenter: MvpPresenter<*>) {
            // bind expects the PersonalPresenter this field provided; any other presenter type
            // throws ClassCastException here.
            target.presenter = presenter as PersonalPresenter
        }

        /**
         * delegateTag is ignored, so every call returns a new PersonalPresenter.
         */
        override fun providePresenter(delegateTag: PersonalFragment): MvpPresenter<*> = PersonalPresenter()
    }

    inner class previewCachePresenterBinder : PresenterField<PersonalFragment>(
        "previewCachePresenter",
        PresenterType.LOCAL,
        null,
        PreviewCachePresenter::class.java
    ) {
        override fun bind(target: PersonalFragment, presenter: MvpPresenter<*>) {
            target.previewCachePresenter = presenter as PreviewCachePresenter
        }

        override fun providePresenter(delegateTag: PersonalFragment): MvpPresenter<*> = PreviewCachePresenter()
    }
}
