/*
 * Writes a captured bitmap to storage off the calling thread and reports the result to the view.
 * saveImage gets a new file name from FilesStorage, saves the bitmap on the "io" scheduler, and
 * observes on the "observe" scheduler through a PreloadDialogVisibilityTransformer bound to the
 * view state. It then delivers the URI through setImageUri, or the failure through showError.
 */
package tr.com.sysabex.ui.main.camera;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import tr.com.sysabex.filepicker.FilesStorage;
import tr.com.sysabex.util.rx.PreloadDialogVisibilityTransformer;

@InjectViewState
public class CameraPresenter extends MvpPresenter<CameraMvpView> {

    /**
     * Resolved from Koin when the presenter is constructed; the two schedulers are chosen by their
     * qualifier names.
     */
    private FilesStorage filesStorage = KoinJavaComponent.get(FilesStorage.class);
    private Scheduler subscribeOn = KoinJavaComponent.get(Scheduler.class, QualifierKt.named("io"));
    private Scheduler observeOn = KoinJavaComponent.get(Scheduler.class, QualifierKt.named("observe"));

    @SuppressLint("CheckResult")
    void saveImage(@NonNull Bitmap bitmap) {
        Single
                .defer(() -> {
                    String fileName = filesStorage.getNewPhotoFileName(null);
                    return Single.just(filesStorage.saveBitmapToLifeboxCamera(bitmap, fileName));
                })
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .compose(new PreloadDialogVisibilityTransformer<>(getViewState()))
                .subscribe(uri -> getViewState().setImageUri(uri), getViewState()::showError);
    }
}
