package tr.com.sysabex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.sysabex.data.ui.ProfileVo;
import tr.com.sysabex.ui.settings.profile.ProfileMvpView;
import tr.com.sysabex.ui.settings.profile.ProfilePresenter;

/**
 * Edit profile: the profile (with the security questions to pick from) is read from the account on
 * the server, and a new name is saved there. (The save also asks to change the phone: the form's
 * bare number never equals the stored "+90..." one, and the server stand-in has no phone change.)
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private SignedInAccount account;
    private final List<String> names = new ArrayList<>();
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        account.stop();
    }

    @Test
    public void aNewNameReachesTheAccount() throws Exception {
        ProfilePresenter presenter = new ProfilePresenter();
        presenter.attachView((ProfileMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProfileMvpView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default:
                            names.add(method.getName());
                            calls.add(args);
                            return method.getReturnType() == boolean.class ? false : null;
                    }
                }));

        presenter.getUserInfo$akillidepo("en");
        SignedInAccount.waitFor(() -> names.contains("setUserInfo") || names.contains("showError"));
        assertFalse(java.util.Arrays.deepToString(calls.toArray()), names.contains("showError"));
        ProfileVo profile = (ProfileVo) calls.get(names.indexOf("setUserInfo"))[0];
        assertEquals(SignedInAccount.EMAIL, profile.getEmail().get());
        assertEquals(3, profile.getSecurityQuestionList().size());

        profile.setPhoneCode("+" + profile.getCountryCode().get());
        profile.getName().set("Ada");
        profile.getSurname().set("Lovelace");
        presenter.updateUserInfo$akillidepo(profile);
        SignedInAccount.waitFor(() -> names.contains("profileUpdated") || names.contains("showError"));
        assertEquals("Ada", account.getJson("/api/account/info").get("name").getAsString());
    }
}
