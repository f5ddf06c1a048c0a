/*
 * Drives the free-up-space flow from start to finish, and checks one presenter rule, using the
 * SignedInJobTest helpers (upload, mainScreen, recordingView, getServer, getStorage) and AppDriver
 * and Screens for the UI. The main scenario writes the same JPEG bytes to the server and to the
 * media store under one name, then adds a second media-store photo that has no server copy. It
 * runs the caching service found among the started services and waits for the cache flag. It then
 * clicks through the free-up card to the photo grid. Outcomes are read from two sources:
 * media-store row counts through deviceRows, and the server's root listing through
 * serverFileNames.
 */
package tr.com.sysabex.ui.main.freeup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.service.PhotosAndVideosCachingService;
import tr.com.sysabex.start.AppDriver;
import tr.com.sysabex.ui.Screens;
import tr.com.sysabex.ui.SignedInJobTest;
import tr.com.sysabex.ui.main.MainActivity;
import tr.com.sysabex.ui.main.home.info.HomeInfoFragment;

/**
 * Free up space: once the photos are cached, the home tab's free-up card opens the screen that
 * lists the device's photos the account holds too (not the one only on the device); the photo
 * picked there and deleted leaves the device's media store, its copy stays on the server.
 */
public class FreeUpSpaceTest extends SignedInJobTest {

    @Test
    public void deletesTheDeviceCopyOfAnUploadedPhoto() throws Exception {
        // Both storage permissions are granted on the shadow application before any screen is
        // built, so they already count as given when the app checks.
        Application app = (Application) getContext();
        // the user allows what the app asks
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The same bytes go to the server and to the device, so the two beach.jpg copies match in
        // name and content; party.jpg is red and lives only on the device, so the screen should
        // leave it out.
        byte[] beach = picture(Color.BLUE);
        upload("beach.jpg", "image/jpeg", beach, null);
        Uri backedUp = devicePhoto("beach.jpg", beach);
        Uri onlyOnDevice = devicePhoto("party.jpg", picture(Color.RED));

        MainActivity main = mainScreen();
        AppDriver.fragment(main, HomeInfoFragment.class);
        // Android runs the caching service the photos tab asked for; when it ends, the home tab looks for duplicates.
        Intent caching = null;
        // Drains the whole queue of started services. If the caching service was started more than
        // once, the last intent is kept; if it was never started, caching stays null.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (PhotosAndVideosCachingService.class.getName().equals(started.getComponent().getClassName())) {
                caching = started;
            }
        }
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and onStartCommand runs here, with flags 0 and start id 1.
        Robolectric.buildService(PhotosAndVideosCachingService.class, caching).create().startCommand(0, 1);
        AppDriver.waitUntil("the photos cached", () -> getStorage().isPhotosAndVideosCachingFinished());

        String freeUp = main.getString(R.string.home_card_free_up_space_button);
        View cards = main.findViewById(R.id.rv_main_card);
        // button accepts only a shown TextView with exactly this text and a click listener, so a
        // card that is still binding or is hidden does not satisfy the wait.
        Screens.INSTANCE.await("the free-up card", main.getWindow().getDecorView(), () -> button(cards, freeUp) != null);
        AppDriver.click(button(cards, freeUp));
        Activity screen = AppDriver.next();
        RecyclerView photos = (RecyclerView) AppDriver.view(screen, R.id.rv_photos);
        // A count of 1 is expected because beach.jpg qualifies and party.jpg does not; the grid
        // must also hold exactly one cell whose thumbnail has a drawable.
        String oneDuplicate = screen.getString(R.string.duplicated_files_count, 1);
        Screens.INSTANCE.await("the photo the account holds", screen.getWindow().getDecorView(),
                () -> AppDriver.shows(screen, oneDuplicate) && thumbnails(photos).size() == 1);
        tap(photos, thumbnails(photos).get(0));
        assertTrue(AppDriver.shows(screen, screen.getString(R.string.selected_count, 1)));
        AppDriver.click(screen, R.id.action_delete);
        Screens.INSTANCE.confirm();

        // The header reading a count of 0 is the signal that the list reloaded after the delete.
        String none = screen.getString(R.string.duplicated_files_count, 0);
        Screens.INSTANCE.await("the list without it", screen.getWindow().getDecorView(), () -> AppDriver.shows(screen, none));
        // No rows for the deleted photo's URI means the device copy is gone. The other photo's
        // single row and the unchanged server listing show nothing else was removed.
        assertEquals(0, deviceRows(backedUp));
        assertEquals(1, deviceRows(onlyOnDevice));
        assertEquals(List.of("beach.jpg"), serverFileNames());
        assertEquals(List.of(), AppDriver.unreachableControls(screen.getWindow().getDecorView()));
    }

    /** A photo is deleted from the device only while the server holds its copy. */
    @Test
    public void keepsTheDeviceCopyOfAPhotoTheServerNoLongerHolds() throws Exception {
        // Only a media-store row is made here, with no upload, so the server holds nothing under
        // the random uuid given to the item.
        Uri onDevice = devicePhoto("beach.jpg", picture(Color.BLUE));
        MediaItemVo photo = new MediaItemVo();
        photo.setUuid(UUID.randomUUID().toString());
        photo.setDownloadUrl(onDevice.toString());
        FreeUpSpacePresenter presenter = new FreeUpSpacePresenter();
        // The presenter reports through the recording view, and the assertions below read back its
        // onFilesDeleted call.
        presenter.attachView(recordingView(FreeUpSpaceMvpView.class));

        presenter.removeLocalFiles(List.of(photo));

        // onFilesDeleted is still reported, yet the row count stays 1: the presenter finishes
        // without removing a device file whose server copy is missing.
        assertNotNull(getCalls().toString(), lastCall("onFilesDeleted"));
        assertEquals(1, deviceRows(onDevice));
    }

    /** A small picture of one colour, as a JPEG file. */
    private static byte[] picture(int color) {
        // A 64 by 48 ARGB bitmap filled with one colour and compressed as JPEG at quality 90;
        // different colours give different bytes, so the blue and red photos are distinct files.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    /** A photo in the device's media store (Robolectric's media provider, its bytes in a real file). */
    private Uri devicePhoto(String name, byte[] bytes) throws Exception {
        // DATE_ADDED is in seconds, hence the millisecond clock divided by 1000; SIZE matches the
        // byte count written below.
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photo.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        photo.put(MediaStore.Images.Media.SIZE, bytes.length);
        photo.put(MediaStore.Images.Media.BUCKET_ID, "camera");
        photo.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        // The row is inserted first and the bytes are then written through its URI;
        // try-with-resources closes the stream, so the content is complete before the URI is
        // returned.
        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        try (OutputStream out = getContext().getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        }
        return uri;
    }

    /**
     * Counts the rows that a query on one item URI returns; a null cursor counts as 0, and
     * try-with-resources closes the cursor.
     */
    private int deviceRows(Uri uri) {
        try (Cursor rows = getContext().getContentResolver().query(uri, null, null, null, null)) {
            return rows == null ? 0 : rows.getCount();
        }
    }

    /** The names of the files in the account's root folder, as the server lists them. */
    private List<String> serverFileNames() throws Exception {
        // Calls the test server directly with the session token in X-Auth-Token, outside the app's
        // own client. The empty parentFolderUuid with page 0 of size 100 asks for the root listing
        // by name, ascending, which is enough for the few files made here.
        Request request = new Request.Builder()
                .url(getServer().url("/api/filesystem?parentFolderUuid=&sortBy=name&sortOrder=ASC&page=0&size=100"))
                .header("X-Auth-Token", getStorage().getUserToken()).build();
        List<String> names = new ArrayList<>();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Takes each entry of the body's fileList array and keeps its name, in the order the
            // server gives.
            for (JsonElement file : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("fileList")) {
                names.add(file.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }

    /** The photo cells of the grid whose picture shows. */
    private static List<View> thumbnails(RecyclerView grid) {
        // Only laid-out children are checked, so cells off screen or not yet bound are skipped; a
        // cell counts once its iv_thumbnail is an ImageView with a drawable.
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View thumbnail = grid.getChildAt(i).findViewById(R.id.iv_thumbnail);
            if (thumbnail instanceof ImageView && ((ImageView) thumbnail).getDrawable() != null) {
                cells.add(grid.getChildAt(i));
            }
        }
        return cells;
    }

    /** A finger's tap on a cell a person sees: the grid takes the touch. */
    private static void tap(RecyclerView grid, View cell) {
        AppDriver.reach(cell);
        long down = SystemClock.uptimeMillis();
        // Down and up share one down time, as MotionEvent needs for a single gesture. The
        // coordinates are the cell's centre in the grid's frame, because getLeft and getTop are
        // relative to the parent.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0);
            grid.dispatchTouchEvent(event);
            event.recycle();
        }
        AppDriver.idle();
    }

    /** The shown view inside this one that holds the text and takes a tap. */
    private static View button(View view, String text) {
        // Depth-first: the view itself is tested before its children, and the first match in child
        // order wins. contentEquals compares the String with the TextView's CharSequence, which
        // may be spanned.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
