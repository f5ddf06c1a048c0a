package tr.com.sysabex.data.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tr.com.sysabex.util.android.databinding.BindableString
import tr.com.sysabex.util.android.databinding.bindable

/**
 * The msisdn entry screen's form: the dial code shown before the number (BR 274, the id
 * MsisdnEntryFragmentBindingImpl listens to) and the number typed.
 */
class MsisdnEntryVo : BaseObservable() {

    @get:Bindable
    var phoneCode: String? by bindable("", 274)

    val phoneNumber = BindableString()
}
