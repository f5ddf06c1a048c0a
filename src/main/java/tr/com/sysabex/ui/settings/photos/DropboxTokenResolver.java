/*
 * Turns the Dropbox OAuth2 browser flow into an RxJava Single that emits the access token.
 * Subscribing starts authentication and keeps the emitter. The next activity resume reads the
 * token from the Dropbox Auth helper and completes the Single with it, or fails it with
 * ERROR_AUTHORIZATION_IS_NOT_FINISHED when no token is available.
 */
package tr.com.sysabex.ui.settings.photos;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dropbox.core.android.Auth;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import tr.com.sysabex.ui.common.SimpleActivityLifecycleCallbacks;

class DropboxTokenResolver extends SimpleActivityLifecycleCallbacks
    implements SingleOnSubscribe<String> {

  static final String ERROR_AUTHORIZATION_IS_NOT_FINISHED = "Authorization is not finished";

  private Context context;

  private SingleEmitter<String> emitter;

  DropboxTokenResolver(@NonNull Context context) {
    this.context = context;
  }

  @Override
  public void subscribe(@NonNull SingleEmitter<String> emitter) throws Exception {
    Auth.startOAuth2Authentication(context, "YOUR_DROPBOX_APP_KEY");

    this.emitter = emitter;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    super.onActivityResumed(activity);
    // With no subscription yet, resumes that happen before authentication has started are ignored.
    if (emitter == null) {
      return;
    }

    String token = Auth.getOAuth2Token();
    if (token == null) {
      emitter.onError(new Exception(ERROR_AUTHORIZATION_IS_NOT_FINISHED));
    } else {
      emitter.onSuccess(token);
    }
  }
}
