/*
 * Lists MainActivity's two presenter fields for Moxy: MainPresenter in "presenter" and
 * BaseMusicPresenter in "musicPresenter". Both are LOCAL with no fixed tag, so each activity
 * instance has its own pair.
 */
package tr.com.sysabex.ui.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.ui.common.music.BaseMusicPresenter

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<MainActivity>> {
        // The capacity of 2 matches the two fields added below.
        val presenters = ArrayList<PresenterField<MainActivity>>(2)
        presenters.add(presenterBinder())
        presenters.add(musicPresenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<MainActivity>("presenter", PresenterType.LOCAL, null, MainPresenter::class.java) {

        /**
         * Writes the presenter from Moxy into the activity's presenter property. The cast matches
         * the class named in the constructor.
         */
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MainPresenter
        }

        /**
         * Called only when Moxy has no stored presenter for this field.
         */
        override fun providePresenter(delegated: MainActivity): MvpPresenter<*> {
            return MainPresenter()
        }
    }

    inner class musicPresenterBinder :
        PresenterField<MainActivity>("musicPresenter", PresenterType.LOCAL, null, BaseMusicPresenter::class.java) {

        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            target.musicPresenter = presenter as BaseMusicPresenter
        }

        override fun providePresenter(delegated: MainActivity): MvpPresenter<*> {
            return BaseMusicPresenter()
        }
    }
}
