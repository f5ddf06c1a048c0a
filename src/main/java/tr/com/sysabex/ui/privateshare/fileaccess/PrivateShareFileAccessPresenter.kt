/*
 * Loads, changes and removes the access roles on a shared file through ShareModel and reports each
 * outcome to the view state. Every call shows the preload dialog for as long as its request runs,
 * through a transformer. Success goes to a role or list callback, and any failure goes to
 * showError. A null project id falls back to the current account name from the session storage.
 */
package tr.com.sysabex.ui.privateshare.fileaccess

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.common.mvp.BaseMvpPresenter
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.SharedFileAccessEntity
import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
@Suppress("ImplicitThis")
class PrivateShareFileAccessPresenter : BaseMvpPresenter<PrivateShareFileAccessMvpView>() {
    /**
     * The model is resolved from the Koin root scope on first use, so building the presenter does
     * not need the dependency graph to be ready.
     */
    private val shareModel: ShareModel by lazy {
        koin.rootScope.get<ShareModel>()
    }

    /**
     * The loaded entities are split into single items, each converted to a view object, and then
     * gathered back into one list. For example, three entities become a list of three items, each
     * carrying the given fileUuid and content type. An empty server result is delivered as an
     * empty list.
     */
    fun getFileAccessInfo(fileProjectId: String?, fileUuid: String, fileContentType: String?, userProjectId: String) {
        shareModel.getFileAccessInfo(fileProjectId ?: userSessionStorage.currentAccountName, fileUuid, userProjectId)
                .compose(PreloadDialogVisibilityTransformer<List<SharedFileAccessEntity>>(viewState))
                .flatMapObservable { t: List<SharedFileAccessEntity> -> Observable.fromIterable(t) }
                .map { t: SharedFileAccessEntity -> TypeMapper.convert(t, PrivateShareFileAccessItemVo::class.java) }
                // the access entries do not carry the file itself, so attach it here
                .doOnNext { vo ->
                    vo.fileUuid = fileUuid
                    // A null content type is copied onto the item unchanged.
                    vo.fileContentType = fileContentType
                }
                .toList()
                .subscribe({ items: List<PrivateShareFileAccessItemVo> -> viewState.onFileAccessInfoReceived(items) }, { throwable: Throwable -> viewState.showError(throwable) })
    }

    /**
     * On success the view receives the requested role string itself, not a value read back from
     * the server.
     */
    fun updateRole(fileProjectId: String?, fileUuid: String, aclId: Long, newRole: String) {
        shareModel.updateRole(fileProjectId ?: userSessionStorage.currentAccountName, fileUuid, aclId, newRole)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({ viewState.onRoleUpdated(newRole) }, { throwable -> viewState.showError(throwable) })
    }

    /**
     * The aclId selects which access entry on the file is removed. The view is told only that the
     * removal succeeded.
     */
    fun deleteRole(fileProjectId: String?, fileUuid: String, aclId: Long) {
        shareModel.deleteRole(fileProjectId ?: userSessionStorage.currentAccountName, fileUuid, aclId)
                .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
                .subscribe({ viewState.onRoleDeleted() }, { throwable -> viewState.showError(throwable) })
    }
}
