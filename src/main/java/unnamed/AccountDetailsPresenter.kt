/*
 * Builds the account screen's data in one chain. Three account calls run together through
 * Single.zip and fill an AccountDetailsVo, and then the family quota and the received invitations
 * are added one after the other. The preload dialog shows throughout, and the finished object or
 * the first error goes to the view state. A second action starts a family share. Both calls are
 * held in one CompositeDisposable, which is cleared when the presenter is destroyed.
 */
package unnamed

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.data.network.AccountQuotaInfoEntity
import tr.com.sysabex.data.ui.AccountDetailsVo
import tr.com.sysabex.data.ui.FamilySharingInvitationVo
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

/**
 * Account and storage screen (AccountDetailsFragment, AccountPackageDetailsFragment): the role,
 * the own quota, the family share state with its quota, and the invitations received.
 */
@InjectViewState
class AccountDetailsPresenter : MvpPresenter<AccountDetailsView>() {

    /**
     * Resolved from the Koin root scope on first use.
     */
    private val accountModel: AccountModel by lazy { koin.rootScope.get<AccountModel>() }
    private val familyShareModel: FamilyShareModel by lazy { koin.rootScope.get<FamilyShareModel>() }
    private val disposables = CompositeDisposable()

    fun loadAccountDetails() {
        // zip waits for all three calls; if any of them fails, the later steps are skipped and the
        // error goes to showError.
        disposables.add(
            Single.zip(
                accountModel.getAuthorityRoleType(),
                accountModel.getQuotaInfo(),
                accountModel.getInfo(),
                Function3<Int, AccountQuotaInfoEntity, AccountInfoEntity, AccountDetailsVo> { roleType, quota, info ->
                    AccountDetailsVo().apply {
                        authorityRoleType = roleType
                        // The byte counts arrive as strings, and null or text that is not a whole
                        // number, such as "1.5", becomes 0.
                        usageVo.usedBytes = quota.usedBytes?.toLongOrNull() ?: 0L
                        usageVo.totalBytes = quota.totalQuotaBytes?.toLongOrNull() ?: 0L
                        familyAdmin = info.isFamilyAdminValue
                        familyMember = info.isFamilyMemberValue
                    }
                })
                .flatMap { vo -> loadFamilyQuota(vo) }
                .flatMap { vo -> loadInvitations(vo) }
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({ viewState.showAccountDetails(it) }, { viewState.showError(it) })
        )
    }

    /** Only a family (admin or member) has a shared quota to show. */
    private fun loadFamilyQuota(vo: AccountDetailsVo): Single<AccountDetailsVo> {
        // When the user is neither admin nor member, the vo passes on unchanged and no family call
        // is made.
        if (!vo.familyAdmin && !vo.familyMember) {
            return Single.just(vo)
        }
        return familyShareModel.getMembers(vo.familyAdmin).map { family ->
            vo.totalFamilyQuota = family.totalQuota
            // Without a total usage, the user's own usage is shown; for example, a null total with
            // an own usage of 500 gives 500.
            vo.usedFamilyQuota = family.totalUsage ?: family.ownUsage
            vo.maxFamilyMemberCount = family.allowedMemberCount
            vo
        }
    }

    /** Invitations this user received; without them the screen still opens. */
    private fun loadInvitations(vo: AccountDetailsVo): Single<AccountDetailsVo> =
        familyShareModel.getReceivedInvitations()
            .map { list -> list.map { FamilySharingInvitationVo(it.username, it.status, it.token, it.invitationDate) } }
            .onErrorReturnItem(emptyList())
            .map { invitations ->
                vo.memberInvitations = invitations
                // The same vo goes on through the chain, now holding the invitations.
                vo
            }

    /**
     * "Share with family" with no invitation to answer: the user starts a family share and
     * becomes its admin.
     */
    fun showNoInvitations() {
        disposables.add(
            familyShareModel.startFamilyShare()
                .doOnSubscribe { viewState.showPreloadDialog(true) }
                .doFinally { viewState.showPreloadDialog(false) }
                .subscribe({ viewState.onFamilyShareSuccess() }, {
                    // The failure is signalled before the error is shown.
                    viewState.onFamilyShareFailure()
                    viewState.showError(it)
                })
        )
    }

    override fun onDestroy() {
        // clear disposes the running calls so that no result reaches the view after destroy, and
        // it leaves the container usable.
        disposables.clear()
        super.onDestroy()
    }
}
