/*
 * Supplies the Moxy presenter binding for CameraFragment. It declares the single field
 * "presenter", creates a new CameraPresenter when one is needed, and assigns it into the fragment.
 */
package tr.com.sysabex.ui.main.camera

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Binds the presenter field of [CameraFragment].
 *
 * @see CameraFragment
 */
class `CameraFragment$$PresentersBinder` : PresenterBinder<CameraFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CameraFragment>> {
        // A capacity of one matches the single presenter field declared below.
        val result = ArrayList<PresenterField<CameraFragment>>(1);
        result.add(presenterBinder())
        return result;
    }

    /**
     * Declared as a LOCAL presenter with a null tag, typed as CameraPresenter.
     */
    inner class presenterBinder : PresenterField<CameraFragment>("presenter",PresenterType.LOCAL, null, CameraPresenter::class.java) {
        override fun bind(target: CameraFragment, presenter: MvpPresenter<*>) {
            // The cast matches providePresenter, which only creates CameraPresenter.
            target.presenter = presenter as CameraPresenter
        }

        override fun providePresenter(delegateView: CameraFragment): MvpPresenter<*> {
            return CameraPresenter()
        }

    }
}
