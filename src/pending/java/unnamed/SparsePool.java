/*
 * SparsePool caches poolable objects per download id. A single "head" slot gives a fast match, and
 * a SparseArray holds the rest. getCached looks up the head slot, then the array, and creates and
 * caches an object only when the pool is enabled. acquire removes a cached object, or creates an
 * uncached one. The enabled flag has three states: unset (null), true or false. An unset flag
 * counts as disabled until someone sets it.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SparsePool<T extends SparsePool.Poolable> implements TrackableListener {

   final SparseArray<T> pool = new SparseArray<>();

   /**
    * The head slot is filled by the first createAndCache while it is empty. For example, creating
    * ids 5 then 7 puts 5 here and 7 in pool.
    */
   volatile T head;

   private final Factory<T> factory;

   private Boolean enabled;

   SparsePool(Factory<T> factory) {
      this.factory = factory;
   }

   /**
    * Returns null when nothing is cached and the pool is disabled. The pool lookup runs outside
    * the lock.
    */
   @Nullable
   T getCached(@NonNull DownloadRequest downloadRequest, @Nullable ResponseInfo responseInfo) {
      int downloadId = downloadRequest.getId();
      T m = null;
      synchronized (this) {
         if (head != null && head.getId() == downloadId) {
            m = head;
         }
      }
      if (m == null) {
         m = pool.get(downloadId);
      }
      if (m == null && isEnabled()) {
         m = createAndCache(downloadRequest, responseInfo);
      }
      return m;
   }

   @NonNull
   T acquire(@NonNull DownloadRequest downloadRequest, @Nullable ResponseInfo responseInfo) {
      int downloadId = downloadRequest.getId();
      T m = null;

      synchronized (this) {
         if (head != null && head.getId() == downloadId) {
            m = head;
            head = null;
         } else {
            m = pool.get(downloadId);
            pool.remove(downloadId);
         }
      }

      if (m == null) {
         m = factory.create(downloadId);
         if (responseInfo != null) {
            m.bind(responseInfo);
         }
      }
      return m;
   }

   @NonNull
   T createAndCache(@NonNull DownloadRequest downloadRequest, @Nullable ResponseInfo responseInfo) {
      T m = factory.create(downloadRequest.getId());

      synchronized (this) {
         if (head == null) {
            head = m;
         } else {
            pool.put(downloadRequest.getId(), m);
         }
         // Binding happens under the lock, after the object is already visible in the cache.
         if (responseInfo != null) {
            m.bind(responseInfo);
         }
      }


      return m;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public boolean isEnabled() {
      return enabled != null && enabled;
   }

   /**
    * Only the first call has an effect while the flag is unset. A later setEnabled still overrides
    * it.
    */
   @Override
   public void setEnabledIfUnset(boolean enabled) {
      if (this.enabled == null) {
         this.enabled = enabled;
      }
   }




   public interface Factory<T extends Poolable> {

      T create(int downloadId);
   }

   interface Poolable {

      int getId();

      void bind(@NonNull ResponseInfo responseInfo);
   }


}
