/*
 * Holds an immutable screen-recording button in the shape of a Kotlin data class: its label text,
 * text type, optional drawable icon, enabled flag and press callback. The no-argument and
 * bit-masked constructors fill omitted values from the static defaults. copy and
 * copyWithDefaults$default produce changed instances and leave the receiver untouched. equals,
 * hashCode and toString cover the five values but not id, which is ID for every instance.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenRecordingButtonModule implements Module<ScreenRecordingButtonModule> {

    @NotNull
    public static final String ID = "screenRecordingButton";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final TextProvider text;

    @NotNull
    private final TextModule.TextModuleType type;

    @Nullable
    private final Integer icon;

    private final boolean enabled;

    @NotNull
    private final Function0<Unit> onButtonPressed;


    @NotNull
    private final String id;

    @NotNull
    @Override
    public Module.TypeToken2<ScreenRecordingButtonModule> getDiffer() {
        // Asks Module.Factory.create for a differ built from this instance on each call; nothing
        // is cached.
        return Module.Factory.create(this);
    }

    public ScreenRecordingButtonModule() {
        // Mask 31 sets bits 1, 2, 4, 8 and 16, so every argument takes its default: DEFAULT_TEXT,
        // NORMAL, no icon, enabled, and the callback that does nothing.
        this(null, null, null, false, null, 31, null);
    }

    @NotNull
    private static final String DEFAULT_TEXT = "Record a video";
    @NotNull
    private static final TextModule.TextModuleType DEFAULT_TYPE = TextModule.TextModuleType.NORMAL;
    @Nullable
    private static final Integer DEFAULT_ICON = null;
    /**
     * The masked constructor writes the literal true instead of reading this field, so changing it
     * alone does not change the default.
     */
    private static final boolean DEFAULT_ENABLED = true;
    @NotNull
    private static final Function0<Unit> DEFAULT_ON_BUTTON_PRESSED = DefaultOnButtonPressed.INSTANCE;

    public ScreenRecordingButtonModule(@NotNull TextProvider text, @NotNull TextModule.TextModuleType type, @Nullable @DrawableRes Integer icon, boolean isEnabled, @NotNull Function0<Unit> onButtonPressed) {
        Intrinsics.p(text, "text");
        Intrinsics.p(type, "type");
        Intrinsics.p(onButtonPressed, "onButtonPressed");
        this.text = text;
        this.type = type;
        this.icon = icon;
        this.enabled = isEnabled;
        this.onButtonPressed = onButtonPressed;
        this.id = ID;
    }

    @NotNull
    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Compares the five constructor values in declaration order and returns at the first
     * difference; id is skipped since it never differs.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenRecordingButtonModule)) {
            return false;
        }
        ScreenRecordingButtonModule other = (ScreenRecordingButtonModule) o;
        if (!Intrinsics.g(this.text, other.text)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.g(this.icon, other.icon)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.g(this.onButtonPressed, other.onButtonPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds text, type, icon (0 when null), enabled (1 or 0) and callback with multiplier 31,
        // matching the fields equals compares; int overflow just wraps. Example: text hash 2, type
        // hash 3, no icon, enabled, callback hash 5 gives 65*31 = 2015, then 62465, then 62466*31
        // + 5 = 1936451.
        int result = (this.text.hashCode() * 31 + this.type.hashCode()) * 31;
        Integer icon = this.icon;
        int withIcon = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        int enabled = this.enabled ? 1 : 0;
        return (withIcon + (enabled != 0 ? 1 : enabled)) * 31 + this.onButtonPressed.hashCode();
    }

    public ScreenRecordingButtonModule(

            TextProvider text, TextModule.TextModuleType type, Integer icon, boolean isEnabled, Function0 onButtonPressed, int n, DefaultConstructorMarker marker) {
        // Each set bit in n marks an omitted argument. For example, n = 5 (1 + 4) takes the
        // default text and icon but keeps the caller's type, enabled flag and callback; marker is
        // never read.
        this((n & 0x1) != 0 ? TextFactory.create(DEFAULT_TEXT) : text,
                (n & 2) != 0 ? DEFAULT_TYPE : type,
                (n & 4) != 0 ? DEFAULT_ICON : icon,
                (n & 8) != 0 ? true : isEnabled,
                (n & 16) != 0 ? DEFAULT_ON_BUTTON_PRESSED : onButtonPressed);
    }

    /**
     * The Kotlin default-argument form of copy: each set mask bit swaps that argument for the
     * module's current value. For example, mask 30 (2+4+8+16) keeps type, icon, enabled and
     * callback, and replaces only the text.
     */
    public static ScreenRecordingButtonModule copyWithDefaults$default(ScreenRecordingButtonModule module, TextProvider text, TextModule.TextModuleType type, Integer icon, boolean isEnabled, Function0 onButtonPressed, int mask, Object marker) {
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
            isEnabled = module.enabled;
        }

        if ((mask & 16) != 0) {
            onButtonPressed = module.onButtonPressed;
        }

        return module.copy(text, type, icon, isEnabled, onButtonPressed);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The componentN getters return the constructor values in parameter order, which Kotlin
     * destructuring relies on.
     */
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

    public final boolean component4() {
        return this.enabled;
    }

    @NotNull
    public final Function0<Unit> component5() {
        return this.onButtonPressed;
    }

    @NotNull
    public final ScreenRecordingButtonModule copy(@NotNull TextProvider text, @NotNull TextModule.TextModuleType type, @Nullable @DrawableRes Integer icon, boolean isEnabled, @NotNull Function0<Unit> onButtonPressed) {
        Intrinsics.p(text, "text");
        Intrinsics.p(type, "type");
        Intrinsics.p(onButtonPressed, "onButtonPressed");
        return new ScreenRecordingButtonModule(text, type, icon, isEnabled, onButtonPressed);
    }

    @Nullable
    public final Integer getIcon() {
        return this.icon;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the flag under its parameter name isEnabled rather than the field name, and
        // leaves out id.
        return "ScreenRecordingButtonModule(text=" + this.text + ", type=" + this.type + ", icon=" + this.icon
                + ", isEnabled=" + this.enabled + ", onButtonPressed=" + this.onButtonPressed + ")";
    }

    @NotNull
    public final Function0<Unit> getOnButtonPressed() {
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

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
