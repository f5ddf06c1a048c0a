/*
 * Fetches orders from addressModel in viewModelScope, publishes them through orderDetails,
 * switches the loading flag on around the call and passes any failure to reportError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.sysabex.data.network.OrderDetailEntity

class PhotoPrintSeeAllViewModel(private val addressModel: AddressModel) : BaseViewModel() {

    val orderDetails = MutableLiveData<ArrayList<OrderDetailEntity>>()

    fun getOrder() {
        viewModelScope.launch {
            runCatching {
                setLoading(true)
                addressModel.getOrders()
            }.also {
                // Runs on success and failure alike, so loading is switched off before the result
                // or the error is handled.
                setLoading(false)
            }.onSuccess {
                orderDetails.value = it
            }.onFailure(::reportError)

            setLoading(false)
        }
    }

}
