/*
 * Lets the MVP library fill MyStorageFragment's presenter field. It describes one local field
 * named "presenter" of type MyStoragePresenter. Through it, the library creates the presenter with
 * providePresenter and stores it with bind.
 */
package tr.com.sysabex.ui.mystorage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MyStorageFragment$$PresentersBinder` : PresenterBinder<MyStorageFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MyStorageFragment>> {

        val presenters = ArrayList<PresenterField<MyStorageFragment>>(1)
        val presenterBinder = presenterBinder()
        presenters.add(presenterBinder)
        return presenters
    }

    inner class presenterBinder : PresenterField<MyStorageFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MyStoragePresenter::class.java) {

        override fun bind(target: MyStorageFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the library hands over any other presenter type.
            target.presenter = presenter as MyStoragePresenter
        }

        override fun providePresenter(delegated: MyStorageFragment): MvpPresenter<*> {

            val result = MyStoragePresenter()

            return result
        }


    }

}
