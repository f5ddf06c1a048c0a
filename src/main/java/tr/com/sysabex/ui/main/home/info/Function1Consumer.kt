/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: it calls the function with each value and
 * discards the result.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

internal class Function1Consumer(private val function: Function1<Any?, Any>) : Consumer<Any?> {
    override fun accept(o: Any?) {
        function.invoke(o)
    }
}
