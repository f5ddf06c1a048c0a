package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.mlkit.common.MlKitException;

/** Maps a {@link MapperInput} to an {@link AppLinkInfo} object. */
@KeepForSdk
public interface ResultMapper {

  /**
   * Maps the given input to an {@link AppLinkInfo} object.
   *
   * @throws MlKitException if the conversion failed.
   */
  @KeepForSdk
  @Nullable
  AppLinkInfo map(@NonNull MapperInput input) throws MlKitException;
}
