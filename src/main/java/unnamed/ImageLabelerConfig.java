package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * A collection of configuration constants common to the image labeler.
 */
@KeepForSdk
public class ImageLabelerConfig {

  /** The task name. */
  @NonNull
  @KeepForSdk
  public static final String TASK_NAME = "IMAGE_LABELING";

  /** The model file name. */
  @NonNull
  @KeepForSdk
  public static final String MODEL_FILE = "model.tflite";

  /** The labels file name. */
  @NonNull
  @KeepForSdk
  public static final String LABELS_FILE = "labels.txt";

  /** The manifest file name. */
  @NonNull
  @KeepForSdk
  public static final String MANIFEST_FILE = "manifest.json";

  /** Prevents instantiation of this helper class. */
  private ImageLabelerConfig() {}
}
