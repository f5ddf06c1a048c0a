/*
 * Tells the Moxy library how to fill the presenter field of BaseBackupContactsFragment.
 * getPresenterFields returns a list holding one binder. Its providePresenter builds a new
 * BaseBackupContactsPresenter, and bind stores it in the lateinit field before the fragment uses
 * it.
 */
package tr.com.sysabex.ui.contacts

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

// This class is generated
class `BaseBackupContactsFragment$$PresentersBinder` :
    PresenterBinder<BaseBackupContactsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BaseBackupContactsFragment>> {
        val presenters: MutableList<PresenterField<BaseBackupContactsFragment>> =  ArrayList(1)
        presenters.add(baseBackupContactsPresenterBinder())
        return presenters
    }

    /**
     * The field name, the LOCAL type and the null tag are what the library uses to match and scope
     * this presenter instance.
     */
    inner class baseBackupContactsPresenterBinder : PresenterField<BaseBackupContactsFragment>(
        "baseBackupContactsPresenter",
        PresenterType.LOCAL,
        null,
        BaseBackupContactsPresenter::class.java
    ) {

        override fun bind(target: BaseBackupContactsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter having created this exact type.
            target.baseBackupContactsPresenter = presenter as BaseBackupContactsPresenter
        }

        override fun providePresenter(delegateTag: BaseBackupContactsFragment): MvpPresenter<*> {
            // A fresh presenter each time the library asks for one.
            return BaseBackupContactsPresenter()
        }
    }
}
