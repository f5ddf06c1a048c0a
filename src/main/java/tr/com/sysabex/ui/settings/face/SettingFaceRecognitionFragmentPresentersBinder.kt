/*
 * Tells the MVP library how to supply the fragment's single presenter: a local field named
 * "presenter", created fresh by providePresenter and written into the fragment by bind.
 */
package tr.com.sysabex.ui.settings.face

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SettingFaceRecognitionFragment$$PresentersBinder` :
    PresenterBinder<SettingFaceRecognitionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SettingFaceRecognitionFragment>> {
        // Sized for the one presenter field the fragment declares.
        val presenters = ArrayList<PresenterField<SettingFaceRecognitionFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }


    inner class presenterBinder :
        PresenterField<SettingFaceRecognitionFragment>("presenter", PresenterType.LOCAL, null,
            SettingFaceRecognitionPresenter::class.java) {

        /**
         * The cast assumes the library passes the instance that providePresenter created.
         */
        override fun bind(target: SettingFaceRecognitionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SettingFaceRecognitionPresenter
        }

        override fun providePresenter(delegateTarget: SettingFaceRecognitionFragment): MvpPresenter<*> {
            return SettingFaceRecognitionPresenter()
        }
    }
}
