/*
 * Opens the share screen with a multi-file send intent whose clip data points at two small files
 * in the app cache. It checks that the upload list holds one row for each shared file and that
 * AppDriver reports no unreachable controls on the window. The signed-in account supplies the stub
 * server and the session, and is stopped after each test.
 */
package tr.com.sysabex.ui.share;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.settings.SignedInAccount;

/** Share from the gallery: files another app sends to the share screen are listed for upload. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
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
    public void sharedFilesAreListed() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        Uri beach = Uri.fromFile(write(new File(dir, "beach.jpg"), 3));
        Uri notes = Uri.fromFile(write(new File(dir, "notes.txt"), 5));
        // newRawUri creates the clip with the first item and addItem appends the second, so the
        // clip carries two URIs, the count asserted below.
        ClipData clip = ClipData.newRawUri("", beach);
        clip.addItem(new ClipData.Item(notes));
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setClass(RuntimeEnvironment.getApplication(), ShareActivity.class);
        intent.setClipData(clip);

        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_upload_files);
        // The list's adapter is set later than setup(), so the looper is run until it appears.
        SignedInAccount.waitFor(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of(), AppDriver.unreachableControls(activity.getWindow().getDecorView()));
    }

    /**
     * Writes size zero bytes and returns the same file, so it can be wrapped in a Uri in one
     * expression. The sizes 3 and 5 give the two files distinct, nonempty lengths.
     */
    private static File write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
