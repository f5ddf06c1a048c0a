/*
 * Tells Moxy how to fill YourMusicFragment's presenter field. It declares one LOCAL field entry:
 * providePresenter creates a new YourMusicPresenter, and bind casts it and assigns it to
 * target.presenter. getPresenterFields returns a new one-element list holding that entry on each
 * call.
 */
package tr.com.sysabex.ui.createstory.addmusic.yourmusic

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `YourMusicFragment$$PresentersBinder` : PresenterBinder<YourMusicFragment>() {

    inner class presenterBinder :
        PresenterField<YourMusicFragment>(
            "presenter",
            PresenterType.LOCAL, null,
            YourMusicPresenter::class.java
        ) {

        override fun bind(target: YourMusicFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any presenter other than a YourMusicPresenter
            // is passed in.
            target.presenter = presenter as YourMusicPresenter
        }

        override fun providePresenter(delegated: YourMusicFragment): MvpPresenter<*> {
            return YourMusicPresenter()
        }
    }


    override fun getPresenterFields(): MutableList<PresenterField<YourMusicFragment>> {
        return object: ArrayList<PresenterField<YourMusicFragment>>(1) {
            init {
                add(presenterBinder())
            }
        }
    }

}
