package tr.com.sysabex.start;

import static tr.com.sysabex.start.AppDriver.click;
import static tr.com.sysabex.start.AppDriver.fragment;
import static tr.com.sysabex.start.AppDriver.nextUntil;
import static tr.com.sysabex.start.AppDriver.save;
import static tr.com.sysabex.start.AppDriver.type;
import static tr.com.sysabex.start.AppDriver.waitUntil;

import android.app.Activity;
import android.widget.TextView;
import org.parceler.Parcels;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.ui.authentication.AuthenticationActivity;
import tr.com.sysabex.ui.authentication.login.LoginFragment;
import tr.com.sysabex.ui.authentication.onboarding.OnBoardingFragment;
import tr.com.sysabex.ui.authentication.registration.RegistrationFragment;
import tr.com.sysabex.ui.authentication.terms.TermsFragment;
import tr.com.sysabex.ui.authentication.verify.VerifyPhoneFragment;
import tr.com.sysabex.ui.main.MainActivity;

/** The sign-in screens walked through their real fields, shared by the launcher and the job tests. */
public final class Flows {

    /**
     * Every account in these tests is made or signed up with this password, and the login helpers
     * always type it; only the password-change test moves an account off it.
     */
    public static final String PASSWORD = "Secret.Pass123";

    private Flows() {
    }

    /** The launcher activity through the splash to the authentication screens (landing). */
    static AuthenticationActivity startToLanding() {
        Activity splash = AppDriver.launch();
        save(splash, "01-splash");
        // Waits for the splash to hand over to the authentication activity; the numbered
        // screenshot names keep the steps in order.
        AuthenticationActivity auth = nextUntil(AuthenticationActivity.class, "02-after-splash");
        click(auth, R.id.tv_start_using);
        fragment(auth, OnBoardingFragment.class);
        save(auth, "03-onboarding");
        return auth;
    }

    /** Onboarding → sign-up form, filled and sent → terms approved → the verification screen. */
    static VerifyPhoneFragment signUp(AuthenticationActivity auth, String email, String phone) {
        click(auth, R.id.tv_start_life_box);
        fragment(auth, RegistrationFragment.class);
        type(auth, email, R.id.et_email);
        type(auth, phone, R.id.et_number);
        // Both password fields hold an inner field with the same id, so the outer id comes first
        // to pick the right one.
        type(auth, PASSWORD, R.id.new_password, R.id.et_password);
        type(auth, PASSWORD, R.id.re_enter_password, R.id.et_password);
        save(auth, "04-sign-up");
        click(auth, R.id.tv_next);
        fragment(auth, TermsFragment.class);
        // the start button answers once the terms have come from the server
        waitUntil("the terms", () -> AppDriver.view(auth, R.id.tv_start_use).isClickable());
        save(auth, "05-terms");
        click(auth, R.id.cb_agree);
        click(auth, R.id.tv_start_use);
        VerifyPhoneFragment verify = fragment(auth, VerifyPhoneFragment.class);
        save(auth, "06-verification-code");
        return verify;
    }

    /** The code the server "sent by SMS" for the sign-up that opened this verification screen. */
    static String smsCode(VerifyPhoneFragment verify) {
        // The verification screen was opened with the sign-up result as its argument; the code is
        // looked up on the server by that result's reference token.
        SignUpResultEntity signUp = Parcels.unwrap(verify.requireArguments().getParcelable("ARG_SIGN_UP_ENTITY"));
        return AppDriver.server().verificationCode(signUp.getValue().getReferenceToken());
    }

    /** Types the code: a full code is sent by the app itself a second later; it then goes on to its main screen. */
    static MainActivity verify(AuthenticationActivity auth, String code) {
        // There is no send tap here: a full code starts the verification by itself.
        type(auth, code, R.id.et_code);
        return nextUntil(MainActivity.class, "07-after-verification");
    }

    /** Onboarding → login form with the given login (e-mail or phone number) and password, sent. */
    static LoginFragment typeLogin(AuthenticationActivity auth, String login, String password) {
        return typeLogin(auth, login, password, false);
    }

    /** The same, ticking "remember me" first when asked (the next start then signs in by itself). */
    static LoginFragment typeLogin(AuthenticationActivity auth, String login, String password, boolean rememberMe) {
        click(auth, R.id.tv_i_have_account);
        LoginFragment fragment = fragment(auth, LoginFragment.class);
        type(auth, login, R.id.et_email);
        type(auth, password, R.id.new_password, R.id.et_password);
        android.widget.CheckBox remember = (android.widget.CheckBox) AppDriver.view(auth, R.id.remember_me_check_box);
        // Tapped only when the box differs from what is asked, so the helper works whether the box
        // starts ticked or not; an unconditional tap would untick a box already ticked.
        if (remember.isChecked() != rememberMe) {
            click(auth, R.id.remember_me_check_box);
        }
        click(auth, R.id.tv_login);
        return fragment;
    }

    /** The country dial code the sign-up form shows (the phone login types it before the number). */
    static String dialCode(AuthenticationActivity auth) {
        // Trimmed so the dial code can be put straight in front of a number.
        return ((TextView) AppDriver.view(auth, R.id.et_number_code)).getText().toString().trim();
    }

    /** Signs up a fresh account through the screens and returns the main screen. */
    static MainActivity signUpToMain(String email, String phone) {
        AuthenticationActivity auth = startToLanding();
        VerifyPhoneFragment verify = signUp(auth, email, phone);
        return verify(auth, smsCode(verify));
    }

    /** The main screen shows its tabs. */
    static void waitForTabs(MainActivity main) {
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) AppDriver.view(main, R.id.tl_main_tab);
        // The tab layout is found once, but its tabs are filled later, so the count is polled
        // until it is above zero.
        waitUntil("the main tabs", () -> tabs.getTabCount() > 0);
    }
}
