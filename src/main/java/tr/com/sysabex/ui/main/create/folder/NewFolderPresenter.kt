/*
 * Checks a folder name, sends the create request to the personal file system or to a project
 * share, and reports the outcome through the view state. Koin supplies the dependencies when the
 * presenter is built, including the scheduler named "observe" that results arrive on. Failures go
 * through handleError.
 */
package tr.com.sysabex.ui.main.create.folder

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Scheduler
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.get
import retrofit2.HttpException
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@InjectViewState
class NewFolderPresenter : MvpPresenter<NewFolderMvpView>() {

    private val fileSystemModel: FileSystemModel = get(FileSystemModel::class.java)
    private val shareModel: ShareModel = get(ShareModel::class.java)
    private val observeOn: Scheduler = get(Scheduler::class.java, named("observe"))
    private val userSessionStorage: UserSessionStorage = get(UserSessionStorage::class.java)

    fun createFolder(currentProjectId: String?, parentFolderId: String?, folderName: String) {
        // A blank name such as "   " trims to empty and stops here without any request.
        if (folderName.trim().isEmpty()) {
            viewState.showErrorEmptyFolder()
            return
        }

        // With no project id the name is URL-encoded as UTF-8, so "My Docs" is sent as "My+Docs".
        // The project share path gets the raw name.
        val createFolder = if (currentProjectId == null) {
            val name = try {
                URLEncoder.encode(folderName, "UTF-8")
            } catch (ignored: UnsupportedEncodingException) {
                folderName
            }

            fileSystemModel.createFolder(parentFolderId, name)
        } else {
            shareModel.createFolder(currentProjectId, parentFolderId, folderName)
        }

        // A project "p1" with account "acct" gives true, while a null project or one equal to the
        // account name gives false.
        val isSharedWithMe = currentProjectId != null && currentProjectId != userSessionStorage.currentAccountName

        createFolder.observeOn(observeOn)
                .compose(PreloadDialogVisibilityTransformer(viewState))
                .subscribe({ folderInfo -> onFolderCreated(folderInfo, isSharedWithMe) }, { this.handleError(it) })
    }

    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException) {
            val responseCode = throwable.code()
            val response = throwable.response()
            val errorBody = response?.errorBody()
            var errorBodyString: String? = null
            if (errorBody != null) {
                errorBodyString = errorBody.string()
            }

            // Only a 412 whose body contains INVALID_FOLDER_NAME gets the specific dialog. Any
            // other code, body or non-HTTP error falls through to showError.
            if (responseCode == 412 && errorBodyString != null && errorBodyString.contains(INVALID_FOLDER_NAME)) {
                viewState.showErrorInvalidFolderName()
                return
            }
        }

        viewState.showError(throwable)
    }

    private fun onFolderCreated(fileInfoEntity: FileInfoEntity, isSharedWithMe: Boolean) {
        viewState.onFolderCreated(fileInfoEntity.uuid!!, fileInfoEntity.name, isSharedWithMe)
    }

    companion object {

        private const val INVALID_FOLDER_NAME = "Invalid folder name"
    }
}
