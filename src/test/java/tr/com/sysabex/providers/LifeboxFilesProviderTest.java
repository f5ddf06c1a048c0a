/*
 * Checks that a file written into the app's files directory, once turned into a content URI by the
 * provider's helper, can be queried back through the content resolver for its display name and
 * byte size, and that the resolver reports image/jpeg for it.
 */
package tr.com.sysabex.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import tr.com.sysabex.testing.RealApp;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A file shared through the provider is answered by id: its row and its type. */
@RunWith(RobolectricTestRunner.class)
public class LifeboxFilesProviderTest {

    @After
    public void tearDown() {
        RealApp.tearDown(); // the application's Koin and locked Rx plugins would outlive this test
    }
    @Test
    public void answersAQueryForASharedFile() throws Exception {
        // Registers the provider under this authority so the resolver can route the helper's URI
        // to it; the query and getType below depend on it.
        Robolectric.setupContentProvider(LifeboxFilesProvider.class, "tr.com.sysabex.akillidepo");
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Five UTF-8 bytes, which is why the _size column must read 5L.
            out.write("hello".getBytes(StandardCharsets.UTF_8));
        }

        Uri uri = LifeboxFilesProvider.helper.getUri(context, file);

        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // moveToFirst fails the test on an empty cursor, before any column is read.
            assertTrue(cursor.moveToFirst());
            assertEquals("photo.jpg", cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
            assertEquals(5L, cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
        }
        assertEquals("image/jpeg", context.getContentResolver().getType(uri));
    }
}
