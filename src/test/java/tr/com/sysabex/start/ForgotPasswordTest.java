/*
 * Drives the forgot-password job from the landing screen through the real login and
 * forgot-password screens, against a server set up once for the class; the app is stopped after
 * each test. The test first sends a mistyped e-mail with the keyboard's Done and confirms the
 * refusal dialog, then sends the right e-mail with a fresh captcha through the screen's button.
 * Both captcha answers come from the server's captchaAnswer(), so each is read only after the
 * picture has appeared.
 */
package tr.com.sysabex.start;

import static tr.com.sysabex.start.AppDriver.click;
import static tr.com.sysabex.start.AppDriver.fragment;
import static tr.com.sysabex.start.AppDriver.type;
import static tr.com.sysabex.start.AppDriver.waitUntil;

import android.graphics.drawable.Drawable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.authentication.AuthenticationActivity;
import tr.com.sysabex.ui.authentication.forgot.ForgotPasswordFragment;
import tr.com.sysabex.ui.authentication.login.LoginFragment;

/**
 * The forgot-password job: login screen, "forgot password", a mistyped e-mail is refused (sent with
 * the keyboard's Done), then the e-mail and captcha typed and sent with the screen's button, the app
 * says the link went to the e-mail. The captcha is read off the picture the server stand-in drew
 * (its captchaAnswer()).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ForgotPasswordTest {

    @BeforeClass
    public static void server() {
        AppDriver.server();
    }

    @After
    public void stopApp() {
        AppDriver.stopApp();
    }

    @Test
    public void forgotPasswordSendsTheLinkToTheEmail() {
        // The account is set up before the app starts, so the correct e-mail typed later belongs
        // to it.
        AppDriver.account("forgot@example.org", "+905329990006", Flows.PASSWORD);
        AuthenticationActivity auth = Flows.startToLanding();
        click(auth, R.id.tv_i_have_account);
        fragment(auth, LoginFragment.class);
        click(auth, R.id.forgot_password_login);
        fragment(auth, ForgotPasswordFragment.class);
        // The e-mail has no @, so it is the mistyped address the app must refuse.
        type(auth, "forgot.example.org", R.id.et_email);
        ImageView picture = (ImageView) AppDriver.view(auth, R.id.captcha, R.id.iv_captcha);
        // Typing waits until the picture is shown and the server has an answer; typing earlier
        // could send a missing answer.
        waitUntil("the captcha picture", () -> picture.getDrawable() != null && AppDriver.server().captchaAnswer() != null);
        EditText captcha = (EditText) AppDriver.view(auth, R.id.captcha, R.id.et_captcha);
        type(captcha, AppDriver.server().captchaAnswer());
        // Kept so the later wait can tell the new captcha from this one by object identity.
        Drawable firstPicture = picture.getDrawable();
        // Done on the captcha field sends the form while the bad e-mail is still in place.
        captcha.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil("the invalid e-mail message", () -> AppDriver.dialogShows(auth.getString(R.string.invalid_email)));
        AppDriver.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "forgot-password-invalid-email");
        // Confirming dismisses the error dialog so the form can be typed into again.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        type(auth, "forgot@example.org", R.id.et_email);
        // the app shows a new captcha after the error
        waitUntil("the new captcha picture", () -> picture.getDrawable() != null && picture.getDrawable() != firstPicture);
        // The answer is read again because the captcha was replaced.
        type(captcha, AppDriver.server().captchaAnswer());
        // This time the form is sent with the button found by its text instead of with Done.
        click(Screens.INSTANCE.withText(auth.getWindow().getDecorView(), auth.getString(R.string.forgot_password_text)));
        waitUntil("the code sent message", () -> AppDriver.dialogShows(auth.getString(R.string.code_send_to_email)));
        AppDriver.save(auth, "forgot-password-sent");
    }

}
