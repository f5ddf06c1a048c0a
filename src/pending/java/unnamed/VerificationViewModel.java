/*
 * Extends email verification with two flags, send-enabled and timer-running, each exposed as
 * read-only LiveData over a private MutableLiveData. An HTTP 429 reported to handleError clears
 * the enabled flag, posts resend as enabled and calls setTimerTime(-1), which in turn clears the
 * timer-running flag through this class's override. After that, enableResend returns without
 * calling the parent. No method in this class sets either flag back to true.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import retrofit2.HttpException;

import tr.com.sysabex.data.UserSessionStorage;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.api.model.AccountModel;
import tr.com.sysabex.analytics.Analytics;

/**
 * Adds a send-enabled flag and a timer-running flag on top of email verification.
 */
public final class VerificationViewModel extends VerifyEmailViewModel {
    @NotNull
    private final MutableLiveData<Boolean> mutableEnabled;
    @NotNull
    private final LiveData<Boolean> enabled;
    @NotNull
    private final MutableLiveData<Boolean> mutableTimerRunning;
    @NotNull
    private final LiveData<Boolean> timerRunning;

    public VerificationViewModel(@NotNull SavedStateHandle handler, @NotNull AccountModel accountModel, @NotNull AuthRepository authenticationModel, @NotNull UserSessionStorage userSessionStorage, @NotNull ResourceResolver resourcesResolver, @NotNull Gson gson, @NotNull Analytics analytics) {
        super(handler, accountModel, authenticationModel, userSessionStorage, resourcesResolver, gson, analytics);
        Intrinsics.p(handler, "handler");
        Intrinsics.p(accountModel, "accountModel");
        Intrinsics.p(authenticationModel, "authenticationModel");
        Intrinsics.p(userSessionStorage, "userSessionStorage");
        Intrinsics.p(resourcesResolver, "resourcesResolver");
        Intrinsics.p(gson, "gson");
        Intrinsics.p(analytics, "analytics");
        // Both flags start true.
        Boolean v = true;
        this.mutableEnabled = new MutableLiveData<>(v);
        // Both names refer to the same object; exposing the LiveData type keeps outside observers
        // from setting the value.
        this.enabled = this.mutableEnabled;
        this.mutableTimerRunning = new MutableLiveData<>(v);
        this.timerRunning = this.mutableTimerRunning;
    }

    @Override
    protected void handleError(@NotNull Throwable throwable, boolean isLocal) {
        Intrinsics.p(throwable, "throwable");
        // The parent handles every error first, and the 429 check here runs only after it.
        super.handleError(throwable, isLocal);
        if (throwable instanceof HttpException) {
            // HTTP 429 turns off sending, enables resend and stops the timer by setting a negative
            // time.
            if (((HttpException) throwable).code() == 429) {
                // setValue takes effect at once and must run on the main thread, while the resend
                // update goes through postValue and lands later.
                this.mutableEnabled.setValue(false);
                this.getResendEnabled().postValue(true);
                // Goes through this class's setTimerTime override, so -1 also sets
                // mutableTimerRunning to false.
                this.setTimerTime(-1L);
            }
        }
    }

    @Override
    public void enableResend() {
        // Once a 429 has disabled sending, resend stays suppressed.
        if (Intrinsics.g(this.mutableEnabled.getValue(), false)) {
            return;
        }
        super.enableResend();
    }

    @Override
    public void setTimerTime(long timeMillis) {
        // The parent receives every time, including zero and negative ones, before the running
        // flag is checked.
        super.setTimerTime(timeMillis);
        // Zero or a negative time counts as stopped; the flag is never set back to true here.
        if (timeMillis <= 0L) {
            this.mutableTimerRunning.setValue(false);
        }
    }

    @NotNull
    public final LiveData<Boolean> getTimerRunningLiveData() {
        return this.timerRunning;
    }

    @NotNull
    public final LiveData<Boolean> getEnabledLiveData() {
        return this.enabled;
    }
}
