/*
 * Loads a file's details for the info screen and renames files, sending each result or error to
 * the view state. getFileDetails asks for shared-file details first. After a 404 on the caller's
 * own file, it uses plain file details instead. Then, if contacts permission is granted, it fills
 * each sharing contact's userName from the phone book. changeFileName URL-encodes the name,
 * renames through the file-system model, and reports whether the file belongs to another account.
 * Both chains switch to the injected "observe" scheduler and pass through the preload-dialog
 * transformer before reaching the view.
 */
package tr.com.sysabex.ui.main.info

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.HttpException
import timber.log.Timber
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.data.ContactEntity
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.FileInfoVo
import tr.com.sysabex.data.ui.SharingContactInfoVo
import tr.com.sysabex.util.ContactsResolverHelper
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.koin.core.qualifier.named

@InjectViewState
class FileInfoPresenter : MvpPresenter<FileInfoMvpView>() {

    private val fileSystemModel: FileSystemModel by inject()
    private val shareModel: ShareModel by inject()
    private val userSessionStorage: UserSessionStorage by inject()
    private val contactsResolverHelper: ContactsResolverHelper by inject()
    /**
     * Scheduler picked by the "observe" qualifier; both chains deliver their results to the view
     * on it.
     */
    private val observeOn: Scheduler by inject(named("observe"))

    fun getFileDetails(uuid: String, projectId: String?, isContactsPermissionGranted: Boolean) {
        shareModel.getFileDetailsV2(uuid, projectId)
                .map { TypeMapper.convert(it, FileInfoVo::class.java) }
                .onErrorResumeNext { throwable ->
                    // On 404 for the current account's own file, fall back to the regular file details
                    if (throwable is HttpException && throwable.code() == 404 && (userSessionStorage.getCurrentAccountName() == projectId || projectId == null)) {
                        return@onErrorResumeNext fileSystemModel.getFileDetails(uuid).map { TypeMapper.convert(it, FileInfoVo::class.java) }
                    } else {
                        // Any other error goes to showError, including a 404 for a project that
                        // belongs to another account.
                        return@onErrorResumeNext Single.error<FileInfoVo>(throwable)
                    }
                }
                .flatMap { fileInfoVo ->
                    if (fileInfoVo?.sharingInfoVo?.contacts != null) {
                        // Lookups change the contacts in place, so the collected list is thrown
                        // away and the same fileInfoVo is emitted once every lookup finishes.
                        return@flatMap Observable.fromIterable(fileInfoVo.sharingInfoVo.contacts)
                                .flatMap { contactVo ->
                                    if (isContactsPermissionGranted) {
                                        return@flatMap addUserNameFromPhoneBook(contactVo.info)
                                    } else {
                                        return@flatMap Observable.just(contactVo)
                                    }
                                }.toList()
                                .ignoreElement()
                                .toSingleDefault<FileInfoVo>(fileInfoVo)
                    } else {
                        // With no sharing contacts, the details go on unchanged and no phone-book
                        // lookup runs.
                        return@flatMap Single.just(fileInfoVo)
                    }
                }
                .observeOn(observeOn)
                .compose(PreloadDialogVisibilityTransformer<FileInfoVo>(getViewState()))
                .subscribe(
                        { fileInfoVo ->
                            this.viewState.onFileDetailsReceived(fileInfoVo)
                        },
                        { throwable ->
                            this.viewState.showError(throwable)
                        }
                )
    }

    /**
     * Always yields exactly one item, the same object passed in. If a contact matches, its name is
     * first copied into userName; if none matches, toSingle emits the object unchanged.
     */
    internal fun addUserNameFromPhoneBook(contactVo: SharingContactInfoVo): Observable<SharingContactInfoVo> {
        return getContactByPhoneNumber(contactVo.phoneNumber, contactVo.email)
                .doOnSuccess {
                    contactVo.userName = it.name
                }.map { contactVo }
                .toSingle(contactVo)
                .toObservable()
    }

    private fun getContactByPhoneNumber(phoneNumber: String?, email: String?): Maybe<ContactEntity> {
        // The helper runs when the Maybe is subscribed. A match gives success, null completes
        // empty, and a thrown exception becomes an error.
        return Maybe.create { emitter: MaybeEmitter<ContactEntity> ->
            val contact = contactsResolverHelper.getContactByPhoneNumberOrEmail(phoneNumber, email)
            if (null != contact) {
                emitter.onSuccess(contact)
            } else {
                emitter.onComplete()
            }
        }
    }

    fun changeFileName(fileInfoVo: FileInfoVo) {
        val newName: String
        try {
            // Only the request argument is encoded. On success the view gets the unencoded
            // fileName; for example "a b.txt" is sent as "a+b.txt".
            newName = URLEncoder.encode(fileInfoVo.fileName, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Timber.w(e)
            // The rename is skipped and only logged, so the view gets neither a result nor an
            // error.
            return
        }

        val projectId = fileInfoVo.projectId
        // With a null projectId or the current account's name this is false; any other projectId
        // gives true.
        val isSharedWithMe = projectId != null && projectId != userSessionStorage.getCurrentAccountName()

        // The rename completes with no value, so toSingleDefault turns completion into the
        // unencoded name for fileRenamed.
        fileSystemModel.renameFileOrFolder(fileInfoVo.uuid, newName, projectId)
                .toSingleDefault(fileInfoVo.fileName)
                .observeOn(observeOn)
                .compose(PreloadDialogVisibilityTransformer<String>(getViewState()))
                .subscribe(
                        { realNewName -> this.viewState.fileRenamed(realNewName, isSharedWithMe) },
                        { throwable -> this.viewState.showError(throwable) }
                )
    }
}
