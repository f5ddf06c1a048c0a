/*
 * Wraps a camera capture screen in an RxJava Single of a Uri. Subscribing launches CameraActivity
 * for a result, and the host activity must forward its onActivityResult here. The stored emitter
 * then receives the Uri or a cancellation error. The emitter and the subscribed flag are shared by
 * both paths and reset once a result is handled.
 */
package tr.com.sysabex.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

import timber.log.Timber;

import tr.com.sysabex.ui.main.camera.CameraActivity;

public class CameraPicker implements SingleOnSubscribe<Uri> {

    private SingleEmitter<Uri> emitter;
    private boolean isSubscribed;

    private Activity activity;
    private final int resultRequestCode;

    public CameraPicker(@NonNull Activity activity, int resultRequestCode) {
        this.activity = activity;
        this.resultRequestCode = resultRequestCode;
    }

    public Single<Uri> pickImage() {
        // A non-null emitter means a capture was subscribed and not yet answered, so a second pick
        // is refused.
        if (emitter != null) {
            throw new IllegalStateException("Already took photo from camera.");
        }

        return Single.create(this);
    }

    /**
     * Called from {@code Activity.onActivityResult}. Passes data from activity to emitter.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != resultRequestCode) {
            return;
        }

        // A result with no emitter to receive it is dropped, but the flag is cleared so the next
        // subscription launches the camera again.
        if (emitter == null) {
            isSubscribed = false;
            Timber.e("Emitter is null");
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            Objects.requireNonNull(data);
            Uri uiPath = data.getData();
            emitter.onSuccess(uiPath);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            emitter.onError(new PickFileException(true));
        } else {
            // Result codes other than OK and CANCELED throw from here, before the fields below are
            // reset.
            throw new UnsupportedOperationException();
        }

        emitter = null;
        isSubscribed = false;
    }

    /**
     * Start an activity. Emitter will get the result when activity returns.
     */
    @Override
    public void subscribe(SingleEmitter<Uri> emitter) {
        this.emitter = emitter;

        // A repeat subscription while a capture is pending only swaps in the new emitter, so the
        // camera is not launched twice.
        if (!isSubscribed) {
            isSubscribed = true;
            Intent intent = CameraActivity.newIntent(activity);
            activity.startActivityForResult(intent, resultRequestCode);
        }
    }
}
