package tr.com.sysabex.ui.main.freeup;

import static org.junit.Assert.assertEquals;
import static org.koin.java.KoinJavaComponent.get;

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

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.UserSessionStorage;
import tr.com.sysabex.data.database.FileInfoDbo;
import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.repository.TemporaryCacheRepository;
import tr.com.sysabex.ui.settings.SignedInAccount;

/**
 * Free up space: of the uploaded files the app knows, the one whose copy is still in the device's
 * media store is listed, the one without a device copy is not; removing an uploaded photo deletes
 * its device copy.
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
    public void listsUploadedPhotosThatStillHaveADeviceCopy() throws Exception {
        // Robolectric's media store (FakeMediaProvider) holds the device copy.
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "on-device.jpg");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        long onDevice = ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture));
        List<FileInfoDbo> uploaded = new ArrayList<>();
        uploaded.add(photo(onDevice, "uuid-on-device"));
        uploaded.add(photo(onDevice + 1, "uuid-only-in-cloud"));
        List<Boolean> saved = new ArrayList<>();
        ((TemporaryCacheRepository) get(TemporaryCacheRepository.class)).saveToRepository(0, uploaded)
                .subscribe(() -> saved.add(true));
        SignedInAccount.waitFor(() -> !saved.isEmpty());

        List<List<MediaItemVo>> shown = new ArrayList<>();
        FreeUpSpaceMvpView view = (FreeUpSpaceMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FreeUpSpaceMvpView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateAdapter")) {
                        //noinspection unchecked
                        shown.add((List<MediaItemVo>) args[0]);
                    }
                    return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
                });
        FreeUpSpacePresenter presenter = new FreeUpSpacePresenter();
        presenter.attachView(view);

        presenter.getDuplicatedPhotoAndVideo(R.id.menu_sort_type_newest);

        SignedInAccount.waitFor(() -> !shown.isEmpty());
        assertEquals(1, shown.get(0).size());
        assertEquals("uuid-on-device", shown.get(0).get(0).getUuid());
    }

    @Test
    public void removesTheDeviceCopyOfAnUploadedPhoto() throws Exception {
        String uuid = java.util.UUID.randomUUID().toString();
        okhttp3.Request upload = new okhttp3.Request.Builder().url(account.server.url("/upload/" + uuid))
                .header("X-Auth-Token", ((UserSessionStorage) get(UserSessionStorage.class)).getUserToken())
                .header("X-Object-Meta-File-Name", "beach.jpg")
                .put(okhttp3.RequestBody.create(new byte[]{1, 2, 3}, okhttp3.MediaType.get("image/jpeg"))).build();
        new okhttp3.OkHttpClient().newCall(upload).execute().close();
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "beach.jpg");
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri onDevice = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        assertEquals(1, deviceRows(onDevice));
        FileInfoDbo file = photo(ContentUris.parseId(onDevice), uuid);
        file.setDownloadURL(onDevice.toString());

        List<Object> deleted = new ArrayList<>();
        FreeUpSpaceMvpView view = (FreeUpSpaceMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FreeUpSpaceMvpView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onFilesDeleted")) {
                        deleted.add(args[0]);
                    }
                    return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
                });
        FreeUpSpacePresenter presenter = new FreeUpSpacePresenter();
        presenter.attachView(view);

        presenter.removeLocalFiles(Collections.singletonList(TypeMapper.convert(file, MediaItemVo.class)));

        SignedInAccount.waitFor(() -> !deleted.isEmpty());
        assertEquals(0, deviceRows(onDevice));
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
