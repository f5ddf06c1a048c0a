/*
 * Tells Moxy how to fill the testPresenter field of TestAuthenticationFragment. getPresenterFields
 * returns one field descriptor; Moxy calls its providePresenter to build a new presenter when none
 * exists, then bind casts the result and stores it into the fragment.
 */
package tr.com.sysabex.ui.common.test

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TestAuthenticationFragment$$PresentersBinder` : PresenterBinder<TestAuthenticationFragment>() {

    override fun getPresenterFields(): List<PresenterField<TestAuthenticationFragment>> {
        val presenters = ArrayList<PresenterField<TestAuthenticationFragment>>(1)
        presenters.add(testPresenterBinder())
        return presenters
    }

    /**
     * LOCAL scope ties the presenter to this fragment's own delegate instead of sharing it. The
     * name passed first matches the lateinit property that bind assigns.
     */
    inner class testPresenterBinder : PresenterField<TestAuthenticationFragment>("testPresenter", PresenterType.LOCAL, null, TestAuthenticationPresenter::class.java) {

        override fun bind(target: TestAuthenticationFragment, presenter: MvpPresenter<*>) {
            target.testPresenter = presenter as TestAuthenticationPresenter
        }

        override fun providePresenter(delegateTarget: TestAuthenticationFragment): MvpPresenter<*> {
            return TestAuthenticationPresenter()
        }
    }
}
