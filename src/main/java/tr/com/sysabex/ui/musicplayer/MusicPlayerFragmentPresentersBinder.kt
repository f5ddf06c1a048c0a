/*
 * Connects MusicPlayerFragment to the MVP library's presenter handling. getPresenterFields reports
 * one LOCAL field tagged "presenter", providePresenter creates a MusicPlayerPresenter, and bind
 * stores the presenter the library hands over in the fragment's presenter property.
 */
package tr.com.sysabex.ui.musicplayer

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

@Suppress("UNCHECKED_CAST")
class `MusicPlayerFragment$$PresentersBinder` : PresenterBinder<MusicPlayerFragment>() {
    override fun getPresenterFields(): List<PresenterField<MusicPlayerFragment>> {
        // A capacity of 1 matches the fragment's single @InjectPresenter field.
        val presenterFieldList = ArrayList<PresenterField<MusicPlayerFragment>>(1)

        presenterFieldList.add(
            presenterBinder()
        )

        return presenterFieldList
    }

    inner class presenterBinder :
        PresenterField<MusicPlayerFragment>(
            "presenter",  // Тэг
            PresenterType.LOCAL,  // Тип
            null,
            MusicPlayerPresenter::class.java  // Класс нашего презентера
        ) {
        override fun bind(
            target: MusicPlayerFragment, presenter: MvpPresenter<*>
        ) {
            target.presenter =
                presenter as MusicPlayerPresenter
        }

        /**
         * Returns a new MusicPlayerPresenter with no arguments on every call.
         */
        override fun providePresenter(target: MusicPlayerFragment): MvpPresenter<*> {
            return MusicPlayerPresenter()
        }
    }

}
