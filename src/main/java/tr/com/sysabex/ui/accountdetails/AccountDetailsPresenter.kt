/*
 * Loads the user's authority roles and turns them into a single tier code for the account screen.
 * getAuthorityRoles flattens the role list into type strings and picks a tier. It then wraps the
 * tier in a new AccountDetailsVo and sends it to the view state, or passes any error to showError.
 */
package tr.com.sysabex.ui.accountdetails

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Observable
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.ui.AccountDetailsVo
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

/**
 * Hesap ayrıntısı ekranına ait MVP presenter.
 *
 */

@InjectViewState
class AccountDetailsPresenter : MvpPresenter<AccountDetailsMvpView>() {

    /**
     * Both dependencies are resolved from the Koin root scope on first use, not when the presenter
     * is constructed.
     */
    private val accountModel: AccountModel by lazy { koin.rootScope.get<AccountModel>() }
    private val userSessionStorage: UserSessionStorage by lazy { koin.rootScope.get<UserSessionStorage>() }

    fun getAuthorityRoles() {

        accountModel.getAuthorityRoles()
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.type }
            .toList()
            .map { authorityRoles ->
                // 0: premium, 1: standard plus, 2: standard
                val authorityRoleType = when {
                    // Order matters here: premium is tested first, so the roles [AUTH_MID_USER,
                    // AUTH_PREMIUM_USER] give 0. An empty list falls through to 2.
                    authorityRoles.contains("AUTH_PREMIUM_USER") -> 0
                    authorityRoles.contains("AUTH_MID_USER") -> 1
                    else -> 2
                }
                AccountDetailsVo().apply {
                    this.authorityRoleType = authorityRoleType
                }
            }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                { accountDetailsVo ->
                    viewState.setAccountDetailsVo(accountDetailsVo)
                },
                { e ->
                    viewState.showError(e)
                }
            )
    }
}
