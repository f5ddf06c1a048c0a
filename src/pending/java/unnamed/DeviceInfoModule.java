/*
 * Immutable configuration for a device-info module: a title, six show flags and an initial
 * expanded state, with a fixed id. The masked constructor and copy$default pick, bit by bit,
 * between passed arguments and defaults or current values, then pass through the full constructor
 * or copy. Both of those reject a null title. equals, hashCode, toString and component1 to
 * component8 cover the eight properties in constructor order, while id is left out of them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceInfoModule implements ModuleItem<DeviceInfoModule> {

  @NotNull
  public static final String ID = "deviceInfo";
  @NotNull
  private static final String DEFAULT_TITLE = "Device info";
  private static final boolean DEFAULT_SHOW_MANUFACTURER = true;
  private static final boolean DEFAULT_SHOW_MODEL = true;
  private static final boolean DEFAULT_SHOW_RESOLUTIONS_PX = true;
  private static final boolean DEFAULT_SHOW_RESOLUTIONS_DP = true;
  private static final boolean DEFAULT_SHOW_DENSITY = true;
  private static final boolean DEFAULT_SHOW_ANDROID_VERSION = true;
  private static final boolean DEFAULT_EXPANDED = false;

  @NotNull
  public static final Companion COMPANION = new Companion(null);

  @NotNull
  private final TextProvider title;

  private final boolean shouldShowManufacturer;

  private final boolean shouldShowModel;

  private final boolean shouldShowResolutionsPx;

  private final boolean shouldShowResolutionsDp;

  private final boolean shouldShowDensity;

  private final boolean shouldShowAndroidVersion;

  private final boolean isExpandedInitially;

  @NotNull
  private final String id;

  /**
   * Mask 255 sets all eight bits, so every passed argument is discarded: the title becomes
   * TextFactory.create of the default text, all six show flags become true and the expanded flag
   * becomes false.
   */
  public DeviceInfoModule() {
    this(null, false, false, false,
      false, false, false, false, 255, null);
  }

  public DeviceInfoModule(@NotNull TextProvider title, boolean shouldShowManufacturer,
      boolean shouldShowModel, boolean shouldShowResolutionsPx, boolean shouldShowResolutionsDp,
      boolean shouldShowDensity, boolean shouldShowAndroidVersion,
      boolean isExpandedInitially) {
    // Throws when title is null, so a masked call must set bit 1 whenever it passes a null title.
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
    this.shouldShowManufacturer = shouldShowManufacturer;
    this.shouldShowModel = shouldShowModel;
    this.shouldShowResolutionsPx = shouldShowResolutionsPx;
    this.shouldShowResolutionsDp = shouldShowResolutionsDp;
    this.shouldShowDensity = shouldShowDensity;
    this.shouldShowAndroidVersion = shouldShowAndroidVersion;
    this.isExpandedInitially = isExpandedInitially;
    // The id is always the ID constant whatever the arguments, so all instances share it.
    this.id = ID;
  }

  // Each set bit in mask replaces the matching argument with its default value.
  public DeviceInfoModule(TextProvider title, boolean shouldShowManufacturer,
      boolean shouldShowModel, boolean shouldShowResolutionsPx, boolean shouldShowResolutionsDp,
      boolean shouldShowDensity, boolean shouldShowAndroidVersion, boolean isExpandedInitially,
      int mask, DefaultConstructorMarker marker) {
    // Bits run 1, 2, 4 up to 0x80 in parameter order; for example mask 0x81 gives the default
    // title and a collapsed start while the six show flags come from the arguments.
    this(
      (mask & 1) != 0 ? TextFactory.create(DEFAULT_TITLE) : title,
      (mask & 2) != 0 ? DEFAULT_SHOW_MANUFACTURER : shouldShowManufacturer,
      (mask & 4) != 0 ? DEFAULT_SHOW_MODEL : shouldShowModel,
      (mask & 8) != 0 ? DEFAULT_SHOW_RESOLUTIONS_PX : shouldShowResolutionsPx,
      (mask & 0x10) != 0 ? DEFAULT_SHOW_RESOLUTIONS_DP : shouldShowResolutionsDp,
      (mask & 0x20) != 0 ? DEFAULT_SHOW_DENSITY : shouldShowDensity,
      (mask & 0x40) != 0 ? DEFAULT_SHOW_ANDROID_VERSION : shouldShowAndroidVersion,
      (mask & 0x80) != 0 ? DEFAULT_EXPANDED : isExpandedInitially);
  }

  // Each set bit in mask keeps the current value of the matching property.
  public static DeviceInfoModule copy$default(DeviceInfoModule module, TextProvider title,
      boolean shouldShowManufacturer, boolean shouldShowModel, boolean shouldShowResolutionsPx,
      boolean shouldShowResolutionsDp, boolean shouldShowDensity, boolean shouldShowAndroidVersion,
      boolean isExpandedInitially, int mask, Object marker) {
    // For example mask 0xFE keeps every current value except the title, which is taken from the
    // argument; mask 0 uses all arguments and so matches a direct copy call.
    return module.copy(
      (mask & 1) != 0 ? module.title : title,
      (mask & 2) != 0 ? module.shouldShowManufacturer : shouldShowManufacturer,
      (mask & 4) != 0 ? module.shouldShowModel : shouldShowModel,
      (mask & 8) != 0 ? module.shouldShowResolutionsPx : shouldShowResolutionsPx,
      (mask & 0x10) != 0 ? module.shouldShowResolutionsDp : shouldShowResolutionsDp,
      (mask & 0x20) != 0 ? module.shouldShowDensity : shouldShowDensity,
      (mask & 0x40) != 0 ? module.shouldShowAndroidVersion : shouldShowAndroidVersion,
      (mask & 0x80) != 0 ? module.isExpandedInitially : isExpandedInitially);
  }

  public final boolean getShouldShowResolutionsDp() {
    return shouldShowResolutionsDp;
  }

  public final boolean getShouldShowResolutionsPx() {
    return shouldShowResolutionsPx;
  }

  @NotNull
  public final TextProvider getTitle() {
    return title;
  }

  @NotNull
  @Override
  public Module.TypeToken2<DeviceInfoModule> toDataItem() {
    // Delegates to the shared ModuleItem default, passing this instance.
    return ModuleItem.DefaultImpls.typeToken(this);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceInfoModule)) {
      return false;
    }
    DeviceInfoModule that = (DeviceInfoModule) other;
    // Intrinsics.areEqual also handles null; the remaining checks compare the seven flags in
    // declaration order and stop at the first difference.
    if (!Intrinsics.areEqual(title, that.title)) {
      return false;
    } else if (shouldShowManufacturer != that.shouldShowManufacturer) {
      return false;
    } else if (shouldShowModel != that.shouldShowModel) {
      return false;
    } else if (shouldShowResolutionsPx != that.shouldShowResolutionsPx) {
      return false;
    } else if (shouldShowResolutionsDp != that.shouldShowResolutionsDp) {
      return false;
    } else if (shouldShowDensity != that.shouldShowDensity) {
      return false;
    } else if (shouldShowAndroidVersion != that.shouldShowAndroidVersion) {
      return false;
    } else {
      return isExpandedInitially == that.isExpandedInitially;
    }
  }

  @Override
  public boolean isExpandedFlag() {
    return isExpandedInitially;
  }

  @NotNull
  @Override
  public String getId() {
    return id;
  }

  @Override
  public int hashCode() {
    // Starts from the title hash and folds each flag in as 1 or 0 with multiplier 31; int overflow
    // wraps silently.
    int result = title.hashCode();
    // For example a title hash of 1 with the manufacturer flag true gives 31 * 1 + 1 = 32 after
    // this step.
    result = 31 * result + (shouldShowManufacturer ? 1 : 0);
    result = 31 * result + (shouldShowModel ? 1 : 0);
    result = 31 * result + (shouldShowResolutionsPx ? 1 : 0);
    result = 31 * result + (shouldShowResolutionsDp ? 1 : 0);
    result = 31 * result + (shouldShowDensity ? 1 : 0);
    result = 31 * result + (shouldShowAndroidVersion ? 1 : 0);
    result = 31 * result + (isExpandedInitially ? 1 : 0);
    return result;
  }

  @NotNull
  @Override
  public TextProvider resolveTitle(@NotNull Beagle beagle) {
    // The beagle argument is only null-checked; the stored title is returned unchanged.
    Intrinsics.checkNotNullParameter(beagle, "beagle");
    return title;
  }

  @NotNull
  public final TextProvider component1() {
    return title;
  }

  public final boolean component2() {
    return shouldShowManufacturer;
  }

  public final boolean component3() {
    return shouldShowModel;
  }

  public final boolean component4() {
    return shouldShowResolutionsPx;
  }

  public final boolean component5() {
    return shouldShowResolutionsDp;
  }

  public final boolean component6() {
    return shouldShowDensity;
  }

  public final boolean component7() {
    return shouldShowAndroidVersion;
  }

  public final boolean component8() {
    return isExpandedInitially;
  }

  @NotNull
  @Override
  public String toString() {
    return "DeviceInfoModule(title=" + title + ", shouldShowManufacturer=" + shouldShowManufacturer
        + ", shouldShowModel=" + shouldShowModel + ", shouldShowResolutionsPx=" + shouldShowResolutionsPx
        + ", shouldShowResolutionsDp=" + shouldShowResolutionsDp + ", shouldShowDensity=" + shouldShowDensity
        + ", shouldShowAndroidVersion=" + shouldShowAndroidVersion + ", isExpandedInitially="
        + isExpandedInitially + ")";
  }

  @NotNull
  public final DeviceInfoModule copy(@NotNull TextProvider title, boolean shouldShowManufacturer,
      boolean shouldShowModel, boolean shouldShowResolutionsPx, boolean shouldShowResolutionsDp,
      boolean shouldShowDensity, boolean shouldShowAndroidVersion,
      boolean isExpandedInitially) {
    Intrinsics.checkNotNullParameter(title, "title");
    // Goes through the full constructor, so the null check runs again and id is reset to the
    // constant.
    return new DeviceInfoModule(title, shouldShowManufacturer, shouldShowModel,
        shouldShowResolutionsPx, shouldShowResolutionsDp, shouldShowDensity,
        shouldShowAndroidVersion, isExpandedInitially);
  }

  public final boolean getShouldShowAndroidVersion() {
    return shouldShowAndroidVersion;
  }

  public final boolean getShouldShowDensity() {
    return shouldShowDensity;
  }

  public final boolean getShouldShowManufacturer() {
    return shouldShowManufacturer;
  }

  public final boolean getShouldShowModel() {
    return shouldShowModel;
  }

  public static final class Companion {
    /**
     * The marker is not read; this just reaches the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }
}
