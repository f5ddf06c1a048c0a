/*
 * Backs the account settings screen: it loads profile info, checks premium status, uploads an
 * avatar and reports passcode state to the view. Info loading starts with the account info
 * request, then adds quota, role and permission results to the same SettingInfoVo before handing
 * it to the view. Avatar upload turns the Uri into a File, compresses non-HEIC images, sends the
 * file and returns the original Uri to the view. Each request shows a loading dialog through a
 * preload transformer, and errors go to showError.
 */
package tr.com.sysabex.ui.settings.info

import android.graphics.Bitmap
import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import id.zelory.compressor.Compressor
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import org.koin.core.qualifier.named
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.ui.SettingInfoVo
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.ui.settings.logout.BaseLogoutPresenter
import tr.com.sysabex.util.FileUtils
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.PreloadDialogVisibilityFlowableTransformer
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

@InjectViewState
class SettingsInfoPresenter : BaseLogoutPresenter<SettingsInfoMvpView>() {

    internal val accountModel: AccountModel by inject()
    /**
     * The named qualifiers pick the schedulers that uploadFile uses: file work runs on the io one
     * and results are delivered on the observe one.
     */
    private val ioScheduler: Scheduler by inject(named("io"))
    private val uiScheduler: Scheduler by inject(named("observe"))
    private val compressor: Compressor by inject()
    private val filesStorage: FilesStorage by inject()

    // Usage, role and permission data are optional: on failure the info collected so far is kept
    private val settingsInfoVo: Single<SettingInfoVo>
        get() = accountModel.getInfo()
            .doOnSuccess { if (it.name != null) userSessionStorage.setUserName(it.name!!) }
            .map { TypeMapper.convert(it, SettingInfoVo::class.java) }
            .flatMap { vo -> applyUsageInfo(vo).onErrorResumeNext { Single.just(vo) } }
            .flatMap { vo -> accountModel.getAuthorityRoleType().doOnSuccess { vo.authorityRoleType = it }.map { vo }.onErrorResumeNext { Single.just(vo) } }
            .flatMap { vo -> accountModel.isAccountPermissionsAllowed().doOnSuccess { vo.isEtkPermissionAllowed = it }.map { vo }.onErrorResumeNext { Single.just(vo) } }

    /**
     * Only a failure of the base info request or its mapping reaches showError, because each later
     * step falls back to the partly filled object.
     */
    internal fun getUserInfo() {
        settingsInfoVo
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                { viewState.setUserInfo(it) },
                { viewState.showError(it) }
            )
    }

    /**
     * Changes the passed object in place and returns that same instance, so the chain in
     * settingsInfoVo keeps a single object.
     */
    private fun applyUsageInfo(settingInfoVo: SettingInfoVo) = accountModel.getQuotaInfo()
        .map {
            settingInfoVo.usedBytes = it.bytesUsed.toLong()
            settingInfoVo.totalBytes = it.quotaBytes.toLong()
            settingInfoVo
        }

    /**
     * setPremium runs before the subscriber does, so the view gets the status either way, and the
     * premium screen opens only when the account is not premium.
     */
    internal fun getPremiumAndOpenPremiumScreen() {
        accountModel.isPremium()
            .doOnSuccess { viewState.setPremium(it) }
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe(
                { isPremium -> if (!isPremium) viewState.showPremiumScreen() },
                { viewState.showError(it) })
    }

    /**
     * defer postpones reading the file until subscription, so it runs on ioScheduler. The value
     * emitted is the input uri, not the uploaded file.
     */
    internal fun uploadFile(uri: Uri, type: String) {
        Flowable.defer { Flowable.just(getFileFromUri(uri, type)) }
            .flatMap { getCompressedFile(it, type) }
            .flatMapSingle { accountModel.updateAvatar(it, type).map { uri } }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .compose(PreloadDialogVisibilityFlowableTransformer(viewState))
            .subscribe(
                { viewState.updateImage(it) },
                { viewState.showError(it) })
    }

    /**
     * A local Uri is read directly, and any other Uri is copied to a temp file that uses the type
     * as its extension.
     */
    private fun getFileFromUri(data: Uri, fileTypeAsExtension: String) =
        when {
            FileUtils.isLocalUri(data) -> filesStorage.getFileFromLocalUri(data)
            else -> filesStorage.copyToTempFileFromUri(data, fileTypeAsExtension)
        }

    /**
     * Any type containing "heic" is passed on unchanged. Other images are scaled to at most 1000
     * by 1000 and re-encoded as JPEG at quality 70.
     */
    private fun getCompressedFile(file: File, type: String): Flowable<File> {
        return if (type.contains("heic"))
            Flowable.just(file)
        else
            compressor
                .setMaxHeight(1000)
                .setMaxWidth(1000)
                .setQuality(70)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(file)
    }

    /**
     * Tells the view whether the session storage holds a passcode.
     */
    internal fun shouldShowPasscode() {
        viewState.showPasscode(userSessionStorage.hasPasscode())
    }
}
