/*
 * Asks the captcha API whether a captcha is needed and returns the answer as an RxJava Single. The
 * Single runs on the two schedulers fixed at construction, and the constructor rejects null
 * arguments with Kotlin-style parameter checks. checkCaptchaRequired takes its URL from
 * ApiEndpoints and sends a type only for sign-up.
 */
package unnamed;

import tr.com.sysabex.api.interfaces.CaptchaApi;
import tr.com.sysabex.data.network.CaptchaRequiredEntity;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Single;
import io.reactivex.Scheduler;

public final class CaptchaRepository {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final String SIGN_UP_TYPE = "SIGN_UP";
    @NotNull
    private final CaptchaApi captchaApi;
    @NotNull
    private final Scheduler observeScheduler;
    @NotNull
    private final Scheduler subscribeScheduler;

    public CaptchaRepository(@NotNull CaptchaApi captchaApi, @NotNull Scheduler subscribeOn, @NotNull Scheduler observeOn) {
        Intrinsics.checkNotNullParameter(captchaApi, "captchaApi");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        this.captchaApi = captchaApi;
        this.subscribeScheduler = subscribeOn;
        this.observeScheduler = observeOn;
    }

    @NotNull
    public final Single<CaptchaRequiredEntity> checkCaptchaRequired(boolean signUp) {
        // A sign-up check sends the type SIGN_UP, matching SIGN_UP_TYPE; every other check sends
        // null.
        String type = signUp ? "SIGN_UP" : null;
        // subscribeOn sets where the request runs and observeOn sets where the result is delivered
        // to subscribers.
        Single<CaptchaRequiredEntity> result = this.captchaApi.isCaptchaRequired(ApiEndpoints.INSTANCE.getCaptchaRequiredUrl(), type).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
