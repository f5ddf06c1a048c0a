package unnamed

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.qualifier.named
import tr.com.sysabex.api.interfaces.AccountApi
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.ApiShareSaveErrorEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.util.extensions.inject

/**
 * The share-link screen's presenter (DeepLinkReceiveActivity): lists the files of a public share,
 * asks for them as one zip, and saves them to the signed-in account. The share calls are
 * AccountModel's (public token only; saving also sends the session headers).
 */
@InjectViewState
class SaveToMyLifeboxPresenter : MvpPresenter<FilesView>() {

    private val accountApi: AccountApi by inject()
    private val userSessionStorage: UserSessionStorage by inject()
    private val subscribeOn: Scheduler by inject(named("io"))
    private val observeOn: Scheduler by inject(named("observe"))

    /**
     * Built on first use from the injected dependencies.
     */
    private val accountModel: AccountModel by lazy {
        AccountModel(accountApi, userSessionStorage, HeaderHelper(userSessionStorage), subscribeOn, observeOn)
    }

    private val disposables = CompositeDisposable()
    private var publicToken: String = ""
    /**
     * The last listed files. getFolderName reads them, so it returns "" until loadFiles succeeds.
     */
    private var files: List<FileInfoEntity> = emptyList()

    fun setPublicToken(token: String) {
        publicToken = token
    }

    /** Reports the share's file count (setCount), then its first `size` files (showFiles or showEmpty). */
    fun loadFiles(token: String, size: Int) {
        disposables.add(
            accountModel.getShareCount(token)
                .flatMap { response ->
                    response.body()?.string()?.trim()?.takeIf { it.isNotEmpty() }?.let { viewState.setCount(it) }
                    // Chained after the count call, so a failed count call skips the list and goes
                    // to handleError.
                    accountModel.getShareList(token, size)
                }
                .subscribe({ list ->
                    files = list
                    if (list.isEmpty()) {
                        viewState.showEmpty()
                    } else {
                        viewState.showFiles(list.map { TypeMapper.convert(it, FileItemVo::class.java) })
                    }
                }, { viewState.handleError(it) })
        )
    }

    /** Asks for the given files as one zip; the answer is the zip's download address (showMessage). */
    fun requestZipDownload(token: String, uuids: List<String>) {
        disposables.add(
            accountModel.downloadFileAsZip(token, uuids)
                .subscribe({ response ->
                    val url = response.body()?.string()?.trim()
                    // A failed status and an empty body are both treated as failure and offer a
                    // retry.
                    if (response.isSuccessful && !url.isNullOrEmpty()) {
                        viewState.showMessage(url)
                    } else {
                        viewState.showRetry()
                    }
                }, { viewState.handleError(it) })
        )
    }

    /**
     * Without a session the view leaves for sign-in (hideLoading); a saved share goes on to the main
     * screen (showLoading); a refusal reports its status code (showError).
     */
    fun saveToMyLifebox(token: String) {
        // No save request is sent without a session.
        if (!userSessionStorage.isLoggedIn()) {
            viewState.hideLoading()
            return
        }
        disposables.add(
            accountModel.saveShare(token)
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        viewState.showLoading()
                    } else {
                        val error = try {
                            // Gson returns null for a null body. Malformed JSON throws a
                            // RuntimeException, which is caught here. Either way showError
                            // receives null.
                            Gson().fromJson(response.errorBody()?.string(), ApiShareSaveErrorEntity::class.java)
                        } catch (e: RuntimeException) {
                            null
                        }
                        viewState.showError(error?.status)
                    }
                }, { viewState.handleError(it) })
        )
    }

    /** Keeps the share link (with its token) for after sign-in. */
    fun storePendingToken(token: String) {
        userSessionStorage.setSaveToMylifeboxUrl(
            Uri.parse(ApiEndpoints.instance.getPublicShareUrl()).buildUpon()
                .appendQueryParameter(RequestKeys.publicTokenKey, token).build()
        )
    }

    /** The share's owner: the share answers carry no owner field (FileInfoEntity has none), so it stays empty. */
    fun getOwnerName(): String = ""

    /** The shared folder: the parent of the listed files, or the single shared item's name. */
    fun getFolderName(): String = files.firstOrNull()?.let { if (files.size == 1) it.name else it.parent } ?: ""

    override fun onDestroy() {
        // Cancels pending calls so no answer reaches the view after the presenter is gone.
        disposables.clear()
        super.onDestroy()
    }
}
