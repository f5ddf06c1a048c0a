/*
 * Connects OrderPhotoPresenter to OrderPhotosFragment for the Moxy MVP library. It declares one
 * local presenter field named "presenter". The presenter is created with its no-argument
 * constructor, and bind assigns it to the fragment's lateinit property before use.
 */
package tr.com.sysabex.ui.createstory.orderphotos

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `OrderPhotosFragment$$PresentersBinder`: PresenterBinder<OrderPhotosFragment>() {

   override fun getPresenterFields(): MutableList<PresenterField<OrderPhotosFragment>> {
        val presenters =
            ArrayList<PresenterField<OrderPhotosFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * LOCAL with a null tag gives each fragment instance its own presenter rather than a shared
     * one.
     */
    inner class presenterBinder : PresenterField<OrderPhotosFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        OrderPhotoPresenter::class.java) {


        override fun bind(target: OrderPhotosFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter was produced by providePresenter below.
            target.presenter = presenter as OrderPhotoPresenter
        }

        override fun providePresenter(delegateTag: OrderPhotosFragment): MvpPresenter<*> = OrderPhotoPresenter()
    }
}
