/*
 * Immutable value describing a gallery button: text, display type, optional drawable icon, enabled
 * flag and a press callback, plus an id fixed to "galleryButton". The mask constructor builds a
 * module from defaults for any chosen arguments, and copyWithDefaults$default does the same from
 * an existing module before calling copy, which always makes a new instance. equals, hashCode and
 * toString cover the five stored values but not the id. Several pairs of accessors return the same
 * field under different names.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class GalleryButtonModule implements Module<GalleryButtonModule> {

    @NotNull
    public static final String DEFAULT_ID = "galleryButton";
    @NotNull
    private static final String DEFAULT_TEXT = "Open the gallery";
    @Nullable
    private static final Integer DEFAULT_ICON = null;
    private static final boolean DEFAULT_ENABLED = true;
    @NotNull
    public static final GalleryButtonModule.Companion Companion = new GalleryButtonModule.Companion((DefaultConstructorMarker)null);
    @NotNull
    private static final TextModule.Type DEFAULT_TYPE;
    @NotNull
    private static final Function0<Unit> DEFAULT_ON_PRESSED;
    @NotNull
    private final TextProvider text;
    @NotNull
    private final TextModule.Type type;
    @Nullable
    private final Integer icon;
    private final boolean enabled;
    @NotNull
    private final Function0<Unit> onButtonPressed;
    /**
     * Not a constructor argument; every instance holds the same value as DEFAULT_ID.
     */
    @NotNull
    private final String id;

    public GalleryButtonModule() {
        // Mask 31 sets all five bits, so every placeholder argument is replaced: new text "Open
        // the gallery", type NORMAL, no icon, enabled true and the DefaultOnPressedAction
        // instance.
        this(null, null, null, false, null, 31, null);
    }

    public GalleryButtonModule(@NotNull TextProvider text, @NotNull TextModule.Type type, @Nullable @DrawableRes Integer icon, boolean enabled, @NotNull Function0<Unit> onButtonPressed) {
        // Null checks run before any field is assigned, so a null text, type or callback never
        // yields a half-built module.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onButtonPressed, "onButtonPressed");
        this.text = text;
        this.type = type;
        this.icon = icon;
        this.enabled = enabled;
        this.onButtonPressed = onButtonPressed;
        this.id = "galleryButton";
    }

    // Each set bit in mask replaces the matching argument with its default value
    public GalleryButtonModule(TextProvider text, TextModule.Type type, Integer icon, boolean enabled, Function0 onButtonPressed, int mask, DefaultConstructorMarker marker) {
        // Example: mask 9 (bits 1 and 8) uses a fresh default text and enabled true while type,
        // icon and callback come from the arguments. The text default is built by a new
        // TextFactory.create call each time, and the callback default is
        // DefaultOnPressedAction.INSTANCE rather than the DEFAULT_ON_PRESSED field.
        this((mask & 1) != 0 ? TextFactory.create("Open the gallery") : text,
                (mask & 2) != 0 ? DEFAULT_TYPE : type,
                (mask & 4) != 0 ? DEFAULT_ICON : icon,
                (mask & 8) != 0 ? true : enabled,
                (mask & 16) != 0 ? (Function0)DefaultOnPressedAction.INSTANCE : onButtonPressed);
    }

    /**
     * Each set bit takes that value from module instead of the argument; mask 0 uses every
     * argument, and the last parameter is ignored. Example: mask 6 keeps the module's type and
     * icon. An argument left unmasked as null where copy requires a value is rejected by copy's
     * checks.
     */
    public static GalleryButtonModule copyWithDefaults$default(GalleryButtonModule module, TextProvider text, TextModule.Type type, Integer icon, boolean enabled, Function0 onButtonPressed, int mask, Object unused) {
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
    public Module.Key<GalleryButtonModule> getKey() {
        // Delegates to the interface's shared default implementation.
        return Module.DefaultImpls.getKey(this);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity short-cuts the field checks; otherwise fields are compared in declaration
        // order, stopping at the first difference, with type compared by reference and the rest
        // through null-tolerant equality.
        if (this == other) {
            return true;
        } else if (!(other instanceof GalleryButtonModule)) {
            return false;
        } else {
            GalleryButtonModule that = (GalleryButtonModule)other;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, that.icon)) {
                return false;
            } else if (this.enabled != that.enabled) {
                return false;
            } else {
                return Intrinsics.areEqual(this.onButtonPressed, that.onButtonPressed);
            }
        }
    }

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in the order equals compares them, so equal
        // modules hash alike. Example: with no icon and enabled true, the result is
        // (((textHash*31+typeHash)*31+0)*31+1)*31+callbackHash.
        int result = (this.text.hashCode() * 31 + this.type.hashCode()) * 31;
        Integer iconValue = this.icon;
        int iconHash = iconValue != null ? iconValue.hashCode() : 0;
        int enabledValue = this.enabled ? 1 : 0;
        int enabledHash;
        int combined;
        if (enabledValue != 0) {
            enabledHash = 1;
        } else {
            enabledHash = enabledValue;
        }

        combined = result + iconHash;
        return (combined * 31 + enabledHash) * 31 + this.onButtonPressed.hashCode();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final TextProvider getText() {
        return this.text;
    }

    @NotNull
    public final TextModule.Type getType() {
        return this.type;
    }

    @Nullable
    public final Integer getIcon() {
        return this.icon;
    }

    /**
     * Reads the same field as isEnabled.
     */
    public final boolean isEnabledState() {
        return this.enabled;
    }

    @NotNull
    public final Function0<Unit> getOnButtonPressed() {
        return this.onButtonPressed;
    }

    @NotNull
    public final GalleryButtonModule copy(@NotNull TextProvider text, @NotNull TextModule.Type type, @Nullable @DrawableRes Integer icon, boolean enabled, @NotNull Function0<Unit> onButtonPressed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onButtonPressed, "onButtonPressed");
        return new GalleryButtonModule(text, type, icon, enabled, onButtonPressed);
    }

    @Nullable
    public final Integer getIconRes() {
        return this.icon;
    }

    @Override
    @NotNull
    public String toString() {
        TextProvider textValue = this.text;
        TextModule.Type typeValue = this.type;
        Integer iconValue = this.icon;
        boolean enabledValue = this.enabled;
        Function0 pressedValue = this.onButtonPressed;
        // The id is not included.
        return "GalleryButtonModule(text=" + textValue + ", type=" + typeValue + ", icon=" + iconValue + ", isEnabled=" + enabledValue + ", onButtonPressed=" + pressedValue + ")";
    }

    @NotNull
    public final Function0<Unit> getOnPressedAction() {
        return this.onButtonPressed;
    }

    @NotNull
    public final TextProvider getTitle() {
        return this.text;
    }

    @NotNull
    public final TextModule.Type getButtonType() {
        return this.type;
    }

    static {
        DEFAULT_TYPE = TextModule.Type.NORMAL;
        // Module defaults for text and enabled are not read from these fields; the mask
        // constructor uses literals with the same values.
        DEFAULT_ON_PRESSED = (Function0)PlaceholderAction.INSTANCE;
    }

    public static final class Companion {
        /**
         * Forwards to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
