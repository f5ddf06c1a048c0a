/*
 * Uses the same binding scheme as the authentication binder, for TestFragment: one LOCAL field
 * descriptor named testPresenter, a factory creating a new TestPresenter, and bind storing the
 * cast result.
 */
package tr.com.sysabex.ui.common.test

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `TestFragment$$PresentersBinder` : PresenterBinder<TestFragment>() {

    override fun getPresenterFields(): List<PresenterField<TestFragment>> {
        // Capacity 1 matches the single descriptor added below.
        val presenters = ArrayList<PresenterField<TestFragment>>(1)
        presenters.add(testPresenterBinder())
        return presenters
    }
    inner class testPresenterBinder : PresenterField<TestFragment>("testPresenter", PresenterType.LOCAL, null, TestPresenter::class.java) {

        override fun bind(target: TestFragment, presenter: MvpPresenter<*>) {
            target.testPresenter = presenter as TestPresenter
        }

        override fun providePresenter(delegateTarget: TestFragment): MvpPresenter<*> {
            return TestPresenter()
        }
    }
}
