package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tr.com.sysabex.common.viewmodel.BaseViewModel

/**
 * State of the "order received" sheet: the delivery address ([vo]) and the order card ([includeVo]) the
 * sheet's layout binds.
 */
class PrintOrderViewModel : BaseViewModel() {

    private val _vo = MutableLiveData<AddressViewModel>()
    private val _includeVo = MutableLiveData<OrderStateViewModel>()

    val vo: LiveData<AddressViewModel> = _vo
    val includeVo: LiveData<OrderStateViewModel> = _includeVo

    /**
     * Both setters use setValue, which must be called on the main thread.
     */
    fun setAddress(address: AddressViewModel) {
        _vo.value = address
    }

    fun setOrderState(orderState: OrderStateViewModel) {
        _includeVo.value = orderState
    }
}
