package tr.com.sysabex.ui.settings;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.sysabex.data.ui.AccountDetailsVo;
import tr.com.sysabex.ui.accountdetails.AccountDetailsMvpView;
import tr.com.sysabex.ui.accountdetails.AccountDetailsPresenter;

/** Account details: the roles the server gives an unpaid account make it a standard one (code 2). */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest {
    private SignedInAccount account;
    private final List<Object> shown = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        account.stop();
    }

    @Test
    public void anUnpaidAccountIsStandard() throws Exception {
        AccountDetailsPresenter presenter = new AccountDetailsPresenter();
        // held until the answer is read: Moxy holds its views weakly
        AccountDetailsMvpView view = (AccountDetailsMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AccountDetailsMvpView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "setAccountDetailsVo": case "showError": shown.add(args[0]); return null;
                        default: return null;
                    }
                });
        presenter.attachView(view);

        presenter.getAuthorityRoles();

        SignedInAccount.waitFor(() -> !shown.isEmpty());
        assertEquals(String.valueOf(shown), AccountDetailsVo.class, shown.get(0).getClass());
        assertEquals(2, ((AccountDetailsVo) shown.get(0)).getAuthorityRoleType());
        java.lang.ref.Reference.reachabilityFence(view);
    }
}
