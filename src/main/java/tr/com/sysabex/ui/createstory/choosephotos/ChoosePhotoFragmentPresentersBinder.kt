/*
 * Connects ChoosePhotoFragment to the MVP library's presenter injection. It declares one field
 * entry named "presenter", of local type. When the library asks, that entry creates a new
 * ChoosePhotoPresenter and assigns the chosen presenter into the fragment's lateinit field.
 */
package tr.com.sysabex.ui.createstory.choosephotos

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * {@link MvpPresenter} binder for {@link ChoosePhotoFragment}
 */
class `ChoosePhotoFragment$$PresentersBinder` : PresenterBinder<ChoosePhotoFragment>() {

    inner class presenterBinder : PresenterField<ChoosePhotoFragment>(
        "presenter", PresenterType.LOCAL, null, ChoosePhotoPresenter::class.java
    ) {
        override fun bind(fragment: ChoosePhotoFragment, presenter: MvpPresenter<*>) {
            // Casting an instance of any other presenter type would throw ClassCastException.
            fragment.presenter = presenter as ChoosePhotoPresenter
        }

        override fun providePresenter(delegateTarget: ChoosePhotoFragment): MvpPresenter<*> {
            return ChoosePhotoPresenter()
        }
    }

    /**
     * Each call builds a new list holding a new binder instance.
     */
    override fun getPresenterFields(): List<PresenterField<ChoosePhotoFragment>> {
        return arrayListOf<PresenterField<ChoosePhotoFragment>>(
            presenterBinder()
        )
    }
}
