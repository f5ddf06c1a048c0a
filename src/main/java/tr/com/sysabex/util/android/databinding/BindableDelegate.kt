/*
 * Property delegate for data-binding observables: reads return the stored value, and writing a
 * different value stores it, notifies bindingId on the receiver, then runs onChange.
 */
package tr.com.sysabex.util.android.databinding

import androidx.databinding.BaseObservable

import kotlin.reflect.KProperty

class BindableDelegate<R : BaseObservable, T>(private var value: T, private val bindingId: Int, private val onChange: (() -> Unit)?) {
    operator fun getValue(receiver: R, property: KProperty<*>): T {
        return value
    }

    operator fun setValue(receiver: R, property: KProperty<*>, value: T) {
        // Compared with equals, so assigning an equal value fires neither the notification nor
        // onChange.
        if (this.value != value) {
            this.value = value
            receiver.notifyPropertyChanged(bindingId)
            onChange?.invoke()
        }
    }
}
