/*
 * Tells the MVP framework which presenter fields BaseMvpActivity declares and how to fill them.
 * getPresenterFields returns one PresenterField per @InjectPresenter field, with
 * basePasscodePresenter first and standardUserQualityWarningPresenter second. For each field,
 * providePresenter builds a new presenter when one is needed, and bind casts it and stores it in
 * the activity's lateinit field.
 */
package tr.com.sysabex.common.mvp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import tr.com.sysabex.presentation.BasePasscodePresenter
import tr.com.sysabex.presentation.StandardUserQualityWarningPresenter

class `BaseMvpActivity$$PresentersBinder` : PresenterBinder<BaseMvpActivity>() {

    override fun getPresenterFields(): List<PresenterField<BaseMvpActivity>> {
        // Capacity 2 matches the two entries added below.
        val presenters = ArrayList<PresenterField<BaseMvpActivity>>(2)
        presenters.add(basePasscodePresenterBinder())
        presenters.add(standardUserQualityWarningPresenterBinder())
        return presenters
    }

    /**
     * Registers the field by its name with PresenterType.LOCAL and a null tag. The class argument
     * gives the presenter type.
     */
    inner class standardUserQualityWarningPresenterBinder :
        PresenterField<BaseMvpActivity>( // Standard Presenter Binder Generated code
            "standardUserQualityWarningPresenter",
            PresenterType.LOCAL,
            null,
            StandardUserQualityWarningPresenter::class.java
        ) {

        override fun bind(
            target: BaseMvpActivity,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if the presenter passed in is of any other type.
            target.standardUserQualityWarningPresenter = presenter as StandardUserQualityWarningPresenter
        }

        override fun providePresenter(delegated: BaseMvpActivity): MvpPresenter<*> {
            // The delegated activity is not used, and every call returns a fresh presenter.
            return StandardUserQualityWarningPresenter()
        }
    }

    inner class basePasscodePresenterBinder :
        PresenterField<BaseMvpActivity>( // Standard Presenter Binder Generated code
            "basePasscodePresenter",
            PresenterType.LOCAL,
            null,
            BasePasscodePresenter::class.java
        ) {

        override fun bind(
            target: BaseMvpActivity,
            presenter: MvpPresenter<*>
        ) {
            // Same cast-and-assign as above, this time for the passcode presenter field.
            target.basePasscodePresenter = presenter as BasePasscodePresenter
        }

        override fun providePresenter(delegated: BaseMvpActivity): MvpPresenter<*> {
            // Builds the presenter without arguments, taking nothing from the activity.
            return BasePasscodePresenter()
        }
    }
}
