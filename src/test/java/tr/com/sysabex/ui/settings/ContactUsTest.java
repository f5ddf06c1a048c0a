package tr.com.sysabex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tr.com.sysabex.ui.settings.feedback.ContactUsViewModel;

/**
 * Contact us: the form is filled from the account on the server; it is sent (with the app's log
 * file) only once subject and problem are written.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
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
    public void theFormComesFromTheAccountAndNeedsSubjectAndProblem() throws Exception {
        ContactUsViewModel viewModel = get(ContactUsViewModel.class);
        viewModel.getAccountInfo();
        SignedInAccount.waitFor(() -> SignedInAccount.EMAIL.equals(viewModel.getEmail().getValue())
                && viewModel.getContactEmail().getValue() != null);
        assertEquals("support@example.com", viewModel.getContactEmail().getValue());

        viewModel.getName().setValue("Ada");
        viewModel.getSurname().setValue("Lovelace");
        viewModel.onSendButtonClick();
        assertTrue(viewModel.getShowSubjectError().getValue());
        assertTrue(viewModel.getShowProblemError().getValue());
        assertNull(viewModel.getLogFileEvent().getValue());

        viewModel.getSubject().setValue("Backup");
        viewModel.getProblem().setValue("My photos do not upload.");
        viewModel.onSendButtonClick();
        SignedInAccount.waitFor(() -> viewModel.getLogFileEvent().getValue() != null);
        assertNotNull(viewModel.getLogFileEvent().getValue());
    }
}
