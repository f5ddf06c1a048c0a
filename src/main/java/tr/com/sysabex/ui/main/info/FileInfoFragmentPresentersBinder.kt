/*
 * Connects FileInfoFragment's presenter field to Moxy. It reports one field named "presenter" of
 * LOCAL type with no tag, creates a new FileInfoPresenter when asked for one, and writes the
 * supplied presenter back into the fragment.
 */
package tr.com.sysabex.ui.main.info

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

class `FileInfoFragment$$PresentersBinder` : PresenterBinder<FileInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FileInfoFragment>> {
        val presenters = ArrayList<PresenterField<FileInfoFragment>>(1)
        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder() : PresenterField<FileInfoFragment>("presenter", PresenterType.LOCAL, null, FileInfoPresenter::class.java) {
        override fun providePresenter(delegateTag: FileInfoFragment?): MvpPresenter<*> {
            return FileInfoPresenter()
        }

        override fun bind(target: FileInfoFragment?, presenter: MvpPresenter<*>?) {
            // The cast expects the supplied presenter to be the FileInfoPresenter created above.
            target?.presenter = presenter as FileInfoPresenter
        }
    }
}
