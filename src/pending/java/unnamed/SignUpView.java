/*
 * Sign-up screen contract in the Moxy MVP style: a presenter drives the screen by calling these
 * commands for loading, errors, messages, terms and the different sign-up outcomes. Each command
 * carries an R25 annotation naming a state strategy, either yX4 or Moxy's
 * OneExecutionStateStrategy, which decides how the command is kept in the view state and replayed.
 * The interface also exposes twelve state constants, repeated in the nested ViewState holder, and
 * a helper that applies showError's default argument.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import androidx.annotation.StringRes;

import tr.com.sysabex.data.error.PreconditionErrorEntity;
import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.network.TermsEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.disposables.Disposable;

/**
 * View interface for the sign up screen.
 */

public interface SignUpView extends BaseFragmentView {

    /**
     * These constants have the same values as the ViewState constants below, so code using either
     * set compares equal.
     */
    int STATE_1 = 1;
    int STATE_2 = 2;
    int STATE_3 = 3;
    int STATE_4 = 4;
    int STATE_5 = 5;
    int STATE_6 = 6;
    int STATE_7 = 7;
    int STATE_8 = 8;
    int STATE_9 = 9;
    int STATE_10 = 10;
    int STATE_11 = 11;
    int STATE_12 = 12;

    // Applies the default value of isNegative when bit 2 of the mask is set
    static void showErrorWithDefaults(SignUpView view, int errorCode, boolean isNegative, int mask, Object handler) {
        // A non-null handler marks a super call with default arguments, which this helper rejects
        // by throwing.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
        }
        // Bit 2 of the mask selects the default false; for example mask 2 with isNegative true
        // calls showError(code, false), while mask 0 passes true through.
        view.showError(errorCode, (mask & 2) != 0 ? false : isNegative);
    }

    @R25(yX4.class)
    void showSignUp(@NotNull SignUpResultEntity resultEntity, @NotNull LoginNeedEntity mCurrentCols);

    @R25(yX4.class)
    void showErrorCode(int code);

    /**
     * Under OneExecutionStateStrategy the message is delivered once and not replayed when a view
     * attaches again.
     */
    @R25(OneExecutionStateStrategy.class)
    void showMessage(@NotNull String message);

    @R25(yX4.class)
    void hideLoading();

    @R25(yX4.class)
    void showLoading();

    @R25(yX4.class)
    void showLogin(@NotNull SignUpResultEntity resultEntity, @NotNull LoginNeedEntity mCurrentCols);


    @R25(OneExecutionStateStrategy.class)
    void showMessageResource(@StringRes int messageResId);

    @R25(yX4.class)
    void showSignUpDetails(@NotNull String title, @NotNull SignUpResultEntity resultEntity, @NotNull LoginNeedEntity mCurrentCols, boolean semiregistered);

    @R25(yX4.class)
    void showRegistration(@NotNull SignUpResultEntity resultEntity, @NotNull LoginNeedEntity mCurrentCols);

    @R25(yX4.class)
    void showDisposable(@NotNull Disposable disposable);

    @R25(yX4.class)
    void showPreconditionError(@NotNull PreconditionErrorEntity errorEntity);

    @R25(OneExecutionStateStrategy.class)
    void dismissDialog();

    @R25(OneExecutionStateStrategy.class)
    void closeScreen();

    /**
     * Callers going through DefaultImpls.showError$default can omit isNegative, which then becomes
     * false.
     */
    @R25(yX4.class)
    void showError(int errorCode, boolean isNegative);

    @R25(yX4.class)
    void showTerms(@Nullable TermsEntity terms);

    @R25(OneExecutionStateStrategy.class)
    void setProgressVisible3(boolean visible);

    @R25(OneExecutionStateStrategy.class)
    void showErrorResource(@StringRes int resId);

    @R25(OneExecutionStateStrategy.class)
    void showException(@NotNull Throwable throwable);

    @R25(OneExecutionStateStrategy.class)
    void showTitleResource(@StringRes int resId);

    @R25(OneExecutionStateStrategy.class)
    void updateButtonState(boolean active, @NotNull String text);

    /**
     * Holder for the same state values, with a private constructor so INSTANCE is the only
     * instance.
     */
    public static final class ViewState {
        public static final int STATE_1 = 1;
        public static final int STATE_2 = 2;
        public static final int STATE_3 = 3;
        public static final int STATE_4 = 4;
        public static final int STATE_5 = 5;
        public static final int STATE_6 = 6;
        public static final int STATE_7 = 7;
        public static final int STATE_8 = 8;
        public static final int STATE_9 = 9;
        public static final int STATE_10 = 10;
        public static final int STATE_11 = 11;
        public static final int STATE_12 = 12;
        static final ViewState INSTANCE = new ViewState();

        private ViewState() {
        }
    }

    final class DefaultImpls {
        /**
         * Delegates unchanged, so the mask and handler rules of showErrorWithDefaults apply here.
         */
        public static void showError$default(SignUpView view, int errorCode, boolean isNegative, int mask, Object handler) {
            SignUpView.showErrorWithDefaults(view, errorCode, isNegative, mask, handler);
        }
    }

    /**
     * An interface field is implicitly static and final, so every implementer shares this single
     * ViewState.
     */
    @NotNull
    public static final ViewState VIEW_STATE = ViewState.INSTANCE;
}
