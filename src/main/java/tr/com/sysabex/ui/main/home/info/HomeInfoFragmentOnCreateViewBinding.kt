/*
 * Mutable reference bound to one HomeInfoFragment's binding property. get reads the property, and
 * set writes it after a cast to HomeInfoFragmentBinding, which null fails.
 */
package tr.com.sysabex.ui.main.home.info

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HomeInfoFragmentOnCreateViewBinding(fragment: HomeInfoFragment) :
    MutablePropertyReference0Impl(fragment, HomeInfoFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/ui/main/home/info/HomeInfoFragmentBinding;", 0) {

    override fun get(): Any? {
        return (receiver as HomeInfoFragment).binding
    }

    override fun set(value: Any?) {
        (receiver as HomeInfoFragment).binding = value as HomeInfoFragmentBinding
    }
}
