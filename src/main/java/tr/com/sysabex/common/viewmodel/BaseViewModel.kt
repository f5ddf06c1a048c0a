package tr.com.sysabex.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tr.com.sysabex.util.livedata.Event

/**
 * Event wrappers let each value be handled only once, so it is not shown again after a
 * configuration change.
 */
abstract class BaseViewModel : ViewModel() {

    //Live data that call when preload status update.
    val showPreloadDialog = MutableLiveData<Event<Boolean>>()

    //Live data that call when error data is come.
    val error = MutableLiveData<Event<Throwable>>()

    fun showPreloadDialog(isShow: Boolean) {
        // Setting value requires the main thread; from a background thread it throws.
        showPreloadDialog.value = Event(isShow)
    }

    fun showError(throwable: Throwable) {
        error.value = Event(throwable)
    }
}
