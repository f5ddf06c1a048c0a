/*
 * Navigation callbacks between authentication screens. A screen calls these to ask its host to
 * switch to another step, and some calls pass along the entities that the next screen needs, such
 * as login, sign-up or verification results.
 */
package tr.com.sysabex.ui.authentication

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.SignUpResultEntity

interface OnChangeScreenListener {

    fun showOnBoardingScreen()

    fun showMsisdnEntryScreen(loginNeedEntity: LoginNeedEntity)

    fun showEmailEntryScreenAndNavigateToAutoSync()

    fun showEmailEntryScreen()

    fun showEmailEntryAfterLoginScreen()

    fun showRegistrationScreen()

    fun showLoginScreen()

    fun showForgotScreen()

    fun showSelectVerifyScreen(loginRequiredVerifyEntity: LoginRequiredVerifyEntity)

    /**
     * Navigates to verify screen.
     */
    fun showVerifyScreen(signUpResultEntity: SignUpResultEntity,
                         loginNeedEntity: LoginNeedEntity,
                         status: String?, authenticatorId: String?, isRegistration: Boolean,
                         isLoginVerify: Boolean)

    /**
     * Callers through this interface get isLogin = true when they leave it out; implementations
     * inherit this default and cannot redeclare it.
     */
    fun showAuthenticationSupportActivity(isLogin: Boolean = true)

    /**
     * The reference token and login entity are handed to the terms screen so that registration can
     * continue after the terms are accepted.
     */
    fun showTermsScreenForRegistration(referenceToken: String, loginNeedEntity: LoginNeedEntity)

    fun showTermsScreen()

    fun showTermsAndThenOnEmptyEmailScreen()

    fun showTermsAndThenOnEmptyMsisdnScreen()

    fun showHelpAndSupportScreen()
}
