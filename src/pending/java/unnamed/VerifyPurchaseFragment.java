/*
 * Runs the one-time-code step of a charge-to-bill package purchase. It builds a VerifyVo from the
 * fragment arguments, binds it to the layout, and lets VerifyPurchasePresenter load the offer,
 * send or resend a code, and verify it. The presenter answers through the VerifyPurchaseView
 * methods: onCodeSent arms a 120 second TimerView and sets the expected code length, handleError
 * counts failed tries, and showSuccessDialog sends analytics and later finishes the activity with
 * the price. Timer ticks switch the bound VerifyVo between code entry and resend, and that state
 * decides what the single check-code button does. SMS user consent starts on first setup and again
 * on each resend, and an accepted SMS fills the code field, which triggers automatic verification.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import com.jakewharton.rxbinding2.widget.RxTextView;

import timber.log.Timber;

import tr.com.sysabex.util.android.activity.ActivityUtils;

import android.content.Intent;
import com.arellomobile.mvp.presenter.InjectPresenter;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.view.RxView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tr.com.sysabex.analytics.obsalio.events.PackagePurchaseObsalioEvent;
import tr.com.sysabex.data.bus.OtpSmsRetrievedEvent;
import tr.com.sysabex.data.ui.VerifyVo;
import tr.com.sysabex.exceptions.PreconditionFailedException;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.util.DialogManager;
import tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchasePresenter;
import io.reactivex.disposables.Disposable;

@SourceDebugExtension({"SMAP\nVerifyPurchaseFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerifyPurchaseFragment.kt\ntr/com/sysabex/ui/settings/verifypurchase/VerifyPurchaseFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,398:1\n1#2:399\n*E\n"})
public final class VerifyPurchaseFragment extends BaseMvpFragment implements VerifyPurchaseView, TimerView.ChangeTimeListener {

    // Argument key for the optional Adjust id. newInstance and onViewCreated use a string literal
    // with the same text, not this constant.
    @NotNull
    private static final String EXTRA_ADJUST_ID = "EXTRA_ADJUST_ID";
    // handleError compares the failed-attempt count against the literal 3, which has the same
    // value as this limit.
    private static final int MAX_ENTER_CODE_COUNT = 3;
    // Value of VerifyVo's current action while a code can be typed. onTimerTick stores 1 instead
    // once the countdown has run out, which puts the screen in resend state.
    private static final int ACTION_ENTER_CODE = 0;
    // Public so that the calling activity can read the price from the result intent that
    // setResultAndFinish sets.
    @NotNull
    public static final String EXTRA_RESULT_PRICE = "EXTRA_RESULT_PRICE";
    // Links the consent prompt started in onOtpSmsRetrieved to its result, which onActivityResult
    // filters by this value.
    private static final int SMS_CONSENT_REQUEST_CODE = 22343;
    // Code lifetime in seconds. onCodeSent uses the same 120 as a literal when it computes the
    // timer's finish time.
    private static final int TIMER_DURATION_SECONDS = 120;
    @NotNull
    private static final String EXTRA_OFFER_ID = "EXTRA_OFFER_ID";
    // Key of the extra text passed to the success bottom sheet. showSuccessDialog is the only
    // reader.
    @NotNull
    private static final String EXTRA_SUCCESS_DIALOG_TITLE = "EXTRA_SUCCESS_DIALOG_TITLE";
    @NotNull
    private static final String EXTRA_NAME = "EXTRA_NAME";
    @NotNull
    private static final String EXTRA_PRICE = "EXTRA_PRICE";
    @NotNull
    private static final String EXTRA_CURRENCY = "EXTRA_CURRENCY";
    @NotNull
    private static final String EXTRA_IS_MONTHLY_PERIOD = "EXTRA_IS_MONTHLY_PERIOD";
    // The yearly flag matters only in analytics, where it picks the six-month event name for the
    // 500GB package.
    @NotNull
    private static final String ARG_IS_YEARLY_PERIOD = "ARG_IS_YEARLY_PERIOD";
    // Introductory price text. A non-empty value marks the 250GB purchase as discounted in
    // analytics, and onViewCreated requires the value to be non-null.
    @NotNull
    private static final String INTRODUCTORY_PRICE = "INTRODUCTORY_PRICE";

    // Single holder of newInstance, which builds the fragment together with its argument bundle.
    @NotNull
    public static final Companion Companion = new Companion();

    // Handed to DialogManager with every progress dialog shown by setProgressVisible(true), so it
    // runs for each of those dialogs.
    @NotNull
    private final PreloadDialogFragment.DestroyListener resendTimerCallback = new PreloadDialogFragment.DestroyListener() {
        @Override
        public void onTimerFinished() {
            // Called when the preload dialog is destroyed. If the screen is still in code entry,
            // hiding the keyboard is posted to run after the current layout pass.
            VerifyPurchaseBinding currentBinding = binding;
            // binding is a late-initialised field. This check, repeated across the class, throws
            // UninitializedPropertyAccessException naming the field if it was never assigned.
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            VerifyVo verifyVo = currentBinding.getVerifyVo();
            Intrinsics.checkNotNull(verifyVo);
            if (verifyVo.getCurrentAction() == ACTION_ENTER_CODE) {
                currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                View codeView = currentBinding.etCode;
                codeView.post(() -> VerifyPurchaseFragment.hideKeyboardOnTimer(VerifyPurchaseFragment.this));
            }

        }
    };

    // Injected through the MVP library's @InjectPresenter. getPresenter throws if it is read
    // before injection.
    @InjectPresenter
    public VerifyPurchasePresenter presenter;
    // Created on first setup in onViewCreated and reused by requestSmsConsent, so every resend
    // re-arms consent on the same client.
    private SmsRetrieverClient smsRetrieverClient;
    // Inflated once in onCreateView and kept when the view is rebuilt. Its bound VerifyVo is the
    // state that the timer, input, error handling and analytics all read and write.
    private VerifyPurchaseBinding binding;

    // Both static helpers only close the keyboard for the code field. They exist so that posted
    // runnables can call the private hideKeyboard.
    private static final void hideKeyboardOnTimer(VerifyPurchaseFragment fragment) {
        fragment.hideKeyboard();
    }

    private static final void hideKeyboardOnStart(VerifyPurchaseFragment fragment) {
        fragment.hideKeyboard();
    }

    // Runs on every text change in the code field, and only while entering a code. When the length
    // reaches the expected code length, verification starts automatically. Any shorter non-empty
    // input clears the previous error.
    private static final Unit validateCode(VerifyVo verifyVo, VerifyPurchaseFragment fragment, TextViewTextChangeEvent event) {
        if (verifyVo.getCurrentAction() == ACTION_ENTER_CODE) {
            int textLength = event.text().length();
            int codeLength = verifyVo.getCodeLength();
            VerifyPurchaseBinding currentBinding;
            // The check is for exact equality, so a code of a different length never triggers
            // verification.
            if (textLength == codeLength) {
                currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // With a complete code the button is enabled and any old error is cleared. The
                // typed text is then sent with the reference token stored by onCodeSent. Example:
                // with codeLength 6, typing the sixth digit calls verifyCode at once, with no tap
                // needed.
                currentBinding.checkCodeButton.setEnabled(true);
                currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                VerifyVo boundVo = currentBinding.getVerifyVo();
                Intrinsics.checkNotNull(boundVo);
                boundVo.setError("");
                VerifyPurchasePresenter verifyPresenter = fragment.getPresenter();
                String referenceToken = verifyVo.getReferenceToken();
                // The reference token exists only after onCodeSent. A full-length input while in
                // code entry without a token makes this check throw.
                Intrinsics.checkNotNull(referenceToken);
                verifyPresenter.verifyCode(referenceToken, event.text().toString());
            } else {
                CharSequence text = event.text();
                Intrinsics.checkNotNullExpressionValue(text, "text(...)");
                if (text.length() > 0) {
                    currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    VerifyVo boundVo = currentBinding.getVerifyVo();
                    Intrinsics.checkNotNull(boundVo);
                    boundVo.setError("");
                }

                currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Every incomplete length, empty included, disables the button, so during the
                // countdown it stays unusable until the code is complete.
                currentBinding.checkCodeButton.setEnabled(false);
            }
        }

        return Unit.INSTANCE;
    }

    // Adapter that lets the RxJava subscriber call the Kotlin function type holding the code
    // validator. The returned Unit is dropped.
    private static final void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Handles the check-code button. That button is enabled only after the timer has expired, so
    // it asks for a new code and re-arms SMS consent for the new message.
    private static final void requestSmsConsent(VerifyPurchaseFragment fragment, VerifyVo verifyVo, Object click) {
        VerifyPurchaseBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyVo boundVo = currentBinding.getVerifyVo();
        Intrinsics.checkNotNull(boundVo);
        // Clears the expiry or lockout message that handleError may have set, before a new code is
        // requested.
        boundVo.setError("");
        VerifyPurchasePresenter verifyPresenter = fragment.getPresenter();
        String offerId = verifyVo.getOfferId();
        Intrinsics.checkNotNull(offerId);
        // resendCode takes the offer id captured on first setup, not the reference token of the
        // earlier code.
        verifyPresenter.resendCode(offerId);
        SmsRetrieverClient client = fragment.smsRetrieverClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smsRetrieverClient");
        }

        // A null sender means a consent prompt may appear for an SMS from any sender.
        client.startSmsUserConsent((String) null);
        Timber.d("VerifyPurchaseFragment newCode");
    }

    // These three logging helpers are attached only to the first consent task. None of them
    // changes screen state, so a failed start leaves manual entry as the only path.
    private static final void logCanceled() {
        Timber.d("VerifyPurchaseFragment OnCanceled");
    }

    private static final void logComplete(Task it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.d("VerifyPurchaseFragment OnComplete");
    }

    private static final void logFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Timber.d("VerifyPurchaseFragment OnFailure " + it.getMessage());
    }

    // Sends purchase analytics. "+" characters are removed from the name before it is matched to
    // an event name. A null name skips every event except the Adjust one.
    private final void trackPurchaseSuccess() {
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyVo v = currentBinding.getVerifyVo();
        Intrinsics.checkNotNull(v);
        String name = v.getName();
        // Example: a name of "50GB+" becomes "50GB" and maps to PURCHASE_50_GB_SYSABEX. The
        // Obsalio event below still carries the original name with its plus sign.
        String packageName = name != null ? StringsKt.replace(name, "+", "", false) : null;
        String priceText = v.getPrice();
        Intrinsics.checkNotNull(priceText);
        // The price must be a decimal string that Double.parseDouble can read. Otherwise this
        // throws before any event is sent.
        double price = Double.parseDouble(priceText);
        String currency = v.getCurrency();
        Intrinsics.checkNotNull(currency);
        v.isMonthlyPeriod();
        boolean isYearly = v.isYearlyPeriod();
        CharSequence introductoryPrice = v.getIntroductoryPrice();
        String adjustId = v.getAdjustId();
        // A missing Adjust id is sent as an empty token. The Adjust call is made either way,
        // before the null-name check.
        String adjustToken = adjustId == null ? "" : adjustId;
        // A blank currency is reported to Adjust as TRY. The other trackers receive the currency
        // unchanged.
        this.getAnalytics().trackAdjust(adjustToken, price, StringsKt.isBlank(currency) ? "TRY" : currency, this.getPresenter().getSubscriberId());
        if (packageName != null) {
            String eventName;
            // Any name not listed here, including other sizes, falls through to the premium event.
            switch (packageName) {
                case "25TB":
                    eventName = "PURCHASE_25_TB_SYSABEX";
                    break;
                case "50GB":
                    eventName = "PURCHASE_50_GB_SYSABEX";
                    break;
                case "100GB":
                    eventName = "PURCHASE_100_GB_SYSABEX";
                    break;
                case "250GB":
                    // An introductory price that is not empty marks the 250GB purchase as
                    // discounted.
                    eventName = introductoryPrice.length() > 0 ? "PURCHASE_250_GB_1_MONTH_SYSABEX_DISCOUNTED"
                            : "PURCHASE_250_GB_1_MONTH_SYSABEX";
                    break;
                case "500GB":
                    // The yearly flag picks the six-month event name only for 500GB. The other
                    // sizes ignore it.
                    eventName = isYearly ? "PURCHASE_500_GB_SYSABEX_6_MONTHS" : "PURCHASE_500_GB_SYSABEX";
                    break;
                default:
                    eventName = "PURCHASE_PREMIUM_SYSABEX";
                    break;
            }

            // The name-mapped event and the Firebase purchase log get the currency as stored, even
            // when it is blank, unlike the Adjust call above.
            this.getAnalytics().trackPurchaseEvent(eventName, price, currency);
            FirebaseAnalyticsTracker firebaseTracker = this.getAnalytics().getFirebaseTracker();
            String offerId = v.getOfferId();
            Intrinsics.checkNotNull(offerId);
            // Firebase gets the offer id, which must be non-null here, together with the cleaned
            // name and the parsed price.
            firebaseTracker.logPurchase("ExampleCarrier", offerId, packageName, price, currency, "");
            this.getAnalytics().getObsalioTracker().track(new PackagePurchaseObsalioEvent("Success", "ChargeToBill", v.getName()));
        }

    }

    // Losing focus hides the activity keyboard first and then clears focus from the code field.
    private final void setKeyboardFocus(boolean hasFocus) {
        // Called from onTimerTick on every tick, so this focus and keyboard state is applied again
        // each time rather than once.
        if (!hasFocus) {
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            ActivityUtils.closeKeyboard(activity);
        }

        VerifyPurchaseBinding currentBinding;
        if (hasFocus) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.etCode.requestFocus();
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.etCode.clearFocus();
        }

    }

    // Closes the soft keyboard through the code field. It is used by the runnables posted after
    // start and after a progress dialog is destroyed.
    private final void hideKeyboard() {
        ActivityUtils keyboardUtils = ActivityUtils.INSTANCE;
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyNumberView codeView = currentBinding.etCode;
        Intrinsics.checkNotNullExpressionValue(codeView, "etCode");
        keyboardUtils.closeKeyboard(codeView);
    }

    // Runs from the success bottom sheet's callback. It returns the price string exactly as passed
    // in EXTRA_PRICE, not the parsed double used in analytics.
    private static final Unit setResultAndFinish(VerifyPurchaseFragment fragment, FragmentActivity it) {
        Intent intent = new Intent();
        VerifyPurchaseBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyVo verifyVo = currentBinding.getVerifyVo();
        Intrinsics.checkNotNull(verifyVo);
        String price = verifyVo.getPrice();
        Intrinsics.checkNotNull(price);
        Intent resultIntent = intent.putExtra("EXTRA_RESULT_PRICE", price);
        Intrinsics.checkNotNullExpressionValue(resultIntent, "putExtra(...)");
        // -1 is Activity.RESULT_OK. The caller receives the purchased price under
        // EXTRA_RESULT_PRICE.
        it.setResult(-1, resultIntent);
        it.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void showSuccessDialog() {
        // Analytics are sent before the dialog appears, so they are recorded even if the user
        // never confirms the dialog.
        this.trackPurchaseSuccess();
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        String successTitle = this.getString(2131954513);
        Intrinsics.checkNotNullExpressionValue(successTitle, "getString(...)");
        String okText = this.getString(2131952345);
        Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
        String cancelText = this.getString(2131951997);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
        // The final lambda captures the activity obtained above and finishes it with the price
        // result. The caller's success-title argument is passed along with the fixed strings.
        DialogExtensionsKt.showBottomSheet(activity, 2131231791, successTitle, okText, (String) null, cancelText, false, this.requireArguments().getString("EXTRA_SUCCESS_DIALOG_TITLE"), (SubscriptionBottomSheetDialogFragment.BottomSheetDialogListener) null, () -> setResultAndFinish(this, activity), 136, (Object) null);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The progress state is shown through the shared preload dialog. Passing
        // resendTimerCallback makes its destruction hide the keyboard again while in code entry.
        DialogManager dialogManager = DialogManager.Companion.getInstance();
        FragmentActivity activity;
        if (visible) {
            activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            String waitText = this.getString(2131953206);
            Intrinsics.checkNotNullExpressionValue(waitText, "getString(...)");
            dialogManager.showPreloadDialog(activity, waitText, this.resendTimerCallback);
        } else {
            activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            dialogManager.dismissPreloadDialog(activity);
        }

    }

    @Override
    public void updatePhoneNumber(@NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // The number lives on the bound VerifyVo, and the layout reads it from there through data
        // binding.
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyVo verifyVo = currentBinding.getVerifyVo();
        Intrinsics.checkNotNull(verifyVo);
        verifyVo.setNumber(phoneNumber);
    }

    @Override
    public void onCodeSent(@NotNull String referenceToken, int codeLength) {
        Intrinsics.checkNotNullParameter(referenceToken, "referenceToken");
        // The expiry is set in wall-clock time, 120 seconds after the code was sent, so it matches
        // TIMER_DURATION_SECONDS.
        long finishTime = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(120L);
        // A new code restarts the countdown, empties the field and resets the error before the
        // state switches back to code entry.
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.timerView.setFinishTime(finishTime);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.etCode.setText("");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyVo v = currentBinding.getVerifyVo();
        Intrinsics.checkNotNull(v);
        v.setError("");
        // Code entry plus the new token and length make validateCode act on typed text again, and
        // the next timer tick keeps this action while time remains.
        v.setCurrentAction(ACTION_ENTER_CODE);
        v.setReferenceToken(referenceToken);
        v.setCodeLength(codeLength);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The field's max length follows the length the server reported, and onActivityResult uses
        // the same length to pull the code out of an SMS.
        currentBinding.etCode.setMaxLength(codeLength);
        // A newly sent code resets the failed-attempt count, so each code gets its own three
        // tries.
        v.setCountEnterCode(0);
    }

    @Override
    public void onTimerTick(long leftMillis) {
        // Called by TimerView with the time left. Each call rewrites the action, the button state
        // and the focus, so these always follow the timer.
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyVo verifyVo = currentBinding.getVerifyVo();
        Intrinsics.checkNotNull(verifyVo);
        // Zero or negative time left switches to resend mode (action 1). While time remains the
        // action is 0, which is ACTION_ENTER_CODE.
        boolean isRunning = leftMillis > 0L;
        verifyVo.setCurrentAction(!isRunning ? 1 : 0);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // While the countdown runs the button stays disabled, because validateCode enables it only
        // once the code is complete. After expiry it is enabled so it can resend.
        currentBinding.checkCodeButton.setEnabled(!isRunning);
        // While time remains the field keeps focus. At expiry focus is dropped and the keyboard
        // closed.
        this.setKeyboardFocus(isRunning);
    }

    @Override
    public void handleError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Every failure reported by the presenter counts against the current code, whatever
        // request failed. Only onCodeSent resets the count.
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.etCode.setText("");
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyVo verifyVo = currentBinding.getVerifyVo();
        Intrinsics.checkNotNull(verifyVo);
        verifyVo.incrementCountEnterCode();
        // PreconditionFailedException carries a server error code that drives the branches below.
        // Any other throwable counts as a failure without an error code.
        boolean isPreconditionFailed = throwable instanceof PreconditionFailedException;
        // TOO_MANY_REQUESTS ends the attempt cycle at once, whatever the attempt count.
        boolean tooManyRequests = isPreconditionFailed && Intrinsics.areEqual(((PreconditionFailedException) throwable).getErrorEntity().getErrorCode(), "TOO_MANY_REQUESTS");
        VerifyVo boundVo;
        // The attempt counter is incremented before this check, so the third failure already takes
        // the lockout branch. Example: counts 1 and 2 show an inline error, count 3 stops the
        // timer.
        if (verifyVo.getCountEnterCode() < 3 && !tooManyRequests) {
            boolean isWrongCode = false;
            if (isPreconditionFailed) {
                PreconditionFailedException exception = (PreconditionFailedException) throwable;
                // Only INVALID_OTP and OTP_IS_EMPTY count as a wrong code with an inline message.
                // Any other error clears the inline message and goes to the base error handling.
                isWrongCode = Intrinsics.areEqual(exception.getErrorEntity().getErrorCode(), "INVALID_OTP")
                        || Intrinsics.areEqual(exception.getErrorEntity().getErrorCode(), "OTP_IS_EMPTY");
            }

            if (isWrongCode) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                boundVo = currentBinding.getVerifyVo();
                Intrinsics.checkNotNull(boundVo);
                boundVo.getCode().set("");
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                boundVo = currentBinding.getVerifyVo();
                Intrinsics.checkNotNull(boundVo);
                boundVo.setError(this.getString(2131954685));
            } else {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                boundVo = currentBinding.getVerifyVo();
                Intrinsics.checkNotNull(boundVo);
                boundVo.setError("");
                super.handleError(throwable);
            }
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            boundVo = currentBinding.getVerifyVo();
            Intrinsics.checkNotNull(boundVo);
            // The lockout message replaces any inline wrong-code message. Requesting a new code is
            // then the only way to continue.
            boundVo.setError(this.getString(2131954682));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // A finish time of 0 makes the timer report zero left, which moves the screen into
            // resend mode and ends code entry.
            currentBinding.timerView.setFinishTime(0L);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            boundVo = currentBinding.getVerifyVo();
            Intrinsics.checkNotNull(boundVo);
            boundVo.getCode().set("");
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The input is cleared again after every branch, including the one that already cleared
        // the bound code.
        currentBinding.etCode.setText("");
        // Each failed verification is reported as a Failure event, even when the attempt is still
        // allowed to retry.
        this.getAnalytics().getObsalioTracker().track(new PackagePurchaseObsalioEvent("Failure", "ChargeToBill", verifyVo.getName()));
    }

    // Throws UninitializedPropertyAccessException if injection has not run. The return after the
    // throw is never reached.
    @NotNull
    public final VerifyPurchasePresenter getPresenter() {
        VerifyPurchasePresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    // Rejects null. The field itself is public, so it can also be assigned directly without this
    // check.
    public final void setPresenter(@NotNull VerifyPurchasePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // -1 is Activity.RESULT_OK, which means the user agreed to share the SMS.
        if (requestCode == SMS_CONSENT_REQUEST_CODE && resultCode == -1 && data != null) {
            // SmsRetriever's extra that holds the full text of the SMS the user agreed to share.
            String smsMessage = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (smsMessage != null) {
                Locale locale = Locale.ROOT;
                VerifyPurchaseBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                VerifyVo verifyVo = currentBinding.getVerifyVo();
                // The code length comes from the last onCodeSent. Before any code is sent it is
                // whatever VerifyVo holds by default.
                Intrinsics.checkNotNull(verifyVo);
                // Builds a pattern for exactly codeLength digits in a row. Example: length 6 gives
                // (\d{6}). The first match in the message is taken, so a longer run of digits
                // yields only its first six.
                String pattern = String.format(locale, "(\\d{%d})", Arrays.copyOf(new Object[]{verifyVo.getCodeLength()}, 1));
                Intrinsics.checkNotNullExpressionValue(pattern, "format(...)");
                MatchResult matchResult = new Regex(pattern).find(smsMessage, 0);
                if (matchResult != null) {
                    String smsCode = matchResult.getValue();
                    if (smsCode != null) {
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        // Setting the text fires validateCode, so a full-length match starts
                        // verification without a tap.
                        currentBinding.etCode.setText(smsCode);
                    }
                }
            }
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated only once and reused when the view is created again, so the view
        // state and the bound VerifyVo survive a view rebuild.
        if (this.binding == null) {
            // A themed clone of the inflater applies that theme only to this fragment's views, not
            // to the rest of the activity.
            ContextThemeWrapper themedContext = new ContextThemeWrapper(this.requireContext(), 2132018116);
            inflater = inflater.cloneInContext(themedContext);
            this.binding = (VerifyPurchaseBinding) DataBindingUtil.inflate(inflater, 2131558714, container, false);
        }

        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the view is torn down. The binding and its TimerView are kept
        // for the next onCreateView.
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.timerView.stop();
        super.onDestroyView();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onOtpSmsRetrieved(@NotNull OtpSmsRetrievedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Timber.d("VerifyPurchaseFragment onOtpSmsRetrieved");
        // The event's intent opens the system consent prompt, and the result comes back in
        // onActivityResult under SMS_CONSENT_REQUEST_CODE.
        this.startActivityForResult(event.getIntent(), SMS_CONSENT_REQUEST_CODE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen name is reported on every start, not only on first creation.
        this.getAnalytics().getFirebaseTracker().setCurrentScreen("OTP - DoubleOptIn");
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyVo v = currentBinding.getVerifyVo();
        Intrinsics.checkNotNull(v);
        // On each start during code entry, closing the keyboard is posted to the code field so
        // that it runs after the view is ready.
        if (v.getCurrentAction() == ACTION_ENTER_CODE) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            VerifyNumberView codeView = currentBinding.etCode;
            codeView.post(() -> hideKeyboardOnStart(this));
        }

        // Registration is tied to start and stop, so SMS events that arrive while the screen is
        // stopped are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters first, pairing with onStart, so no SMS event is handled once stopping
        // begins. The keyboard is then closed through the code field.
        EventBus.getDefault().unregister(this);
        ActivityUtils keyboardUtils = ActivityUtils.INSTANCE;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        VerifyNumberView codeView = currentBinding.etCode;
        Intrinsics.checkNotNullExpressionValue(codeView, "etCode");
        keyboardUtils.closeKeyboard(codeView);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        VerifyPurchaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // One-time setup runs only when no VerifyVo is bound yet, so subscriptions, the offer load
        // and SMS consent are not repeated when the view is recreated.
        if (currentBinding.getVerifyVo() == null) {
            VerifyVo v = new VerifyVo();
            // Missing string arguments become null on VerifyVo. The offer id is required non-null
            // on first setup, and the price and currency are required non-null when analytics are
            // sent.
            v.setOfferId(this.requireArguments().getString("EXTRA_OFFER_ID"));
            v.setName(this.requireArguments().getString("EXTRA_NAME"));
            v.setPrice(this.requireArguments().getString("EXTRA_PRICE"));
            v.setCurrency(this.requireArguments().getString("EXTRA_CURRENCY"));
            v.setMonthlyPeriod(this.requireArguments().getBoolean("EXTRA_IS_MONTHLY_PERIOD"));
            v.setYearlyPeriod(this.requireArguments().getBoolean("ARG_IS_YEARLY_PERIOD"));
            v.setAdjustId(this.requireArguments().getString("EXTRA_ADJUST_ID"));
            String introductoryPrice = this.requireArguments().getString("INTRODUCTORY_PRICE");
            // INTRODUCTORY_PRICE is nullable in newInstance but required here, so callers must
            // pass a non-null value or this line throws.
            Intrinsics.checkNotNull(introductoryPrice);
            v.setIntroductoryPrice(introductoryPrice);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.setVerifyVo(v);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.setPresenter(this.getPresenter());
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.timerView.setChangeTimeListener(this);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Back clicks go to the activity's back handling. Each subscription is passed to
            // addDisposable, and all of them are created only on this first setup.
            Disposable backDisposable = RxView.clicks(currentBinding.toolbar.backButton).subscribe(click -> this.requireActivity().onBackPressed());
            Intrinsics.checkNotNullExpressionValue(backDisposable, "subscribe(...)");
            this.addDisposable(backDisposable);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            Observable textChangeEvents = RxTextView.textChangeEvents(currentBinding.etCode);
            // The code is checked against the VerifyVo captured here, which is the same object
            // that is bound.
            Function1<TextViewTextChangeEvent, Unit> codeValidator = event -> validateCode(v, this, event);
            Disposable textDisposable = textChangeEvents.subscribe(event -> invokeCallback(codeValidator, event));
            Intrinsics.checkNotNullExpressionValue(textDisposable, "subscribe(...)");
            this.addDisposable(textDisposable);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Every click on the check-code button goes to requestSmsConsent with the VerifyVo
            // captured here.
            Disposable resendDisposable = RxView.clicks(currentBinding.checkCodeButton).subscribe(click -> requestSmsConsent(this, v, click));
            Intrinsics.checkNotNullExpressionValue(resendDisposable, "subscribe(...)");
            this.addDisposable(resendDisposable);
            VerifyPurchasePresenter verifyPresenter = this.getPresenter();
            String offerId = v.getOfferId();
            Intrinsics.checkNotNull(offerId);
            // The offer is loaded once per bound VerifyVo, and the presenter's replies arrive
            // through the view methods above.
            verifyPresenter.loadOffer(offerId);
            SmsRetrieverClient client = SmsRetriever.getClient(this.requireContext());
            this.smsRetrieverClient = client;
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smsRetrieverClient");
            }

            // The first consent request is made here, with the same null sender as on resend. The
            // listeners below only log how it ends.
            Task consentTask = client.startSmsUserConsent((String) null);
            Timber.d("VerifyPurchaseFragment startSmsUserConsent");
            consentTask.addOnCanceledListener(() -> logCanceled());
            consentTask.addOnCompleteListener(task -> logComplete(task));
            consentTask.addOnFailureListener(e -> logFailure(e));
        }

    }

    // The factory rejects null for the five required strings but accepts null for the introductory
    // price and the Adjust id.
    public static final class Companion {
        @NotNull
        public final Fragment newInstance(@NotNull String offerId, @NotNull String successDialogTitle, @NotNull String name, @NotNull String price, @NotNull String currency, boolean isMonthlyPeriod, boolean isYearlyPeriod, @Nullable String introductoryPrice, @Nullable String adjustId) {
            Intrinsics.checkNotNullParameter(offerId, "offerId");
            Intrinsics.checkNotNullParameter(successDialogTitle, "successDialogTitle");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(currency, "currency");
            // The arguments are set before the fragment is returned, so requireArguments in
            // onViewCreated and showSuccessDialog finds them.
            Fragment fragment = new VerifyPurchaseFragment();
            // 5 is only an initial capacity hint. The bundle grows to hold all nine entries.
            Bundle arguments = new Bundle(5);
            arguments.putString("EXTRA_OFFER_ID", offerId);
            arguments.putString("EXTRA_SUCCESS_DIALOG_TITLE", successDialogTitle);
            arguments.putString("EXTRA_NAME", name);
            arguments.putString("EXTRA_PRICE", price);
            arguments.putString("EXTRA_CURRENCY", currency);
            arguments.putString("INTRODUCTORY_PRICE", introductoryPrice);
            arguments.putBoolean("EXTRA_IS_MONTHLY_PERIOD", isMonthlyPeriod);
            arguments.putBoolean("ARG_IS_YEARLY_PERIOD", isYearlyPeriod);
            arguments.putString("EXTRA_ADJUST_ID", adjustId);
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Private, so the static Companion field holds the only instance.
         */
        private Companion() {
        }
    }
}
