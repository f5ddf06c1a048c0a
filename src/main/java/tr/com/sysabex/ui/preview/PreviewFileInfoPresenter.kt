/*
 * Presenter that loads file details, location, sharing members, thumbnails and face-recognition
 * people, and pushes each piece to the preview bottom-sheet view. getFileInfoDetails fetches the
 * shared-item details, fills member names from the phone book and reports location and members,
 * then converts the result to FileInfoEntity. For 404 errors on the user's own items it falls back
 * to the plain file-details request. Public entry points chain that call with an account-settings
 * check and verifyPremiumAndGetPeople. All dependencies, including the "observe" and "io"
 * schedulers, are resolved lazily from the Koin root scope.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.koin.core.qualifier.named
import retrofit2.HttpException
import timber.log.Timber
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.FacesModel
import tr.com.sysabex.api.model.FileSystemModel
import tr.com.sysabex.api.model.ShareModel
import tr.com.sysabex.data.ContactEntity
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.AccountSettingEntity
import tr.com.sysabex.data.network.FileInfoEntity
import tr.com.sysabex.data.network.SharedFileInfoEntity
import tr.com.sysabex.data.ui.BottomSheetFileInfoVo
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.PeopleItemVo
import tr.com.sysabex.data.ui.SharingContactVo
import tr.com.sysabex.util.ContactsResolverHelper
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityCompletableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

/**
 * The MVP library generates the view-state proxy behind viewState, which every method here reports
 * results and errors to.
 */
@InjectViewState
class PreviewFileInfoPresenter : MvpPresenter<PreviewFileInfoMvpView>() {

    /**
     * Resolved from the Koin root scope on first access, so the presenter can be built before
     * these bindings are needed.
     */
    private val facesModel: FacesModel by lazy { koin.rootScope.get<FacesModel>() }
    private val shareModel: ShareModel by lazy { koin.rootScope.get<ShareModel>() }
    private val userSessionStorage: UserSessionStorage by lazy { koin.rootScope.get<UserSessionStorage>() }
    private val accountModel: AccountModel by lazy { koin.rootScope.get<AccountModel>() }
    private val fileSystemModel: FileSystemModel by lazy { koin.rootScope.get<FileSystemModel>() }
    private val contactsResolverHelper: ContactsResolverHelper by lazy { koin.rootScope.get<ContactsResolverHelper>() }
    /**
     * The "observe" scheduler carries results to the view; the "io" scheduler is only used as the
     * thread for phone-book lookups of sharing members.
     */
    private val observeOn: Scheduler by lazy { koin.rootScope.get<Scheduler>(named("observe")) }
    private val subscribeOn: Scheduler by lazy { koin.rootScope.get<Scheduler>(named("io")) }

    /**
     * The face step runs first and the file-info step second. With shouldGetPeopleInfo false and
     * isLocal true, nothing is requested and the chain completes at once.
     */
    fun getBottomSheetAdditionalInfo(
        uuid: String,
        projectId: String?,
        shouldGetPeopleInfo: Boolean,
        isLocal: Boolean,
        isContactsPermissionGranted: Boolean
    ) {
        // Check and get face people
        val faceRecognitionCompletable = if (shouldGetPeopleInfo) {
            // The recognition flag reaches the view before the decision on loading people, so the
            // view learns the setting even when people are skipped.
            facesModel.getAccountSettings()
                .doOnSuccess { viewState.isRecognitionEnabled(it.faceImageRecognitionAllowed) }
                .flatMapCompletable { setting ->
                    if (setting.faceImageRecognitionAllowed) {
                        verifyPremiumAndGetPeople(uuid)
                    } else {
                        Completable.complete()
                    }
                }
        } else {
            Completable.complete()
        }

        // Get additional info about file
        val fileInformationCompletable = if (!isLocal) {
            getFileInfoDetails(uuid, projectId, isContactsPermissionGranted)
                .doOnSuccess {
                    setThumbnails(it, projectId)
                }
                .ignoreElement()
        } else {
            Completable.complete()
        }

        // Because of andThen, an error in the face step means file info is never requested; the
        // view only gets showError.
        faceRecognitionCompletable.andThen(fileInformationCompletable)
            .subscribe({}, {
                viewState.showError(it)
            })
    }

    /** Add the longitude, latitude and members info of shared folder to the bottom sheet
     * @param fileInfoEntity SharedFileInfoEntity which contains the metadata and members of shared folder (if it is a shared folder)
     * @param contacts the list contacts
     */
    internal fun setAdditionalInfo(fileInfoEntity: SharedFileInfoEntity, contacts: List<SharingContactVo>) {
        val longitude = fileInfoEntity.metadata?.longitude
        val latitude = fileInfoEntity.metadata?.latitude
        var doContainsSetAttributePermission = false
        // A null or empty granted list leaves the flag false; for example ["READ",
        // "SET_ATTRIBUTE"] gives true, and ["READ"] gives false.
        if (fileInfoEntity.permissions?.granted?.isEmpty() == false) {
            doContainsSetAttributePermission = fileInfoEntity.permissions?.granted?.find { it == "SET_ATTRIBUTE" } != null
        }
        setAdditionalInfo(latitude, longitude, contacts, doContainsSetAttributePermission)
    }

    /** Add the longitude and latitude of the file to the bottom sheet
     * @param fileInfoEntity FileInfoEntity which contains the metadata of the file
     */
    internal fun setAdditionalInfo(fileInfoEntity: FileInfoEntity) {
        val longitude = fileInfoEntity.metadata.longitude
        val latitude = fileInfoEntity.metadata.latitude
        // A plain file has no members, and editing its attributes is treated as allowed.
        setAdditionalInfo(latitude, longitude, null, true)
    }

    private fun setAdditionalInfo(
        latitude: Double?,
        longitude: Double?,
        contacts: List<SharingContactVo>?,
        isSetAttributePermissionGranted: Boolean
    ) {
        viewState.setFileAdditionalInfo(
            latitude,
            longitude,
            contacts?.toMutableList(),
            isSetAttributePermissionGranted
        )
    }

    fun showEnableFaceImageRecognitionDialog() {
        viewState.showDialogEnableFaceImageRecognition()
    }

    fun enableFaceImageGrouping() {
        // Enabling recognition also turns on the Facebook tagging flag in the same settings
        // object.
        val setting = AccountSettingEntity().apply {
            faceImageRecognitionAllowed = true
            facebookTaggingEnabled = true
        }
        // On success the view gets the confirmation; on failure it gets the error.
        facesModel.setAccountSettings(setting)
            .compose(PreloadDialogVisibilityCompletableTransformer(viewState))
            .subscribe({ viewState.showSuccessfulEnableRecognition() }) { viewState.showError(it) }
    }

    /**
     * Reports whether the face feature is allowed, but fetches the people for the photo whatever
     * that value is.
     */
    fun isFaceImageGrouped(uuid: String) {
        accountModel.isFaceImageFeatureAllowed()
            .doOnSuccess { viewState.setFaceImageGrouped(it) }
            .flatMap { facesModel.getPeopleByPhotoUuid(uuid) }
            .flatMapObservable { Observable.fromIterable(it).map { item -> TypeMapper.convert(item, PeopleItemVo::class.java) } }
            .toList()
            .subscribe({ viewState.setPeople(it) }, { viewState.showError(it) })
    }

    fun changeFileName(bottomSheetFileInfoVo: BottomSheetFileInfoVo) {
        // When renaming is not requested, edit mode is just switched off and no request is made.
        if (!bottomSheetFileInfoVo.isChangeName) {
            bottomSheetFileInfoVo.isNameEditEnabled = false
            return
        }

        // The name is URL-encoded before sending; for example "my file.jpg" becomes "my+file.jpg".
        val urlEncodeFileName: String = try {
            URLEncoder.encode(bottomSheetFileInfoVo.fileName, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Timber.w(e)
            // If encoding fails, the error is only logged, and the view gets neither an error nor
            // a rename result.
            return
        }

        val projectId = bottomSheetFileInfoVo.projectId
        // A null projectId gives false; a projectId that differs from the current account name
        // marks the item as shared.
        val isShareItem = projectId != null && projectId != userSessionStorage.currentAccountName
        // On success the view receives the original unencoded name, not the encoded one.
        fileSystemModel.renameFileOrFolder(bottomSheetFileInfoVo.uuid, urlEncodeFileName, projectId)
            .toSingleDefault(bottomSheetFileInfoVo.fileName)
            .observeOn(observeOn)
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                { viewState.fileRenamed(it, isShareItem) },
                { viewState.showError(it) }
            )
    }

    fun getPremiumAndOpenPremiumScreen() {
        accountModel.isPremium()
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                { viewState.showPremiumScreen(it) },
                { viewState.showError(it) }
            )
    }

    /**
     * Refreshes the people list without checking the account settings or the feature permission.
     */
    fun updatePeople(uuid: String) {
        facesModel.getPeopleByPhotoUuid(uuid)
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, PeopleItemVo::class.java) }
            .toList()
            .subscribe({ viewState.setPeople(it) }, { viewState.showError(it) })
    }

    fun startEditFileName() {
        viewState.startEditFileName()
    }

    fun cancelEditFileName() {
        viewState.cancelEditFileName()
    }

    /**
     * Steps run in this order: details, thumbnails, view update, settings, and then people only if
     * recognition is allowed. If the details request fails, no people are requested.
     */
    fun getFileInfoAndPeople(uuid: String, projectId: String?) {
        getFileInfoDetails(uuid, projectId)
            .doOnSuccess {
                setThumbnails(it, projectId)
            }
            .map { TypeMapper.convert(it, MediaItemVo::class.java) }
            .doOnSuccess { viewState.updateBottomSheetVo(it) }
            .flatMap { facesModel.getAccountSettings().doOnSuccess { viewState.isRecognitionEnabled(it.faceImageRecognitionAllowed) } }
            .flatMapCompletable { setting ->
                if (setting.faceImageRecognitionAllowed) {
                    verifyPremiumAndGetPeople(uuid)
                } else {
                    Completable.complete()
                }
            }
            .subscribe({}) { viewState.showError(it) }
    }

    /**
     * isContactsPermissionGranted defaults to false, so callers that omit it keep the member names
     * as the server sent them.
     */
    private fun getFileInfoDetails(
        fileUuid: String,
        projectId: String?,
        isContactsPermissionGranted: Boolean = false
    ): Single<FileInfoEntity> {
        return shareModel.getFileDetailsV2(fileUuid, projectId)
            .flatMap { sharedFileInfoEntity ->
                val contactsObservable = if (!sharedFileInfoEntity.members.isNullOrEmpty() &&
                    !sharedFileInfoEntity.hidden && !sharedFileInfoEntity.trashed
                ) {
                    Observable.fromIterable(sharedFileInfoEntity.members)
                        .map { TypeMapper.convert(it, SharingContactVo::class.java) }
                        .observeOn(subscribeOn)
                        .flatMap { addUserNameFromPhoneBook(it, isContactsPermissionGranted) }
                        .toList()
                } else {
                    Single.just(emptyList())
                }

                // The chain switches back to the observe scheduler before setAdditionalInfo
                // touches the view. It then drops the contacts and emits the shared entity
                // unchanged.
                contactsObservable
                    .observeOn(observeOn)
                    .doOnSuccess { setAdditionalInfo(sharedFileInfoEntity, it) }
                    .ignoreElement()
                    .toSingleDefault(sharedFileInfoEntity)
            }
            .map { TypeMapper.convert(it, FileInfoEntity::class.java) }
            .onErrorResumeNext { throwable ->
                val isFileEntityRequest =
                    throwable is HttpException && throwable.code() == 404 &&
                            (userSessionStorage.currentAccountName == projectId || projectId == null)
                if (isFileEntityRequest) {
                    return@onErrorResumeNext fileSystemModel.getFileDetails(fileUuid)
                        .observeOn(observeOn)
                        .doOnSuccess { setAdditionalInfo(it) }
                } else {
                    return@onErrorResumeNext Single.error(throwable)
                }
            }
            .observeOn(observeOn)
    }

    private fun setThumbnails(
        fileInfoEntity: FileInfoEntity,
        projectId: String?
    ) {
        // Thumbnails are pushed only for items whose projectId is non-null and differs from the
        // current account name.
        if (projectId != null && projectId != userSessionStorage.currentAccountName) {
            with(fileInfoEntity.metadata) {
                viewState.setThumbnails(
                    thumbnailSmall,
                    thumbnailMedium,
                    thumbnailLarge,
                    videoPreview
                )
            }
        }
    }

    internal fun addUserNameFromPhoneBook(
        contactVo: SharingContactVo,
        isContactsPermissionGranted: Boolean
    ): Observable<SharingContactVo> {
        // With permission, a matching contact overwrites userName on the same contactVo object. If
        // no contact matches, toSingle emits the contact unchanged, so the stream always emits
        // exactly one item.
        return if (isContactsPermissionGranted) {
            getContactByPhoneNumber(
                contactVo.info.phoneNumber,
                contactVo.info.email
            )
                .doOnSuccess { contactVo.info.userName = it.name }
                .map { contactVo }
                .toSingle(contactVo)
                .toObservable()
        } else {
            Observable.just(contactVo)
        }
    }

    private fun getContactByPhoneNumber(
        phoneNumber: String?,
        email: String?
    ): Maybe<ContactEntity> {
        // The lookup runs when the Maybe is subscribed, on the subscriber's thread. A null result
        // completes the Maybe empty instead of signalling an error.
        return Maybe.create<ContactEntity> { subscriber ->
            val contact = contactsResolverHelper.getContactByPhoneNumberOrEmail(
                phoneNumber,
                email
            )

            if (contact != null) {
                subscriber.onSuccess(contact)
            } else {
                subscriber.onComplete()
            }
        }
    }

    /**
     * Updates only the file details and thumbnails; no face or people requests are made.
     */
    fun getFileInfo(uuid: String, projectId: String?) {
        getFileInfoDetails(uuid, projectId)
            .doOnSuccess {
                setThumbnails(it, projectId)
            }
            .map { TypeMapper.convert(it, MediaItemVo::class.java) }
            .subscribe({ viewState.updateBottomSheetVo(it) }, { viewState.showError(it) })
    }

    /**
     * The allowed flag is sent to the view, but people are fetched and shown whatever its value
     * is. Only errors reach the caller, since the list itself is dropped.
     */
    private fun verifyPremiumAndGetPeople(uuid: String): Completable {
        return accountModel.isFaceImageFeatureAllowed()
            .doOnSuccess { viewState.setFaceImageGrouped(it) }
            .flatMap { facesModel.getPeopleByPhotoUuid(uuid) }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { TypeMapper.convert(it, PeopleItemVo::class.java) }
            .toList()
            .doOnSuccess { viewState.setPeople(it) }
            .ignoreElement()
    }

}
