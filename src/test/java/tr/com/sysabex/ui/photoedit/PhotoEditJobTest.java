package tr.com.sysabex.ui.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Color;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import android.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import net.gotev.uploadservice.UploadService;

import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.MediaJobSupport;

/**
 * Photo edit job: a photo opens in the editor and "save as copy" stores the
 * edited picture (through the filter chain, which draws nothing with no GL engine: ShadowGPUImage)
 * as a new file of the account on the server stand-in, through the account's Realm and the sync
 * manager's upload.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhotoEditJobTest {

    private final MediaJobSupport app = new MediaJobSupport();

    @Before
    public void setUp() throws Exception {
        app.start();
        app.signIn("ece@example.com", "+905321119999", "secret12");
        // the account whose settings and Realm the app keeps, as its login sets it
        KoinJavaComponent.get(UserSessionStorage.class).setCurrentAccountName("ece@example.com");
    }

    @After
    public void tearDown() throws Exception {
        // Stops what start began, so every test begins from its own setUp.
        app.stop();
    }

    @Test
    public void aFilteredCopyIsSavedAsANewFile() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // a device with OpenGL ES 2.0, which the editor's GPUImageView asks for
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion holds the major version in the high 16 bits and the minor in the low: 2
        // << 16 | 0 = 0x20000.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // The editor opens this local file. The same bytes are uploaded below, so the account
        // already holds one file before the copy is saved.
        File photo = new File(context.getCacheDir(), "street.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(MediaJobSupport.png(80, 60, Color.rgb(200, 120, 40)));
        }
        // The uuid of the server file the editor works on.
        String uuid = app.upload("street.png", "image/png", MediaJobSupport.png(80, 60, Color.rgb(200, 120, 40)));

        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class,
                PhotoEditActivity.Companion.newIntent(context, Uri.fromFile(photo), "street.png", uuid, null, "image/png"))
                .setup().get();
        // The editor fragment is added asynchronously, so the test waits for its tag.
        MediaJobSupport.waitUntil("the editor", () ->
                activity.getSupportFragmentManager().findFragmentByTag(PhotoEditActivity.FRAGMENT_TAG) != null);
        // the editor's GPUImage loads the picture in the background
        GPUImageView image = activity.findViewById(tr.com.sysabex.akillidepo.R.id.gpu_image_view);
        // GPUImage keeps the loaded bitmap in a private field, read here by reflection.
        MediaJobSupport.waitUntil("the picture in the editor",
                () -> ReflectionHelpers.getField(image.getGPUImage(), "currentBitmap") != null);
        // the toolbar's "more" slides up the save and reset sheet
        AppDriver.click(activity, tr.com.sysabex.akillidepo.R.id.iv_more);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(
                activity.findViewById(tr.com.sysabex.akillidepo.R.id.include_bottom_sheet_save_and_reset_menu));
        // The save button sits inside the sheet, so it is tapped only once the sheet is fully
        // expanded.
        MediaJobSupport.waitUntil("the save and reset sheet", () -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        AppDriver.click(activity, tr.com.sysabex.akillidepo.R.id.btn_save_as_copy);
        // Save as copy asks for confirmation first; the positive button confirms.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        AppDriver.click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));

        // Android would start the upload service the save asked for; under Robolectric the test does.
        Intent[] upload = new Intent[1];
        MediaJobSupport.waitUntil("the upload", () -> {
            // Drains every started-service intent on each poll and keeps the last one aimed at
            // UploadService; intents for other services are dropped.
            for (Intent next; (next = shadowOf(context).getNextStartedService()) != null; ) {
                if (next.getComponent().getClassName().equals(UploadService.class.getName())) {
                    upload[0] = next;
                }
            }
            return upload[0] != null;
        });
        // Runs the upload with flags 0 and start id 1.
        Robolectric.buildService(UploadService.class, upload[0]).create().startCommand(0, 1);

        MediaJobSupport.waitUntil("the copy on the server", () -> {
            try {
                // The listing can throw while the upload is still under way; that counts as not
                // yet.
                return app.list("?parentFolderUuid=").size() == 2;
            } catch (Exception e) {
                return false;
            }
        });
        JsonArray files = app.list("?parentFolderUuid=");
        assertEquals(2, files.size());
        // Two different uuids mean the copy became a new file beside the first, and did not
        // replace it.
        assertTrue(files.toString(), !files.get(0).getAsJsonObject().get("uuid").getAsString().equals(files.get(1).getAsJsonObject().get("uuid").getAsString()));
    }
}
