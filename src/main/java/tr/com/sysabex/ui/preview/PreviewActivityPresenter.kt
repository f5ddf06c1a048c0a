/*
 * Presenter that writes a bitmap to storage on the io scheduler and reports the saved uri or the
 * failure through its view state; its dependencies are resolved lazily from the Koin root scope on
 * first use.
 */
package tr.com.sysabex.ui.preview

import android.graphics.Bitmap

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import io.reactivex.Scheduler
import io.reactivex.Single

import org.koin.core.qualifier.named

import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.util.extensions.koin
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer

/**
 * Önizleme ekranındaki görüntüyü kaydeden presenter
 */
@InjectViewState
class PreviewActivityPresenter : MvpPresenter<PreviewActivityMvpView>() {

    private val filesStorage: FilesStorage by lazy {
        koin.rootScope.get(qualifier = null, parameters = null)
    }
    private val subscribeOn: Scheduler by lazy {
        koin.rootScope.get<Scheduler>(named("io"), null)
    }
    private val observeOn: Scheduler by lazy {
        koin.rootScope.get<Scheduler>(named("observe"), null)
    }

    fun saveImage(bitmap: Bitmap) {
        // defer postpones both filesStorage calls until subscription, so naming and writing the
        // file run on subscribeOn rather than the caller's thread.
        Single.defer {
            Single.just(filesStorage.saveBitmapToLifeboxCamera(bitmap, filesStorage.getNewPhotoFileName()))
        }.subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .compose(PreloadDialogVisibilityTransformer(viewState))
            .subscribe({
                viewState.onImageSaved(it)
            }, {
                // The error path first signals the failed save, then passes the throwable to
                // showError.
                viewState.onImageSaveError()
                viewState.showError(it)
            })
    }
}
