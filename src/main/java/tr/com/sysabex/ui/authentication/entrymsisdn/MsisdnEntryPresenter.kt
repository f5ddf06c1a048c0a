/*
 * Checks a phone number built from a code and a number, then asks AccountModel to update it and
 * reports the outcome to the view state. Success opens the phone verification screen with the
 * emitted value. Failures go through showError. It turns HTTP 412 into a
 * PreconditionFailedException read from the error body, passes HTTP 429 on as its bare status code
 * and forwards anything else unchanged.
 */
package tr.com.sysabex.ui.authentication.entrymsisdn

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.ui.MsisdnEntryVo
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.util.ValidationUtils
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import retrofit2.HttpException

@InjectViewState
class MsisdnEntryPresenter : MvpPresenter<MsisdnEntryMvpView>() {
    /**
     * Resolved from Koin on first use, not when the presenter is built.
     */
    private val accountModel by lazy { koin.get<AccountModel>() }
    private val gson by lazy { koin.get<Gson>() }

    fun saveMsisdn(msisdnEntryVo: MsisdnEntryVo) {
        // The two parts are joined with no separator, so any prefix or spacing must already be in
        // them.
        val phone = msisdnEntryVo.phoneCode + msisdnEntryVo.phoneNumber.get()
        if (!ValidationUtils.validateGsmNumber(phone)) {
            viewState.showError(3)
        } else
            accountModel.updatePhoneNumber(phone)
                    .compose(PreloadDialogVisibilityTransformer(viewState))
                    .subscribe({
                        LoginNeedEntity().apply { this.phoneNumber = phone }
                        viewState.showVerifyPhoneScreen(it)
                    }, {
                        showError(it)
                    })
    }

    private fun showError(it: Throwable) {
        // Relies on the 412 response carrying an error body whose JSON Gson can map to
        // PreconditionErrorEntity.
        if (it is HttpException && it.code() == 412) {
            val errorResponse = gson
                    .fromJson(it.response()!!.errorBody()!!.string(), PreconditionErrorEntity::class.java)
            viewState.showError(PreconditionFailedException(errorResponse))
        } else if (it is HttpException && it.code() == 429) {
            viewState.showError(it.code())
        } else
            viewState.showError(it)
    }
}
