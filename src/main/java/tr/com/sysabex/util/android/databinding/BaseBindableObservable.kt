package tr.com.sysabex.util.android.databinding

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import org.parceler.Parcel

/**
 * A copy of simple Base [BaseObservable] implementation that can easily be extended to utilize MVVM pattern.
 * Cloned to be annotated by [Parcel].
 */
@Parcel(Parcel.Serialization.BEAN)
open class BaseBindableObservable : BaseObservable {

    /** Default constructor. */
    constructor() : super()

    /**
     * Listeners are runtime state only; marking the registry transient keeps it out of
     * serialization, so a restored instance starts with no callbacks.
     */
    @Transient
    private var mCallbacks: PropertyChangeRegistry? = null

    /**
     * See [Observable.addOnPropertyChangedCallback]
     */
    @Synchronized
    override fun addOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) {
        // The registry is created lazily on the first listener, so instances nobody observes never
        // allocate one.
        if (mCallbacks == null) {
            mCallbacks = PropertyChangeRegistry()
        }
        mCallbacks!!.add(listener)
    }

    /**
     * Notifies listeners that all properties of this instance have changed.
     */
    @Synchronized
    override fun notifyChange() {
        if (mCallbacks != null) {
            // Field id 0 tells data binding that every property changed, not one specific field.
            mCallbacks!!.notifyCallbacks(this, 0, null)
        }
    }

    /**
     * Notifies listeners that a specific property has changed.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    override fun notifyPropertyChanged(fieldId: Int) {
        // Unlike the other methods this one is not synchronized, so it can run alongside an add or
        // remove on another thread.
        if (mCallbacks != null) {
            mCallbacks!!.notifyCallbacks(this, fieldId, null)
        }
    }

    /**
     * Removes a previously added property change listener.
     */
    @Synchronized
    override fun removeOnPropertyChangedCallback(listener: Observable.OnPropertyChangedCallback) {
        if (mCallbacks != null) {
            mCallbacks!!.remove(listener)
        }
    }
}
