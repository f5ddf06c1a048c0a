/*
 * Loads and saves login authentication settings for the login settings screen and reports the
 * results through the view state. Each operation runs a model call, composes it with a transformer
 * that is given the view state, and subscribes. The success branch updates the view, and the error
 * branch calls showError. Results go to the view state rather than straight to the view, so
 * results that arrive while no view is attached are queued.
 */
package tr.com.sysabex.ui.settings.login

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.AuthenticationSettingsModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.AuthenticationSettingsEntity
import tr.com.sysabex.data.ui.LoginSettingsVo
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class LoginSettingsPresenter : MvpPresenter<LoginSettingsMvpView>() {

    /**
     * Dependencies are resolved lazily through the inject delegate on first access.
     */
    private val userSessionStorage: UserSessionStorage by inject()
    private val authenticationSettingsModel: AuthenticationSettingsModel by inject()
    private val accountModel: AccountModel by inject()

    /**
     * The passcode flag comes from local session storage, not from the fetched settings; the other
     * three flags come from the server response.
     */
    internal fun getLoginSettings() {
        authenticationSettingsModel.getSettingInfo()
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe(
                        { authenticationSettings ->
                            viewState.setLoginSettings(authenticationSettings.isSysabexPasscodeEnabled,
                                    authenticationSettings.isMobileNetworkAuthEnabled,
                                    authenticationSettings.isTwoFactorAuthEnabled,
                                    userSessionStorage.hasPasscode())
                        },
                        { throwable -> viewState.showError(throwable) }
                )
    }

    /**
     * The email update must complete first. If it fails, andThen never starts the settings save,
     * and the error goes to showError.
     */
    internal fun saveEmailPassword(email: String, passcodeEnable: Boolean, mobileNetworkAuthEnabled: Boolean) {
        accountModel.updateEmail(email)
                .andThen(authenticationSettingsModel.setSettingsInfo(AuthenticationSettingsEntity(passcodeEnable, mobileNetworkAuthEnabled, false)))
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(
                        { viewState.emailSaved(passcodeEnable, mobileNetworkAuthEnabled) },
                        { throwable -> viewState.showError(throwable) }
                )
    }

    fun saveTwoFactorAuthEnabled(enabled: Boolean) {
        authenticationSettingsModel.saveTwoFactorAuth(enabled)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(
                        { viewState.sendTwoFactorAnalytics(enabled) },
                        { throwable -> viewState.showError(throwable) }
                )
    }

    /**
     * Converts the screen value object to the network entity through TypeMapper. Success needs no
     * view update, so only failures reach the view.
     */
    internal fun saveAuthenticationSettings(loginSettingsVo: LoginSettingsVo) {
        authenticationSettingsModel.setSettingsInfo(TypeMapper.convert(loginSettingsVo,
                AuthenticationSettingsEntity::class.java))
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe(
                        { },
                        { throwable -> viewState.showError(throwable) }
                )
    }
}
