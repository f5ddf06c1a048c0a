/*
 * Declares one operation: query a Uri and get a Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

interface CursorProvider {

    Cursor query(final Uri uri);

}
