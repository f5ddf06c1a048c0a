/*
 * Creates PremiumPresenter with a no-argument constructor. It then assigns the instance the
 * framework hands back to BasePremiumFragment's premiumPresenter field, casting it to
 * PremiumPresenter.
 */
package tr.com.sysabex.ui.premium

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Hands the presenter framework the one presenter field of BasePremiumFragment.
 */
class `BasePremiumFragment$$PresentersBinder` : PresenterBinder<BasePremiumFragment>() {
    override fun getPresenterFields(): List<PresenterField<BasePremiumFragment>> {
        val fields = ArrayList<PresenterField<BasePremiumFragment>>(1)
        fields.add(premiumPresenterBinder())
        return fields
    }

    inner class premiumPresenterBinder : PresenterField<BasePremiumFragment>(
        "premiumPresenter",
        PresenterType.LOCAL,
        null,
        PremiumPresenter::class.java
    ) {
        override fun bind(target: BasePremiumFragment, presenter: MvpPresenter<*>) {
            // Lets subclasses of BasePremiumFragment be bound as well, since the target type is
            // the base class.
            target.premiumPresenter = presenter as PremiumPresenter
        }

        override fun providePresenter(delegateTag: BasePremiumFragment): MvpPresenter<*> = PremiumPresenter()
    }
}
