/*
 * Immutable settings for a screenshot button: label text, text type, optional drawable icon,
 * enabled flag and press action, plus the fixed id "screenshotButton". Defaults come from the
 * mask-driven constructor, and changed copies come from copyWithDefaults and copy. Equality and
 * hashing cover the five settings but not the id, which is the same for every instance. The static
 * block sets DEFAULT_TYPE to NORMAL and DEFAULT_ON_PRESSED to DefaultPressAction.INSTANCE before
 * any constructor can read them.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScreenshotButtonModule implements Module<ScreenshotButtonModule> {
    @NotNull
    public static final String SCREENSHOT_BUTTON_ID = "screenshotButton";
    @NotNull
    private static final String DEFAULT_TEXT = "Take a screenshot";
    @Nullable
    private static final Integer DEFAULT_ICON = null;
    private static final boolean DEFAULT_ENABLED = true;
    @NotNull
    public static final ScreenshotButtonModule.Companion Default = new ScreenshotButtonModule.Companion(null);
    @NotNull
    private static final TextModule.TextModuleType DEFAULT_TYPE;
    @NotNull
    private static final Function0<Unit> DEFAULT_ON_PRESSED;
    @NotNull
    private final TextProvider text;
    @NotNull
    private final TextModule.TextModuleType type;
    @Nullable
    private final Integer icon;
    private final boolean enabled;
    @NotNull
    private final Function0<Unit> onButtonPressed;
    /**
     * Every constructor path ends in the checking constructor, which assigns the same literal id.
     */
    @NotNull
    private final String id;

    public ScreenshotButtonModule() {
        // Mask 31 is 1+2+4+8+16, so every argument is replaced by its default and the nulls never
        // reach the null checks of the main constructor.
        this(null, null, null, false, null, 31, null);
    }

    public ScreenshotButtonModule(@NotNull TextProvider text, @NotNull TextModule.TextModuleType type, @Nullable @DrawableRes Integer icon, boolean enabled, @NotNull Function0<Unit> onButtonPressed) {
        // These run before any field is set, so a null text, type or action fails with an
        // exception naming the parameter.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onButtonPressed, "onButtonPressed");
        this.text = text;
        this.type = type;
        this.icon = icon;
        this.enabled = enabled;
        this.onButtonPressed = onButtonPressed;
        this.id = "screenshotButton";
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ScreenshotButtonModule(TextProvider text, TextModule.TextModuleType type, Integer icon, boolean enabled, Function0 onButtonPressed, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so text becomes a new TextFactory.of("Take a
        // screenshot") and icon becomes null, while type, enabled and action come from the
        // arguments. The text is built on each call instead of being read from DEFAULT_TEXT.
        this((mask & 1) != 0 ? TextFactory.of("Take a screenshot") : text,
                (mask & 2) != 0 ? DEFAULT_TYPE : type,
                (mask & 4) != 0 ? DEFAULT_ICON : icon,
                (mask & 8) != 0 ? true : enabled,
                (mask & 16) != 0 ? DEFAULT_ON_PRESSED : onButtonPressed);
    }

    /**
     * Here a set bit keeps the module's current value instead of a default. For example, mask 8
     * alone uses every given argument except enabled, which is taken from module. The marker
     * argument is ignored.
     */
    public static ScreenshotButtonModule copyWithDefaults(ScreenshotButtonModule module, TextProvider text, TextModule.TextModuleType type, Integer icon, boolean enabled, Function0 onButtonPressed, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = module.text;
        }

        if ((mask & 2) != 0) {
            type = module.type;
        }

        if ((mask & 4) != 0) {
            icon = module.icon;
        }

        if ((mask & 8) != 0) {
            enabled = module.enabled;
        }

        if ((mask & 16) != 0) {
            onButtonPressed = module.onButtonPressed;
        }

        return module.copy(text, type, icon, enabled, onButtonPressed);
    }

    @Override
    @NotNull
    public Module.TypeToken2<ScreenshotButtonModule> getStateKey() {
        return Module.TypeTokens.create(this);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenshotButtonModule)) {
            return false;
        }
        ScreenshotButtonModule module = (ScreenshotButtonModule) other;
        if (!Intrinsics.areEqual(this.text, module.text)) {
            return false;
        }
        if (this.type != module.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, module.icon)) {
            return false;
        }
        if (this.enabled != module.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onButtonPressed, module.onButtonPressed)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Combines the five fields that equals uses with the multiplier 31; a null icon
        // contributes 0, and enabled contributes 1 when true and 0 when false, so equal modules
        // hash alike.
        int result = (this.text.hashCode() * 31 + this.type.hashCode()) * 31;
        Integer icon = this.icon;
        int withIcon = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        int enabled = this.enabled ? 1 : 0;
        return (withIcon + (enabled != 0 ? 1 : enabled)) * 31 + this.onButtonPressed.hashCode();
    }

    /**
     * isEnabled and getEnabled read the same field, and component1, 2, 3 and 5 return text, type,
     * icon and action in constructor order.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final TextProvider component1() {
        return this.text;
    }

    @NotNull
    public final TextModule.TextModuleType component2() {
        return this.type;
    }

    @Nullable
    public final Integer component3() {
        return this.icon;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @NotNull
    public final Function0<Unit> component5() {
        return this.onButtonPressed;
    }

    @NotNull
    public final ScreenshotButtonModule copy(@NotNull TextProvider text, @NotNull TextModule.TextModuleType type, @Nullable @DrawableRes Integer icon, boolean enabled, @NotNull Function0<Unit> onButtonPressed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onButtonPressed, "onButtonPressed");
        // Always builds a new instance; the id is not a parameter because the constructor fixes
        // it.
        return new ScreenshotButtonModule(text, type, icon, enabled, onButtonPressed);
    }

    @Nullable
    public final Integer getIconId() {
        return this.icon;
    }

    @Override
    @NotNull
    public String toString() {
        return "ScreenshotButtonModule(text=" + this.text + ", type=" + this.type + ", icon=" + this.icon
                + ", isEnabled=" + this.enabled + ", onButtonPressed=" + this.onButtonPressed + ")";
    }

    @NotNull
    public final Function0<Unit> getOnPressedAction() {
        return this.onButtonPressed;
    }

    @NotNull
    public final TextProvider getText() {
        return this.text;
    }

    @NotNull
    public final TextModule.TextModuleType getType() {
        return this.type;
    }

    static {
        // The mask constructor reads these defaults, and the no-argument constructor relies on it.
        DEFAULT_TYPE = TextModule.TextModuleType.NORMAL;
        DEFAULT_ON_PRESSED = DefaultPressAction.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
