/*
 * Validates and normalises login input: password length, email and phone formats, and one form for
 * Turkish dial-code prefixes. validateAuthentication joins the checks in a deferred Single that
 * emits true or fails with the exception of the first failed check, in the order empty fields,
 * login format, captcha.
 */
package tr.com.sysabex.util

import android.util.Patterns

import io.reactivex.Single

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.exceptions.LoginException
import tr.com.sysabex.exceptions.PreconditionFailedException

object ValidationUtils {
    private const val MIN_PASSWORD_LENGTH = 6
    private const val MAX_PASSWORD_LENGTH = 16

    @JvmStatic
    fun validatePassword(password: String): Boolean {
        // Both bounds are inclusive, so 6 to 16 characters pass.
        return password.length in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH
    }

    @JvmStatic
    fun validateEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    @JvmStatic
    fun validateGsmNumber(gsmNumber: String): Boolean {
        // Accepts an optional plus with one digit, an optional bracketed digit group followed by a
        // space and hyphen, then at least three digits or hyphens that start and end with a digit.
        val pattern = Pattern.compile("(\\+[0-9]\\-*)?(\\([0-9]+\\)+ \\-)?([0-9][0-9\\-]+[0-9])")
        return pattern.matcher(gsmNumber).matches()
    }

    @JvmStatic
    fun getFixedLogin(login: String) = getLoginWithFixedDialCode(getLoginWithoutBrackets(login))

    /**
     * The character class also removes commas, not only parentheses.
     */
    private fun getLoginWithoutBrackets(login: String) = login.replace("[\\(,\\)]".toRegex(), "")

    @JvmStatic fun getLoginWithFixedDialCode(login: String): String {
        val turkishDialCodeWithoutPlus = LocaleUtils.getTurkishDialCode().replace("+", "")
        val turkishDialCodeWithZero = LocaleUtils.getTurkishDialCode() + "0"
        val fixedDialCodeWithoutZero = String.format("+(%s)", turkishDialCodeWithoutPlus)
        val fixedDialCode = fixedDialCodeWithoutZero + "0"

        var fixedLogin = login
        // A zero right after the dial code is dropped, in the bracketed or the plain form; replace
        // acts on every occurrence of the matched prefix text.
        if (login.startsWith(fixedDialCode)) {
            fixedLogin = login.replace(fixedDialCode, fixedDialCodeWithoutZero)
        } else if (login.startsWith(turkishDialCodeWithZero)) {
            fixedLogin = login.replace(turkishDialCodeWithZero, LocaleUtils.getTurkishDialCode())
        }

        return fixedLogin
    }

    @JvmStatic
    fun validateAuthentication(login: String, password: String, isCaptchaEnabled: Boolean, captcha: String): Single<Boolean> {
        return Single.fromCallable {
            if (login.isEmpty() || password.isEmpty()) {
                throw LoginException(412, "NEED_FILL_FIELD")
            }
            if (login.contains("@")) {
                if (!validateEmail(login)) {
                    throw LoginException(401, "INVALID_LOGIN_FORMAT")
                }
            } else {
                if (!validateGsmNumber(login)) {
                    throw LoginException(401, "INVALID_LOGIN_FORMAT")
                }
            }
            // Reached only after the login format passes, and it fails with a precondition error
            // instead of a LoginException.
            if (isCaptchaEnabled && captcha.isEmpty()) {
                val ex = PreconditionErrorEntity("CAPTCHA_FIELD_IS_EMPTY")
                throw PreconditionFailedException(ex)
            }
            true
        }
    }
}
