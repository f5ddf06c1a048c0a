package tr.com.sysabex.ui.settings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import com.google.gson.JsonParser;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailDialogFragment;
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailDialogFragment;

/**
 * Change e-mail: the main screen asks to verify the account's e-mail; its "change e-mail" takes a
 * new address typed twice, and the change button saves it on the account on the server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeEmailTest extends SignedInJobTest {

    /**
     * The test passes only if both the server's copy of the address changes and the dialog closes.
     */
    @Test
    public void newAddressReachesTheAccount() throws Exception {
        MainActivity main = mainScreen();
        VerifyEmailDialogFragment verify = AppDriver.fragment(main, VerifyEmailDialogFragment.class);
        AppDriver.click(verify.requireView().findViewById(R.id.tv_change_email));
        ChangeEmailDialogFragment change = AppDriver.fragment(main, ChangeEmailDialogFragment.class);

        // Fields are gathered depth-first, so index 0 and 1 follow the layout's order; reordering
        // the layout changes which field gets the padded copy.
        List<EditText> fields = new ArrayList<>();
        fields(change.requireView(), fields);
        AppDriver.type(fields.get(0), "new@example.com");
        // The second field has spaces around it, yet the server must end up with the bare address:
        // the dialog has to accept this as the same address.
        AppDriver.type(fields.get(1), " new@example.com ");
        AppDriver.click(change.requireView().findViewById(R.id.tv_change));

        AppDriver.waitUntil("the new address on the account", () -> "new@example.com".equals(email()));
        // Checked after the save is seen: a dialog that closes on its own proves nothing about the
        // server.
        AppDriver.waitUntil("the dialog to close", () -> !change.isAdded());
    }

    /** The text fields of the dialog, in the order it shows them. */
    private static void fields(View view, List<EditText> out) {
        // An EditText is taken as a leaf; groups are walked child by child, and other views are
        // passed over.
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The account's e-mail as the server keeps it. */
    private String email() {
        Request request = new Request.Builder().url(getServer().url("/api/account/info"))
                .header("X-Auth-Token", getStorage().getUserToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("email").getAsString();
        } catch (java.io.IOException e) {
            // A network failure fails the test at once, instead of being read as "not yet" by the
            // wait.
            throw new AssertionError(e);
        }
    }
}
