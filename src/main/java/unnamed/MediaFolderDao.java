/*
 * Room data-access contract for the MediaFolderDbo table. It offers bulk insert, delete by a list
 * of paths or of every row, and reads either as one list or as an RxJava stream of whole-table
 * snapshots.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import tr.com.sysabex.data.database.MediaFolderDbo;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;

@Dao
public interface MediaFolderDao {
   /**
    * onConflict = 1 is Room's REPLACE strategy, so an inserted row whose primary key already
    * exists overwrites the stored row instead of failing.
    */
   @Insert(
      onConflict = 1
   )
   void insertAll(@NotNull List<? extends MediaFolderDbo> mediaFolders);

   /**
    * Room emits the full list again each time the table changes, not only the changed rows.
    */
   @NotNull
   @Query(
      value = "SELECT * FROM MediaFolderDbo"
   )
   Observable<List<MediaFolderDbo>> observeAll();

   /**
    * Each element of paths becomes one value in the IN list; rows whose path matches none are
    * kept.
    */
   @Query(
      value = "DELETE FROM MediaFolderDbo WHERE path IN (:paths) "
   )
   void deleteByPaths(@NotNull List<String> paths);

   @Query(
      value = "DELETE FROM MediaFolderDbo"
   )
   void deleteAll();

   /**
    * Synchronous one-shot counterpart of observeAll that returns the current rows as a plain list.
    */
   @NotNull
   @Query(
      value = "SELECT * FROM MediaFolderDbo"
   )
   List<MediaFolderDbo> getAll();
}
