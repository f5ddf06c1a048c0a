/*
 * Tells the MVP library how to fill SubscriptionsFragment.presenter. getPresenterFields returns a
 * single field: a local presenter named presenter with no tag. The library creates a new
 * SubscriptionsPresenter with providePresenter and assigns it with bind.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `SubscriptionsFragment$$PresentersBinder` : PresenterBinder<SubscriptionsFragment>() {
	override fun getPresenterFields(): List<PresenterField<SubscriptionsFragment>> {
		val fields = ArrayList<PresenterField<SubscriptionsFragment>>(1)
		fields.add(presenterBinder())
		return fields
	}

	inner class presenterBinder: PresenterField<SubscriptionsFragment>(
		"presenter",
		PresenterType.LOCAL,
		null,
		SubscriptionsPresenter::class.java
	) {
		override fun bind(target: SubscriptionsFragment, presenter: MvpPresenter<*>) {
			// The cast throws if the library hands over a presenter of another type.
			target.presenter = presenter as SubscriptionsPresenter
		}

		override fun providePresenter(delegateTag: SubscriptionsFragment): MvpPresenter<*> =
			SubscriptionsPresenter()
	}

}
