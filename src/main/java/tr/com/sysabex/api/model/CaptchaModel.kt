/*
 * Asks the server whether a captcha must be shown, sending a channel type only for sign-up, and
 * passes no token header.
 */
package tr.com.sysabex.api.model

import io.reactivex.Scheduler
import io.reactivex.Single
import tr.com.sysabex.api.interfaces.CaptchaApi
import tr.com.sysabex.data.network.CaptchaRequiredEntity
import tr.com.sysabex.util.network.RequestUrl

class CaptchaModel(private val captchaApi: CaptchaApi,
				   private val subscribeOn: Scheduler, private val observeOn: Scheduler) {

	/**
	 * Request to check if captcha is needed or not
	 */
	fun isCaptchaRequired(isSignUp: Boolean): Single<CaptchaRequiredEntity> {

		// For sign-up the type is "SIGN_UP"; for any other flow null is passed to the API as the
		// type.
		val type: String? = if (isSignUp) CHANNEL_TYPE_SIGN_UP else null

		return captchaApi.isCaptchaRequired(RequestUrl.CAPTCHA_REQUIRED, type)
				.subscribeOn(subscribeOn)
				.observeOn(observeOn)
	}

	companion object {
		private const val CHANNEL_TYPE_SIGN_UP = "SIGN_UP"
	}
}
