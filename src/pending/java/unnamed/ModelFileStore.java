/*
 * Declares two lookups for model files: one returns the model file, the other maps an app model
 * file to a file or null; both may throw MlKitException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.common.MlKitException;

import java.io.File;

@KeepForSdk
public interface ModelFileStore {
  @KeepForSdk
  @NonNull
  File getModelFile() throws MlKitException;

  @KeepForSdk
  @Nullable
  File lookupFile(@NonNull File appModelFile) throws MlKitException;
}
