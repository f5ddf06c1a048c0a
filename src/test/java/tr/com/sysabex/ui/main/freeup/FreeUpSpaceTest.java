package tr.com.sysabex.ui.main.freeup;

import static org.junit.Assert.assertEquals;
import static org.koin.java.KoinJavaComponent.get;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import tr.com.sysabex.data.ui.BaseSelectableItemVo;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.main.common.BaseSelectableAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.repository.TemporaryCacheRepository;
import tr.com.sysabex.ui.settings.SignedInAccount;

/**
 * Free up space: the screen the home tab opens (with the intent it builds) lists, of the uploaded
 * files the home tab's duplicate search kept, the one whose copy is still in the device's media
 * store, not the one without a device copy; the copy deleted there leaves the device.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeUpSpaceTest {
    private SignedInAccount account;

    @Before
    public void signIn() throws Exception {
        account = new SignedInAccount().start();
    }

    @After
    public void stop() throws Exception {
        account.stop();
        GlobalContextKt.stopKoin();
    }

    @Test
    public void deletesTheDeviceCopyOfAnUploadedPhoto() throws Exception {
        // Robolectric's media store (FakeMediaProvider) holds the device copy.
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "beach.jpg");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri onDevice = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        FileInfoDbo copy = photo(ContentUris.parseId(onDevice), "uuid-on-device");
        copy.setDownloadURL(onDevice.toString());
        List<FileInfoDbo> uploaded = new ArrayList<>();
        uploaded.add(copy);
        uploaded.add(photo(ContentUris.parseId(onDevice) + 1, "uuid-only-in-cloud"));
        List<Boolean> saved = new ArrayList<>();
        ((TemporaryCacheRepository) get(TemporaryCacheRepository.class)).saveToRepository(0, uploaded)
                .subscribe(() -> saved.add(true));
        SignedInAccount.waitFor(() -> !saved.isEmpty());

        // the user allows what the app asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = AppDriver.start(FreeUpSpaceActivity.newIntent(RuntimeEnvironment.getApplication()));
        RecyclerView photos = (RecyclerView) AppDriver.view(screen, R.id.rv_photos);
        tr.com.sysabex.ui.Screens.INSTANCE.await("the photo with a device copy", screen.getWindow().getDecorView(), () -> photos.getAdapter() != null
                && ((BaseSelectableAdapter) photos.getAdapter()).getItems().stream().filter(BaseSelectableItemVo::isDataItem).count() == 1
                && photos.getChildCount() > 0);
        BaseSelectableAdapter adapter = (BaseSelectableAdapter) photos.getAdapter();
        assertEquals("uuid-on-device", ((MediaItemVo) adapter.getItems().stream().filter(BaseSelectableItemVo::isDataItem)
                .findFirst().get()).getUuid());
        for (int i = 0; i < photos.getChildCount(); i++) {
            if (adapter.getItems().get(photos.getChildAdapterPosition(photos.getChildAt(i))).isDataItem()) {
                AppDriver.click(tr.com.sysabex.ui.Screens.INSTANCE.tappableShown(photos.getChildAt(i)));
            }
        }
        AppDriver.click(screen, R.id.action_delete);
        AppDriver.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        AppDriver.waitUntil("the device copy deleted", () -> deviceRows(onDevice) == 0);
    }

    private static int deviceRows(Uri uri) {
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            return rows == null ? 0 : rows.getCount();
        }
    }

    private static FileInfoDbo photo(long id, String uuid) {
        FileInfoDbo file = new FileInfoDbo();
        file.setId(id);
        file.setUuid(uuid);
        file.setContentType("image/jpeg");
        file.setName(uuid + ".jpg");
        file.setDownloadURL("http://localhost/download/" + uuid);
        return file;
    }
}
