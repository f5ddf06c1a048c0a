/*
 * Immutable value holder for a link's id, uri, label and meta, set once in the constructor and
 * read through getters; the class and its public members are annotated KeepForSdk.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class AppLinkInfo {

  private final String label;
  private final String id;
  private final AppLinkMeta meta;
  private final Uri uri;

  /**
   * Arguments come in the order id, uri, label, meta, unlike the field order.
   */
  @KeepForSdk
  public AppLinkInfo(@NonNull String id,
                     @NonNull Uri uri,
                     @NonNull String label,
                     @NonNull AppLinkMeta meta) {
    this.id = id;
    this.uri = uri;
    this.label = label;
    this.meta = meta;
  }

  @NonNull
  @KeepForSdk
  public String getLabel() {
    return label;
  }

  @NonNull
  @KeepForSdk
  public String getId() {
    return id;
  }

  @NonNull
  @KeepForSdk
  public AppLinkMeta getMeta() {
    return meta;
  }

  @NonNull
  @KeepForSdk
  public Uri getUri() {
    return uri;
  }
}
