package tr.com.sysabex.providers;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import unnamed.FileDao;
import unnamed.FileEntity;
import org.jetbrains.annotations.NotNull;

/**
 * Schema version 1 with no exported schema; changing FileEntity needs a version bump and a
 * migration.
 */
@Database(
        entities = {
                FileEntity.class
        },
        version = 1,
        exportSchema = false
)
public abstract class FilesProviderDatabase extends RoomDatabase {

    @NotNull
    public abstract FileDao getFileDao();
}
