/*
 * Reads the client hashes of the rows marked deleted in sync_table. The Single runs the query each
 * time it is subscribed and emits every matching clientHash as one list.
 */
package tr.com.sysabex.repository;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

/**
 * Room DAO for the earlier app's sync table.
 */
public final class MigrationDao_Impl implements MigrationDao {
    private final RoomDatabase database;

    public MigrationDao_Impl(@NonNull final RoomDatabase database) {
        this.database = database;
    }

    /**
     * No type converters are needed; MigrationDatabase_Impl registers this empty list for the DAO.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<List<String>> getSyncedAndDeletedFilesHashes() {
        final String _sql = "SELECT clientHash FROM sync_table WHERE deleted = 1";
        // The query runs when the Single is subscribed; no matching rows give an empty list, not
        // an error.
        return RxRoom.createSingle(this.database, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final List<String> _result = new ArrayList<>();
                while (_stmt.step()) {
                    final String _item;
                    // A NULL column is kept as a null element rather than skipped.
                    if (_stmt.isNull(0)) {
                        _item = null;
                    } else {
                        _item = _stmt.getText(0);
                    }
                    _result.add(_item);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }
}
