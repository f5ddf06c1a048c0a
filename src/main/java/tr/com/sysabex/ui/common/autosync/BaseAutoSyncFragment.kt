package tr.com.sysabex.ui.common.autosync

import android.Manifest
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.AutoSyncFolderItemVo
import tr.com.sysabex.data.ui.AutoSyncVo
import tr.com.sysabex.ui.settings.autosync.AutoSyncFoldersAdapter
import tr.com.sysabex.ui.settings.autosync.FolderClickListener
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

/**
 * Base of this version's auto sync screens (the first-run tr.com.sysabex.ui.autosync.AutoSyncFragment and
 * SettingsAutoSyncFragment), beside BaseAutoSyncPresenter and BaseAutoSyncMvpView: it asks for the storage
 * permission, has the presenter load the settings and the device's folders, and shows them in the folder list.
 * (tr.com.sysabex.ui.settings.autosync.BaseAutoSyncFragment is the other version's base of the settings
 * AutoSyncFragment, with device permissions and contact backup.)
 */
abstract class BaseAutoSyncFragment : BaseMvpFragment(), BaseAutoSyncMvpView, FolderClickListener {

    /** The settings bound to the screen; null before its view is made. */
    abstract val autoSyncVo: AutoSyncVo?

    abstract val autoSyncFoldersAdapter: AutoSyncFoldersAdapter

    abstract val baseAutoSyncPresenter: BaseAutoSyncPresenter<*>

    /**
     * Asks for storage access, then loads the settings with the folder list. A refusal shows the
     * rationale (or the "never ask" message) and leaves auto sync off.
     */
    protected fun requestPermission() {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        rxPermissions.request(permission)
            .compose(AppPermissionObsalioEventTransformer(analytics, rxPermissions, permission))
            .subscribe { isGranted ->
                if (isGranted) {
                    baseAutoSyncPresenter.getAutoSyncVoWithItems()
                } else {
                    autoSyncVo?.isAutoSyncEnabled = false
                    onPermissionDeclined(permission, R.string.storage_autosync_rationale,
                        R.string.storage_autosync_permissions_never_ask_checked)
                }
            }
            .let { registerDisposable(it) }
    }

    override fun setAutoSyncItems(autoSyncFolders: List<AutoSyncFolderItemVo>) {
        autoSyncVo?.setAutoSyncFolders(autoSyncFolders)
        with(autoSyncFoldersAdapter) {
            items.clear()
            items.addAll(autoSyncFolders)
            notifyDataSetChanged()
        }
    }

    /** Copies the stored settings into the bound ones, so the views bound to them follow. */
    override fun setAutoSyncVoWithItems(autoSyncVo: AutoSyncVo, autoSyncFolders: List<AutoSyncFolderItemVo>) {
        this.autoSyncVo?.apply {
            isAutoSyncEnabled = autoSyncVo.isAutoSyncEnabled
            isLocalFilesPreparationFinished = autoSyncVo.isLocalFilesPreparationFinished
            photoSyncStateVo.selectItem = autoSyncVo.photoSyncStateVo.selectItem
            videoSyncStateVo.selectItem = autoSyncVo.videoSyncStateVo.selectItem
        }
        setAutoSyncItems(autoSyncFolders)
    }

    override fun onItemClicked(autoSyncFolderItemVo: AutoSyncFolderItemVo) {
        autoSyncFolderItemVo.onItemClicked()
    }
}
