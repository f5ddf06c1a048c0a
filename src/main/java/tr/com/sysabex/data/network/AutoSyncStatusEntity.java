/*
 * Turns an enable flag, two network-mode integers for photos and videos, and a gallery access
 * level into three fixed status strings, all stored at construction. The constructor maps the enum
 * to FULL, RESTRICTED or NONE and each mode through networkModeName, forcing both modes to NEVER
 * when sync is disabled.
 */
package tr.com.sysabex.data.network;

import kotlin.NoWhenBranchMatchedException;

import tr.com.sysabex.util.annotations.SyncStateDef;
import tr.com.sysabex.util.annotations.SyncStatusDef;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GalleryAccessLevel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AutoSyncStatusEntity {
  @NotNull
  public static final Companion Companion = new Companion(null);

  @NotNull
  private static final String GALLERY_ACCESS_FULL = "FULL";

  @NotNull
  private static final String GALLERY_ACCESS_NONE = "NONE";

  @NotNull
  private static final String GALLERY_ACCESS_RESTRICTED = "RESTRICTED";

  @NotNull
  private final String galleryAccess;

  @NotNull
  private final String photoStatus;

  @NotNull
  private final String videoStatus;

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }

  /**
   * Maps 0, 1 and 2 to mode names; any other value gives an empty string.
   */
  @SyncStatusDef
  private final String networkModeName(@SyncStateDef int mode) {
    if (mode == 0) {
      return "NEVER";
    }
    if (mode == 1) {
      return "OVER_WIFI";
    }
    if (mode == 2) {
      return "OVER_WIFI_AND_MOBILE";
    }
    return "";
  }

  public AutoSyncStatusEntity(boolean enabled, @SyncStateDef int photoMode, @SyncStateDef int videoMode, @NotNull GalleryAccessLevel galleryAccessLevel) {
    Intrinsics.checkNotNullParameter(galleryAccessLevel, "galleryAccessLevel");
    String access;
    switch (galleryAccessLevel) {
      case FULL:
        access = GALLERY_ACCESS_FULL;
        break;
      // PARTIAL access is reported as RESTRICTED.
      case PARTIAL:
        access = GALLERY_ACCESS_RESTRICTED;
        break;
      case NONE:
        access = GALLERY_ACCESS_NONE;
        break;
      // Reached only for an enum constant not handled by the cases above.
      default:
        throw new NoWhenBranchMatchedException();
    }
    this.galleryAccess = access;
    // When sync is disabled, both statuses are NEVER whatever modes were passed.
    if (enabled) {
      this.photoStatus = networkModeName(photoMode);
      this.videoStatus = networkModeName(videoMode);
    } else {
      this.photoStatus = "NEVER";
      this.videoStatus = "NEVER";
    }
  }
}
