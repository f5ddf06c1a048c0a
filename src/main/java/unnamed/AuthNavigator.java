/*
 * Declares the callbacks an authentication flow uses to move between screens (onboarding, login,
 * registration, verification, security questions, support) and to show progress, errors and
 * dialogs. Six of the methods also have a static helper that takes the real arguments plus an int
 * bit mask and a marker object. In each helper, a set bit replaces the matching argument with a
 * fixed default before the call is forwarded to the interface method, and a non-null marker is
 * rejected with UnsupportedOperationException. The nested Defaults class exposes the same six
 * helpers under the interface method names and only forwards to them, so callers get identical
 * behaviour through either entry point.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import tr.com.sysabex.data.network.ForgotValueEntity;
import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.SecurityQuestionVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuthNavigator {

    // Each bit of the mask marks a parameter that takes its default value.
    static void showVerifyScreenDefaults(AuthNavigator navigator,
                                         SignUpResultEntity signUpResult,
                                         LoginNeedEntity loginNeed,
                                         String userPhoneNumber, String userEmail,
                                         boolean isValidateAlternativeEmail,
                                         boolean isLinkingContractToNewSiteId,
                                         boolean enableAdditionalAuthOption,
                                         ForgotValueEntity forgotValue,
                                         boolean isAddNewMsisdnFlow, int mask, Object marker) {
        // Only a null marker is accepted; any other object throws before the navigator is called,
        // so no screen change happens on that path.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showVerifyScreen");
        }
        // Bit values follow parameter order, from 1 for signUpResult up to 0x100 for
        // isAddNewMsisdnFlow. For example, mask 0x105 (0x100 + 4 + 1) passes null for signUpResult
        // and userPhoneNumber and true for isAddNewMsisdnFlow, while loginNeed, userEmail and the
        // rest keep the values given. The last flag defaults to true, unlike the three booleans
        // before it, which default to false.
        navigator.showVerifyScreen((mask & 1) != 0 ? null : signUpResult,
                (mask & 2) != 0 ? null : loginNeed,
                (mask & 4) != 0 ? null : userPhoneNumber,
                (mask & 8) != 0 ? null : userEmail,
                (mask & 0x10) != 0 ? false : isValidateAlternativeEmail,
                (mask & 0x20) != 0 ? false : isLinkingContractToNewSiteId,
                (mask & 0x40) != 0 ? false : enableAdditionalAuthOption,
                (mask & 0x80) != 0 ? null : forgotValue,
                (mask & 0x100) != 0 ? true : isAddNewMsisdnFlow);
    }

    static void showRegistrationOnboardingScreenDefaults(AuthNavigator navigator,
                                                         String message, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showRegistrationOnboardingScreen");
        }
        // Bit 1 set sends null instead of the given message; with mask 0 the message passes
        // through unchanged.
        navigator.showRegistrationOnboardingScreen((mask & 1) != 0 ? null : message);
    }

    static void showAuthenticationSupportActivityDefaults(AuthNavigator navigator,
                                                          boolean showToolbar, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAuthenticationSupportActivity");
        }
        // Here a set bit 1 forces showToolbar to true, not false, so mask 1 shows the toolbar
        // whatever value was passed.
        navigator.showAuthenticationSupportActivity((mask & 1) != 0 ? true : showToolbar);
    }

    static void showOnBoardingScreenDefaults(AuthNavigator navigator, String message,
                                             boolean clearBackStack, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showOnBoardingScreen");
        }
        // Bit 1 nulls the message and bit 2 forces clearBackStack to false. Mask 3 sends null and
        // false, and mask 2 keeps the message but never clears the stack.
        navigator.showOnBoardingScreen((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? false : clearBackStack);
    }

    static void showRegistrationScreenDefaults(AuthNavigator navigator,
                                               String email, String phone,
                                               String countryCode, String customerNo,
                                               int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showRegistrationScreen");
        }
        // Bits 1, 2, 4 and 8 null out email, phone, countryCode and customerNo in that order. Mask
        // 0xF therefore calls showRegistrationScreen with all four values null, and mask 0
        // forwards them as given.
        navigator.showRegistrationScreen((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : phone,
                (mask & 4) != 0 ? null : countryCode, (mask & 8) != 0 ? null : customerNo);
    }

    static void showLoginWithEmailOrGsmScreenDefaults(AuthNavigator navigator,
                                                      String email,
                                                      String gsm,
                                                      LoginMethodType loginMethodType,
                                                      int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoginWithEmailOrGsmScreen");
        }
        // Bits 1, 2 and 4 null out email, gsm and the login method type. Mask 7 opens the screen
        // with all three null.
        navigator.showLoginWithEmailOrGsmScreen((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : gsm,
                (mask & 4) != 0 ? null : loginMethodType);
    }

    /**
     * The message may be null. The boolean decides whether the back stack is cleared, and its
     * helper default is false.
     */
    void showOnBoardingScreen(@Nullable String message, boolean clearStack);

    /**
     * All three arguments may be null, which is what the helper passes when their mask bits are
     * set.
     */
    void showLoginWithEmailOrGsmScreen(@Nullable String email,
                                       @Nullable String gsm,
                                       @Nullable LoginMethodType loginMethod);

    void showRegistrationScreen(@Nullable String email,
                                @Nullable String phone,
                                @Nullable String countryCode,
                                @Nullable String customerNo);

    void showDialog(@NotNull String title, @Nullable String message);

    void showRegistrationOnboardingScreen(@Nullable String value);

    /**
     * The boolean tells the implementation whether the number involved is the same GSM; the entity
     * is required.
     */
    void showLoginRequiredVerify(@NotNull LoginRequiredVerifyEntity entity, boolean isSameGsm);

    void showProgress();

    void hideProgress();

    void clearErrors();

    /**
     * Shows an error for a forgot-value entity, as opposed to showForgotValueScreen below, which
     * takes the same entity type to open a screen.
     */
    void showForgotValueError(@NotNull ForgotValueEntity entity);

    /**
     * Both the message and the entity are required, so callers must supply text even when the
     * entity carries its own data.
     */
    void showLoginNeedError(@NotNull String message, @NotNull LoginNeedEntity entity);

    void showForgotValueScreen(@NotNull ForgotValueEntity v);

    void showLoginNeedScreen(@NotNull LoginNeedEntity entity);

    void goBack();

    void showSmsVerification();

    void showPhoneError(@Nullable String message);

    void showSplash();

    /**
     * Called with true by the helper when its mask bit 1 is set.
     */
    void showAuthenticationSupportActivity(boolean showToolbar);

    /**
     * authId identifies the attempt and the question list is required. showSkip controls the skip
     * option, and the asset path is required while the locale may be null.
     */
    void showSecurityQuestions(long authId, @NotNull List<SecurityQuestionVo> securityQuestions,
                               boolean showSkip, @NotNull String securityQuestionAssetPath,
                               @Nullable String assetLocale);

    void hideKeyboard();

    /**
     * The security question of a password reset was answered; the reference token carries the
     * reset on, with the login the user gave, if any.
     */
    void onSecurityQuestionVerified(@NotNull String referenceToken, @Nullable String login);

    /**
     * Only the four booleans are non-null here. The verify helper above fills them from the mask,
     * using false for three and true for isAddNewMsisdnFlow.
     */
    void showVerifyScreen(
            @Nullable  SignUpResultEntity signUpResult,
            @Nullable LoginNeedEntity loginNeed,
            @Nullable String userPhoneNumber,
            @Nullable String userEmail,
            boolean isValidateAlternativeEmail,
            boolean isLinkingContractToNewSiteId,
            boolean enableAdditionalAuthOption,
            @Nullable ForgotValueEntity forgotValue,
            boolean isAddNewMsisdnFlow);


    void closeScreen();

    /**
     * Static entry points named after the interface methods. Each passes its arguments unchanged
     * to the matching helper, so the mask bits, defaults and marker check are exactly those of
     * that helper.
     */
    final class Defaults {
        public static void showAuthenticationSupportActivity(
                AuthNavigator navigator,
                boolean showToolbar,
                int mask,
                Object marker
        ) {
            AuthNavigator.showAuthenticationSupportActivityDefaults(navigator, showToolbar, mask, marker);
        }

        public static void showLoginWithEmailOrGsmScreen(AuthNavigator navigator,
                                                         String email,
                                                         String gsm,
                                                         LoginMethodType loginMethodType,
                                                         int mask, Object marker) {
            AuthNavigator.showLoginWithEmailOrGsmScreenDefaults(navigator, email, gsm, loginMethodType, mask, marker);

        }

        public static void showOnBoardingScreen(AuthNavigator navigator, String message,
                                                boolean clearBackStack, int mask,
                                                Object marker) {
            AuthNavigator.showOnBoardingScreenDefaults(navigator, message, clearBackStack, mask, marker);
        }

        public static void showRegistrationOnboardingScreen(AuthNavigator navigator,
                                                            String message, int mask, Object marker) {
            AuthNavigator.showRegistrationOnboardingScreenDefaults(navigator, message, mask, marker);
        }

        public static void showRegistrationScreen(AuthNavigator navigator,
                                                  String email, String phone,
                                                  String countryCode, String customerNo,
                                                  int mask, Object marker) {
            AuthNavigator.showRegistrationScreenDefaults(navigator,
                    email, phone, countryCode, customerNo, mask, marker);
        }

        /**
         * The ninth argument is forwarded into the isAddNewMsisdnFlow position, so bit 0x100 makes
         * that flag true there.
         */
        public static void showVerifyScreen(AuthNavigator navigator,
                                            SignUpResultEntity signUpResult,
                                            LoginNeedEntity loginNeed,
                                            String userPhoneNumber, String userEmail,
                                            boolean isValidateAlternativeEmail,
                                            boolean isLinkingContractToNewSiteId,
                                            boolean enableAdditionalAuthOption,
                                            ForgotValueEntity forgotValue,
                                            boolean showUnlockAccountTimer, int mask, Object marker) {
            AuthNavigator.showVerifyScreenDefaults(navigator,
                    signUpResult, loginNeed, userPhoneNumber, userEmail,
                    isValidateAlternativeEmail,
                    isLinkingContractToNewSiteId,
                    enableAdditionalAuthOption,
                    forgotValue,
                    showUnlockAccountTimer,
                    mask, marker);
        }
    }
}
