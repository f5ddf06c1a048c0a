package tr.com.sysabex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ChangePasswordVo;
import tr.com.sysabex.ui.settings.password.ChangePasswordMvpView;
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter;

/** Change password: a wrong current password is refused by the server and shown on its field; the right one changes it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private SignedInAccount account;
    private final List<Object[]> calls = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        account.stop();
    }

    @Test
    public void wrongCurrentPasswordIsRefusedTheRightOneChangesIt() throws Exception {
        ChangePasswordPresenter presenter = new ChangePasswordPresenter();
        presenter.attachView((ChangePasswordMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ChangePasswordMvpView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    }
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    names.add(method.getName());
                    calls.add(args);
                    return null;
                }));

        ChangePasswordVo wrong = form("notMyPassword", "newSecret34");
        presenter.changePassword(wrong);
        SignedInAccount.waitFor(() -> names.contains("showPasswordError"));
        Object[] error = calls.get(names.indexOf("showPasswordError"));
        assertSame(wrong.getOldPasswordVo(), error[0]);
        assertEquals(R.string.password_change_not_correct, error[1]);

        presenter.changePassword(form(SignedInAccount.PASSWORD, "newSecret34"));
        SignedInAccount.waitFor(() -> names.contains("showSuccessMessage") || names.contains("showError"));
        assertEquals(java.util.Arrays.deepToString(calls.toArray()), "showSuccessMessage", names.get(names.size() - 1));
        assertEquals(200, account.login("newSecret34"));
    }

    private static ChangePasswordVo form(String current, String replacement) {
        ChangePasswordVo vo = new ChangePasswordVo();
        vo.getOldPasswordVo().setPassword(current);
        vo.getNewPasswordVo().setPassword(replacement);
        vo.getReEnterPasswordVo().setPassword(replacement);
        vo.getCaptcha().set("abc12");
        vo.setUuidCaptcha("captcha-1");
        return vo;
    }
}
