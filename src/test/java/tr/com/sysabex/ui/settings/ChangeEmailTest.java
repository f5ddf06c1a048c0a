package tr.com.sysabex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.koin.java.KoinJavaComponent.get;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel;

/** Account details: a new e-mail typed twice is saved on the account on the server. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailTest {
    private SignedInAccount account;

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        account.stop();
    }

    @Test
    public void newAddressReachesTheAccount() throws Exception {
        ChangeEmailViewModel viewModel = get(ChangeEmailViewModel.class);
        viewModel.getEmail().setValue("new@example.com");
        viewModel.getConfirmEmail().setValue(" new@example.com ");

        viewModel.changeEmail();

        SignedInAccount.waitFor(() -> viewModel.getUpdatedEmail().getValue() != null);
        assertEquals("new@example.com", account.getJson("/api/account/info").get("email").getAsString());
    }
}
