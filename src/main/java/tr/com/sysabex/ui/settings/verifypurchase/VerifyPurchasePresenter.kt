/*
 * Drives the purchase-verification screen. getUserInfo loads the account, shows its phone number,
 * starts the offer purchase, and passes the returned reference token and expected code length to
 * the view. The view sends that token with the entered code to sendCode, which verifies it and
 * shows the success screen; resendVerifySMS starts the purchase again. Each request is composed
 * with a preload-dialog transformer bound to viewState. HTTP 412 failures are wrapped in
 * PreconditionFailedException before they reach showError.
 */
package tr.com.sysabex.ui.settings.verifypurchase

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import io.reactivex.Scheduler
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.SubscriptionModel
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.SignUpValueEntity
import tr.com.sysabex.data.network.VerifyPhoneNumberEntity
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import java.util.concurrent.TimeUnit

@InjectViewState
class VerifyPurchasePresenter : MvpPresenter<VerifyPurchaseMvpView>() {

    /**
     * These dependencies are resolved from Koin when the presenter is constructed. observeOn is
     * the Scheduler registered under the "observe" qualifier.
     */
    private val accountModel: AccountModel = KoinJavaComponent.get(AccountModel::class.java)
    private val subscriptionModel: SubscriptionModel = KoinJavaComponent.get(SubscriptionModel::class.java)
    private val observeOn: Scheduler = KoinJavaComponent.get(Scheduler::class.java, named("observe"))
    private val gson = KoinJavaComponent.get(Gson::class.java)


    internal fun getUserInfo(offerId: String) {
        // The phone number is shown as soon as the account arrives, before initOfferPurchase
        // starts. A null number throws here, so the chain skips the purchase start and ends in
        // showErrorInit.
        val single = accountModel.getInfo().doOnSuccess {
            viewState.setUserData(it.phoneNumberValue!!)
        }.flatMap {
            subscriptionModel.initOfferPurchase(offerId)
        }

        single.compose(PreloadDialogVisibilityTransformer(viewState)).subscribe({
            updateToken(it)
        }, {
            showErrorInit(it)
        })
    }


    private fun updateToken(initOfferEntity: HttpResponseEntity<SignUpValueEntity>) {
        viewState.updateReferenceTokenAndCodeLength(initOfferEntity.value!!.referenceToken!!, initOfferEntity.value!!.expectedInputLength)
    }

    fun sendCode(referenceToken: String, code: String) {
        val completable = subscriptionModel.verifyOfferPurchase(VerifyPhoneNumberEntity(referenceToken, code))
                .delay(5,TimeUnit.SECONDS)
                .observeOn(observeOn)
        completable.compose(PreloadDialogVisibilityCompletableTransformer(viewState)).subscribe({
            viewState.showSuccessfulScreen()
        }, {
            showErrorVerify(it)
        })
    }


    private fun showErrorVerify(error: Throwable) {
        if (error is HttpException) {
            if (error.code() == 412) {
                val ugys = PreconditionErrorEntity()
                // Unlike showErrorInit, this path does not parse the 412 body; its raw text
                // becomes the status.
                ugys.status = error.response()!!.errorBody()!!.string()
                viewState.showError(PreconditionFailedException(ugys))
                return
            }
        }
        viewState.showError(error)
    }

    private fun showErrorInit(error: Throwable) {
        if (error is HttpException) {
            if (error.code() == 412) {
                val ugys = gson.fromJson<PreconditionErrorEntity>(error.response()!!.errorBody()!!.string(), PreconditionErrorEntity::class.java)
                viewState.showError(PreconditionFailedException(ugys))
                return
            }
        }
        viewState.showError(error)
    }

    fun resendVerifySMS(offerId: String) {
        // Repeats only the purchase start, without reloading the account, so the phone number on
        // screen stays as it was.
        val single = subscriptionModel.initOfferPurchase(offerId)
        single.compose(PreloadDialogVisibilityTransformer(viewState)).subscribe({
            updateToken(it)
        }, {
            showErrorInit(it)
        })
    }

}
