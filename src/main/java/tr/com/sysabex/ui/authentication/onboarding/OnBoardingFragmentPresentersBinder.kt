/*
 * Tells the MVP library how to create and attach the fragment's onBoardingPresenter.
 * getPresenterFields returns one field descriptor; the library calls providePresenter to build a
 * fresh OnBoardingPresenter and bind to write it into the fragment's lateinit field.
 */
package tr.com.sysabex.ui.authentication.onboarding

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `OnBoardingFragment$$PresentersBinder` : PresenterBinder<OnBoardingFragment>() {

    /**
     * Names the target field and registers it as a LOCAL presenter with a null tag and
     * OnBoardingPresenter as its class.
     */
    inner class onBoardingPresenterBinder : PresenterField<OnBoardingFragment>(
        "onBoardingPresenter", PresenterType.LOCAL, null,
        OnBoardingPresenter::class.java
    ) {
        override fun bind(
            onBoardingFragment: OnBoardingFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter is where this field's presenter comes from.
            onBoardingFragment.onBoardingPresenter = presenter as OnBoardingPresenter
        }

        override fun providePresenter(onBoardingFragment: OnBoardingFragment): MvpPresenter<*> {
            return OnBoardingPresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<OnBoardingFragment>> {
        var field: MutableList<PresenterField<OnBoardingFragment>> = mutableListOf()
        field.add(onBoardingPresenterBinder())
        return field
    }
}
