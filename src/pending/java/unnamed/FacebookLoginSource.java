/*
 * Turns one Facebook login into a single String result for an RxJava Single. subscribe stores the
 * emitter, creates a callback manager, registers this object as the login callback and starts
 * login from the fragment with a fixed permission list. Activity results forwarded to
 * onActivityResult are passed on to that callback manager. onSuccess, onCancel and onError each
 * finish the stored emitter and clear it, so each login delivers one result and a new subscribe
 * can follow.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;

import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.SingleEmitter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;

public final class FacebookLoginSource extends BaseActivityResultListener
        implements SingleOnSubscribe<String>, FacebookCallback<LoginResult> {

    @NotNull
    public static final FacebookLoginCompanion companion = new FacebookLoginCompanion(null);
    @NotNull
    public static final String AUTH_NOT_FINISHED_MESSAGE = "Authorization is not finished";
    @NotNull
    private static final ArrayList<String> PERMISSIONS = new ArrayList<String>();
    @Nullable
    private CallbackManager callbackManager;
    @Nullable
    private SingleEmitter<String> emitter;
    @NotNull
    private final Fragment fragment;


    public FacebookLoginSource(@NotNull Fragment fragment) {
        super();
        Intrinsics.p(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull FacebookException error) {
        Intrinsics.p(error, "error");
        Timber.a.y(error);
        SingleEmitter<String> emitter = this.emitter;
        if (emitter != null) {
            if (emitter != null) {
                emitter.onError(error);
            }
            this.emitter = null;
        }
    }

    @Override
    public void subscribe(@NotNull @NonNull SingleEmitter<String> emitter) {
        Intrinsics.p(emitter, "emitter");
        // A second subscribe while a login is pending returns early, and that second emitter never
        // receives a result.
        if (this.emitter != null) {
            Timber.a.d("emitter is not null, already subscribed");
            return;
        }

        this.emitter = emitter;
        // Each login gets a new callback manager. onActivityResult forwards only into this field,
        // so results that arrive before any subscribe are dropped.
        this.callbackManager = CallbackManager.b.a();
        LoginManager manager = LoginManager.j.e();
        manager.G0(LoginBehavior.WEB_ONLY);
        CallbackManager callbackManager = this.callbackManager;
        Intrinsics.m(callbackManager);

        manager.p0(callbackManager, this);
        manager.e0(this.fragment, PERMISSIONS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CallbackManager manager = this.callbackManager;
        if (manager != null) {
            manager.a(requestCode, resultCode, data);
        }
    }


    @Override
    public void onSuccess(@NotNull LoginResult loginResult) {
        Intrinsics.p(loginResult, "loginResult");
        // The emitted string is taken from the login result. It is read before the emitter check,
        // so it is computed even when no emitter is waiting.
        String it = loginResult.g().u();
        SingleEmitter<String> emitter = this.emitter;
        if (emitter != null) {
            if (emitter != null) {
                emitter.onSuccess(it);
            }
            this.emitter = null;
        }
    }


    @Override
    public void onCancel() {
        SingleEmitter<String> emitter = this.emitter;
        if (emitter != null) {
            if (emitter != null) {
                // Cancellation is reported as an error, not as success, with the same text as
                // AUTH_NOT_FINISHED_MESSAGE.
                emitter.onError(new Exception("Authorization is not finished"));
            }
            this.emitter = null;
        }
    }


    static {
        // Filled once when the class loads; every login asks for these four permissions.
        PERMISSIONS.add("public_profile");
        PERMISSIONS.add("user_photos");
        PERMISSIONS.add("user_videos");
        PERMISSIONS.add("user_birthday");
    }

    public static final class FacebookLoginCompanion {
        public FacebookLoginCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private FacebookLoginCompanion() {
        }
    }


}
