/*
 * Declares four operations that each return a Task for a RemoteT bounded by Pi4: one yields a set
 * of RemoteT, one yields a Boolean, and two complete with Void, the last of which also takes a
 * wV0.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.util.Set;

@KeepForSdk
public interface Wi4<RemoteT extends Pi4> {

  @KeepForSdk
  @NonNull Task<Set<RemoteT>> a();

  @KeepForSdk
  @NonNull Task<Boolean> b(@NonNull RemoteT remoteModel);

  @KeepForSdk
  @NonNull Task<Void> c(@NonNull RemoteT remoteModel);

  @KeepForSdk
  @NonNull Task<Void> d(@NonNull RemoteT remoteModel,
      @NonNull wV0 downloadConditions);
}
