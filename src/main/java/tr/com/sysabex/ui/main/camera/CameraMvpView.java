/*
 * Adds setImageUri, which receives the URI of a saved photo, to the BaseMvpView methods.
 */
package tr.com.sysabex.ui.main.camera;

import android.net.Uri;

import androidx.annotation.NonNull;

import tr.com.sysabex.common.mvp.BaseMvpView;

interface CameraMvpView extends BaseMvpView {
    void setImageUri(@NonNull Uri imageUri);
}
