/*
 * Tells the MVP framework how to create a PreviewFileInfoPresenter for a
 * PreviewBottomSheetFragment and how to put it into the fragment's presenter field: the framework
 * reads getPresenterFields, asks providePresenter for an instance when it needs a new one, then
 * hands that instance to bind.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList
import unnamed.PreviewFileInfoPresenter

class `PreviewBottomSheetFragment$$PresentersBinder` : PresenterBinder<PreviewBottomSheetFragment>() {


    /**
     * Describes the single presenter field, tagged "presenter" with LOCAL type.
     */
    inner class presenterBinder : PresenterField<PreviewBottomSheetFragment>(
        "presenter",  /* tag */
        PresenterType.LOCAL,  /* type */
        null,
        PreviewFileInfoPresenter::class.java
    ) {

        override fun bind(delegated: PreviewBottomSheetFragment, presenter: MvpPresenter<*>) {
            // The cast only succeeds for a PreviewFileInfoPresenter, which is the only class
            // providePresenter below returns.
            delegated.presenter = presenter as PreviewFileInfoPresenter
        }

        /**
         * Builds a new presenter with no arguments on each call, without reading anything from the
         * fragment.
         */
        override fun providePresenter(delegated: PreviewBottomSheetFragment): MvpPresenter<*> {
            return PreviewFileInfoPresenter()
        }
    }


    override fun getPresenterFields(): List<PresenterField<PreviewBottomSheetFragment>> {
        // Capacity 1 matches the one field added below.
        val list = ArrayList<PresenterField<PreviewBottomSheetFragment>>(
            1
        )
        list.add(presenterBinder())
        return list
    }
}
