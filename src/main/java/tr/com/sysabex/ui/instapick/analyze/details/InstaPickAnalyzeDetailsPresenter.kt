/*
 * Saves a bitmap as a temporary file on the injected io scheduler and reports the resulting File,
 * or the error, to the details view on the observe scheduler; one stored subscription gates
 * overlapping saves.
 */
package tr.com.sysabex.ui.instapick.analyze.details

import android.graphics.Bitmap

import com.arellomobile.mvp.InjectViewState

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import org.koin.core.qualifier.named

import tr.com.sysabex.common.mvp.BaseMvpPresenter
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.util.extensions.inject
import tr.com.sysabex.util.rx.RxUtils

@InjectViewState
class InstaPickAnalyzeDetailsPresenter : BaseMvpPresenter<InstaPickAnalyzeDetailsMvpView>() {

    private var saveBitmapToFileDisposable: Disposable? = null

    private val filesStorage: FilesStorage by inject()
    private val subscribeOn: Scheduler by inject(qualifier = named("io"))
    private val observeOn: Scheduler by inject(qualifier = named("observe"))

    fun saveBitmapToFile(fileName: String, bitmap: Bitmap) {
        // A new save starts only when RxUtils.isDisposed accepts the stored subscription;
        // otherwise the call is ignored, not queued.
        if (!RxUtils.isDisposed(saveBitmapToFileDisposable)) return

        saveBitmapToFileDisposable = Single.just(bitmap)
                .map { filesStorage.saveFileToTempDir(fileName, it, false) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .doFinally { viewState.showPreloadDialog(false) }
                .subscribe({
                    viewState.onPhotoSaved(it)
                }, {
                    viewState.showError(it)
                })
    }
}
