/*
 * Tells the Moxy library how to supply the two presenters annotated in SharedStreamFragment.
 * getPresenterFields lists one field entry per presenter. Each entry names the target property,
 * gives the presenter type as LOCAL, creates a fresh presenter in providePresenter, and assigns it
 * into the fragment in bind.
 */
package tr.com.sysabex.ui.shares

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.cache.PreviewCachePresenter

class `SharedStreamFragment$$PresentersBinder` : PresenterBinder<SharedStreamFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SharedStreamFragment>> {
        return mutableListOf<PresenterField<SharedStreamFragment>>().apply {
            add(presenterBinder())
            add(previewCachePresenterBinder())
        }
    }

    inner class presenterBinder : PresenterField<SharedStreamFragment>(
        "presenter",
        PresenterType.LOCAL, null,
        SharedStreamPresenter::class.java
    ) {
        override fun bind(fragment: SharedStreamFragment?, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes a presenter of another type. A null fragment leaves
            // nothing assigned.
            fragment?.presenter = presenter as SharedStreamPresenter
        }

        override fun providePresenter(fragment: SharedStreamFragment?): MvpPresenter<*> {
            return SharedStreamPresenter()
        }
    }

    inner class previewCachePresenterBinder : PresenterField<SharedStreamFragment>(
        "previewCachePresenter",
        PresenterType.LOCAL, null,
        PreviewCachePresenter::class.java
    ) {
        override fun bind(fragment: SharedStreamFragment?, presenter: MvpPresenter<*>?) {
            // Same rule as the other binder: a mismatched presenter type throws, and a null
            // fragment is skipped.
            fragment?.previewCachePresenter = presenter as PreviewCachePresenter
        }

        override fun providePresenter(fragment: SharedStreamFragment?): MvpPresenter<*> {
            return PreviewCachePresenter()
        }
    }
}
