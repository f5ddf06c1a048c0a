/*
 * A single callback that asks the implementer to load a new captcha.
 */
package tr.com.sysabex.ui.authentication

interface RefreshCaptchaInterface {
    fun refreshCaptcha()
}
