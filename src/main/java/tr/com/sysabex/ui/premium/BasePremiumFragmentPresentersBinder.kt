package tr.com.sysabex.ui.premium

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BasePremiumFragment$$PresentersBinder` : PresenterBinder<BasePremiumFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BasePremiumFragment>> {
        val presenters = ArrayList<PresenterField<BasePremiumFragment>>(1)
        presenters.add(premiumPresenterBinder())
        return presenters
    }

    inner class premiumPresenterBinder :
        PresenterField<BasePremiumFragment>("premiumPresenter", PresenterType.LOCAL, null, PremiumPresenter::class.java) {

        override fun bind(target: BasePremiumFragment, presenter: MvpPresenter<*>) {
            target.premiumPresenter = presenter as PremiumPresenter
        }

        override fun providePresenter(delegated: BasePremiumFragment): MvpPresenter<*> {
            return PremiumPresenter()
        }
    }
}
