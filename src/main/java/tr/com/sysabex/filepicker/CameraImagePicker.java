/*
 * Wraps a camera capture in an RxJava Single that emits the photo's Uri. observe() returns a
 * Single subscribed by this object, and subscribe() stores the emitter and starts CameraActivity
 * for a result once. The host activity must forward onActivityResult here, which completes the
 * stored emitter and clears it together with the launched flag.
 */
package tr.com.sysabex.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import tr.com.sysabex.ui.main.camera.CameraActivity;

import unnamed.ErrorLogger;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class CameraImagePicker implements SingleOnSubscribe<Uri> {
    private final int requestCode;
    private SingleEmitter<Uri> emitter;
    private Activity activity;
    private boolean launched;

    public CameraImagePicker(@NonNull Activity activity, int resultRequestCode) {
        this.activity = activity;
        this.requestCode = resultRequestCode;
    }

    /**
     * Results for other request codes are ignored. With no pending emitter, only the launched flag
     * is reset so a later subscription can start the camera again.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != this.requestCode)
            return;

        if (emitter == null) {
            launched = false;
            ErrorLogger.log("Emitter is null");
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            Objects.requireNonNull(data);
            Uri pickedUri = data.getData();
            emitter.onSuccess(pickedUri);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            emitter.onError(new PickFileException(true));
        } else {
            // Result codes other than OK and CANCELED throw to the caller of onActivityResult
            // rather than reaching the emitter.
            throw new UnsupportedOperationException();
        }
        emitter = null;
        launched = false;
    }

    @Override
    public void subscribe(SingleEmitter<Uri> emitter) {
        this.emitter = emitter;
        // A repeated subscription while the camera is open only swaps in the new emitter, so the
        // result goes to the latest subscriber.
        if (!launched) {
            launched = true;

            Intent intent = CameraActivity.newIntent(activity);

            activity.startActivityForResult(intent, requestCode);
        }
    }

    public Single<Uri> observe() {
        // Refuses a second Single while an emitter is still waiting for a result.
        if (emitter != null)
            throw new IllegalStateException("Already took photo from camera.");

        return Single.create(this);
    }

}
