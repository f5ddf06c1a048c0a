/*
 * Declares one operation that turns a File into an Object and may throw SQLiteException.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

import java.io.File;

public interface DatabaseFileReader {
    Object readFile(File file) throws SQLiteException;
}
