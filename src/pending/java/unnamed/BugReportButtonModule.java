/*
 * Holds, in final fields, the settings for a bug-report button: label text, text type, an optional
 * drawable icon, an enabled flag and a click handler, with the id fixed to "bugReportButton". The
 * synthetic constructor that takes a bitmask fills in defaults. The no-argument constructor sets
 * all five mask bits, so every field takes its default. copy and copyOf build altered copies.
 * equals, hashCode and toString cover the five configurable fields but not id, which is the same
 * for every instance. Several getters are aliases that return the same field.
 */
package unnamed;

import androidx.annotation.DrawableRes;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BugReportButtonModule implements Module<BugReportButtonModule> {

  @NotNull
  public static final Companion Companion = new Companion(null);

  @NotNull
  public static final String BUG_REPORT_BUTTON_ID = "bugReportButton";

  @NotNull
  private static final String DEFAULT_TEXT = "Report a bug";
  @NotNull
  private static final List<String> EMPTY_LIST = CollectionHelpers.listOf(null);
  @NotNull
  private static final TextModule.TextModuleType DEFAULT_TYPE = TextModule.TextModuleType.NORMAL;
  private static final boolean DEFAULT_ENABLED = true;
  private static final boolean DEFAULT_VISIBLE = true;
  private static final boolean DEFAULT_CLICKABLE = true;
  @Nullable
  private static final Integer DEFAULT_ICON = null;
  private static final boolean DEFAULT_ICON_VISIBLE = true;
  @NotNull
  private static final Function0<Unit> DEFAULT_ON_CLICK = NoOpHandler.INSTANCE;

  @NotNull
  private final TextProvider text;
  @NotNull
  private final TextModule.TextModuleType type;
  /**
   * The resource identifier of the icon to display.
   */
  @DrawableRes
  @Nullable
  private final Integer icon;
  private final boolean enabled;
  @NotNull
  private final Function0<Unit> onButtonPressed;
  @NotNull
  private final String id;

  @NotNull
  public final BugReportButtonModule copy(@NotNull TextProvider text, @NotNull TextModule.TextModuleType type,
      @DrawableRes @Nullable Integer icon, boolean enabled,
      @NotNull Function0<Unit> onButtonPressed) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(onButtonPressed, "onButtonPressed");
    // This goes through the public constructor, so id is set to BUG_REPORT_BUTTON_ID like on any
    // new instance; icon is the only argument without a null check.
    return new BugReportButtonModule(text, type, icon, enabled, onButtonPressed);
  }


  @DrawableRes
  @Nullable
  public final Integer getIconRes() {
    return icon;
  }

  @Override
  @NotNull
  public java.lang.String toString() {
    return "BugReportButtonModule(text=" + text
        + ", type=" + type + ", icon=" + icon + ", isEnabled=" + enabled + ", onButtonPressed="
        + onButtonPressed + ")";
  }

  @NotNull
  public final Function0<Unit> getOnButtonPressed() {
    return onButtonPressed;
  }

  @NotNull
  public final TextProvider getButtonText() {
    return text;
  }

  @NotNull
  public final TextModule.TextModuleType getButtonType() {
    return type;
  }

  public BugReportButtonModule() {
    // Mask 31 is binary 11111 and selects the default for all five parameters: text "Report a
    // bug", type NORMAL, no icon, enabled true and the NoOpAction handler.
    this(null, null, null, false, null, 31, null);
  }

  @Override
  public boolean equals(@Nullable java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj instanceof BugReportButtonModule) != true) {
      return false;
    }
    BugReportButtonModule bugReportButtonModule = ((BugReportButtonModule)obj);
    // Fields are compared in declaration order; type is compared with != by reference, while the
    // other fields go through Intrinsics.areEqual.
    if (Intrinsics.areEqual(text, bugReportButtonModule.text) != true) {
      return false;
    }
    if (type != bugReportButtonModule.type) {
      return false;
    }
    if (Intrinsics.areEqual(icon, bugReportButtonModule.icon) != true) {
      return false;
    }
    if (enabled != bugReportButtonModule.enabled) {
      return false;
    }
    if (Intrinsics.areEqual(onButtonPressed, bugReportButtonModule.onButtonPressed) != true) {
      return false;
    }
    return true;
  }

  @NotNull
  @Override
  public Module.TypeToken<BugReportButtonModule> getTypeToken() {
    return Module.DefaultImpls.getTypeToken(this);
  }

  public static BugReportButtonModule copyOf(BugReportButtonModule bugReportButtonModule,
      TextProvider textProvider, TextModule.TextModuleType textModuleType, Integer integer, boolean enabled,
      Function0 function0, int i, Object object) {
    // A set bit in i keeps the current field, and a clear bit takes the passed argument; bits 1,
    // 2, 4, 8 and 0x10 map to text, type, icon, enabled and handler. For example, i = 0x1B
    // (1+2+8+0x10) keeps everything except icon, so only integer is used. The trailing object
    // argument is ignored.
    return bugReportButtonModule.copy((i & 1) != 0 ? bugReportButtonModule.text : textProvider,
        (i & 2) != 0 ? bugReportButtonModule.type : textModuleType,
        (i & 4) != 0 ? bugReportButtonModule.icon : integer,
        (i & 8) != 0 ? bugReportButtonModule.enabled : enabled,
        (i & 0x10) != 0 ? bugReportButtonModule.onButtonPressed : function0);
  }

  @Override
  @NotNull
  public java.lang.String getId() {
    return id;
  }

  public BugReportButtonModule(@NotNull TextProvider textProvider,
      @NotNull TextModule.TextModuleType textModuleType, @DrawableRes @Nullable Integer integer, boolean enabled,
      @NotNull Function0<Unit> function0) {
    text = textProvider;
    type = textModuleType;
    icon = integer;
    this.enabled = enabled;
    onButtonPressed = function0;
    // id is not a parameter, so every instance reports the same id regardless of its other fields.
    id = BUG_REPORT_BUTTON_ID;
  }

  public BugReportButtonModule(TextProvider textProvider, TextModule.TextModuleType textModuleType,
      Integer integer, boolean enabled, Function0 function0, int i, DefaultConstructorMarker marker) {
    // Here a set bit means "use the default": with i = 0x08 only enabled becomes true, and the
    // other four arguments are used as passed.
    this((i & 1) != 0 ? TextProviders.of("Report a bug") : textProvider,
        (i & 2) != 0 ? DEFAULT_TYPE : textModuleType,
        (i & 4) != 0 ? DEFAULT_ICON : integer,
        (i & 8) != 0 ? true : enabled,
        (i & 0x10) != 0 ? NoOpAction.INSTANCE : function0);
  }

  @Override
  public int hashCode() {
    // A 31-multiplier fold over the same five fields that equals checks, so equal instances hash
    // alike; a null icon counts as 0, and enabled counts as 1 or 0. Overflow wraps silently under
    // int arithmetic.
    return ((((text.hashCode() * 31) + type.hashCode()) * 31 + (icon == null ? 0 : icon.hashCode())) * 31
        + (enabled ? 1 : 0)) * 31 + onButtonPressed.hashCode();
  }

  public final boolean isEnabled() {
    return enabled;
  }

  @NotNull
  public final TextProvider getText() {
    return text;
  }

  @NotNull
  public final TextModule.TextModuleType getType() {
    return type;
  }

  @DrawableRes
  @Nullable
  public final Integer getIcon() {
    return icon;
  }

  public final boolean isButtonEnabled() {
    return enabled;
  }

  @NotNull
  public final Function0<Unit> getOnClick() {
    return onButtonPressed;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

  }
}
