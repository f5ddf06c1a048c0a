package tr.com.sysabex.providers;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * Schema version 1 with no exported schema; changing FileProviderDbo needs a version bump and a
 * migration.
 */
@Database(
        entities = {
                FileProviderDbo.class
        },
        version = 1,
        exportSchema = false
)
public abstract class FilesProviderDatabase extends RoomDatabase {

    @NotNull
    public abstract FileProviderDao getFileDao();
}
