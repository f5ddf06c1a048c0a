package tr.com.sysabex.ui.settings.passcodeortouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.koin.java.KoinJavaComponent.get;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.ui.settings.SignedInAccount;

/** Passcode setting: the screen shows the passcode and touch id as stored; turning the passcode off drops both. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeSettingTest {
    private SignedInAccount account;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        account.stop();
    }

    @Test
    public void turningThePasscodeOffDropsItAndTheTouchId() {
        UserSessionStorage storage = get(UserSessionStorage.class);
        storage.setPasscode("81dc9bdb52d04dc20036dbd8313ed055");
        storage.setHaveTouchId(true);
        SettingPasscodePresenter presenter = new SettingPasscodePresenter();
        presenter.attachView((SettingPasscodeMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SettingPasscodeMvpView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default:
                            calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                            return null;
                    }
                }));

        presenter.getSettingsInfo();
        presenter.removePasscode();

        assertEquals(List.of("setSettingInfo[true, true]", "removePasscode"), calls);
        assertFalse(storage.hasPasscode());
        assertFalse(storage.hasTouchId());
    }
}
