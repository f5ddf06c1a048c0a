/*
 * Reference bound to a single HomeInfoFragment's binding property. get returns the current
 * binding, and set replaces it; a null or wrongly typed value fails the cast.
 */
package tr.com.sysabex.ui.main.home.info

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class HomeInfoFragmentOnUploadProgressUpdateBinding(fragment: HomeInfoFragment) :
    MutablePropertyReference0Impl(fragment, HomeInfoFragment::class.java, "binding", "getBinding()Ltr/com/sysabex/ui/main/home/info/HomeInfoFragmentBinding;", 0) {

    override fun get(): Any? {
        return (receiver as HomeInfoFragment).binding
    }

    override fun set(value: Any?) {
        (receiver as HomeInfoFragment).binding = value as HomeInfoFragmentBinding
    }
}
