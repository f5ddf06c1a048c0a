/*
 * Gives get and set access to SubscriptionsFragment.binding through a mutable property reference
 * bound to one fragment instance. set casts the value, so a null or wrong-typed value throws.
 */
package tr.com.sysabex.ui.settings.usage.subscription

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Property reference to SubscriptionsFragment.binding
internal class SubscriptionsFragmentBindingProperty(receiver: SubscriptionsFragment) : MutablePropertyReference0Impl(
	receiver,
	SubscriptionsFragment::class.java,
	"binding",
	"getBinding()Ltr/com/sysabex/ui/settings/usage/subscription/SubscriptionsFragmentBinding;",
	0
) {
	public override fun get(): Any {
		return (this.receiver as SubscriptionsFragment).binding
	}

	public override fun set(value: Any?) {
		(this.receiver as SubscriptionsFragment).binding = value as SubscriptionsFragmentBinding
	}
}
