/*
 * Loads account usage on demand. The account model's result is mapped to UsageVo, and the
 * preload-dialog transformer wraps the request. The outcome goes to the view state as setStats on
 * success or showError on failure.
 */
package tr.com.sysabex.ui.settings.usage

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.UsageVo
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class UsageInfoPresenter : MvpPresenter<UsageInfoMvpView>() {

    /**
     * Resolved from the Koin root scope on the first getUsageStats call, not when the presenter is
     * built.
     */
    private val accountModel by lazy { koin.rootScope.get<AccountModel>() }

    internal fun getUsageStats() {
        accountModel.getAccountUsages()
                .map { TypeMapper.convert(it, UsageVo::class.java) }
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({ usageVo -> viewState.setStats(usageVo) }, { throwable ->
                    viewState.showError(throwable)
                })
    }
}
