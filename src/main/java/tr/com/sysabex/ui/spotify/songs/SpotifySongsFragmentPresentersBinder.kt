/*
 * Tells the presenter framework about the fragment's single presenter field: getPresenterFields
 * returns one entry, which can create a new SpotifySongsPresenter and assign a presenter back into
 * the fragment's presenter property.
 */
package tr.com.sysabex.ui.spotify.songs

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the presenter fields declared via annotation.
 */
class `SpotifySongsFragment$$PresentersBinder` : PresenterBinder<SpotifySongsFragment>() {
    /**
     * Each [InjectPresenter] annotated field.
     *
     * @see PresenterField
     * @see InjectPresenter
     */
    override fun getPresenterFields(): List<PresenterField<SpotifySongsFragment>> {
        val presenters = ArrayList<PresenterField<SpotifySongsFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }


    /**
     * Describes the field named presenter with a local presenter type and no tag, for
     * SpotifySongsPresenter.
     */
    inner class presenterBinder : PresenterField<SpotifySongsFragment>(
        "presenter", PresenterType.LOCAL, null, SpotifySongsPresenter::class.java
    ) {

        override fun bind(target: SpotifySongsFragment, presenter: MvpPresenter<*>?) {
            // The cast fails if a presenter of any other type is passed in.
            target.presenter = presenter as SpotifySongsPresenter
        }

        override fun providePresenter(delegateTarget: SpotifySongsFragment): MvpPresenter<*> {
            return SpotifySongsPresenter()
        }
    }

}
