/*
 * Holds one button's settings: a text provider, a new-task flag, a text module type, an optional
 * drawable icon, an enabled flag and a press callback. Each construction path ends in the
 * six-argument constructor, which null-checks text, type and callback. The mask constructor and
 * the no-argument constructor first swap in defaults, and copy$default takes kept fields from a
 * source instance before going through copy. Getters and componentN methods return the same
 * fields, and equals and hashCode work on those six fields.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Immutable value object for the app info button; its id is always APP_INFO_BUTTON_ID.
 */
public final class AppInfoButtonModule implements Module<AppInfoButtonModule> {
    /**
     * Public so callers can match this module by id; getId returns it for every instance.
     */
    @NotNull
    public static final String APP_INFO_BUTTON_ID = "appInfoButton";
    /**
     * Read only when mask bit 1 is set, and then wrapped by TextFactory.fromString before it
     * becomes the text provider.
     */
    @NotNull
    private static final String DEFAULT_TEXT = "Show app info";
    /**
     * These defaults fill in any argument whose bit is set in the mask of the synthetic
     * constructor.
     */
    private static final boolean DEFAULT_OPEN_IN_NEW_TASK = false;
    @Nullable
    private static final Integer DEFAULT_ICON = null;
    private static final boolean DEFAULT_ENABLED = true;
    @NotNull
    private static final TextModule.TextModuleType DEFAULT_TYPE = TextModule.TextModuleType.BUTTON;
    /**
     * A single shared object, so two instances built with the default callback hold the same
     * reference and compare equal on that field.
     */
    @NotNull
    private static final Function0<Unit> DEFAULT_ON_BUTTON_PRESSED = ButtonPressAction.INSTANCE;
    @NotNull
    private final String id;
    @NotNull
    private final TextProvider text;
    private final boolean shouldOpenInNewTask;
    @NotNull
    private final TextModule.TextModuleType type;
    @Nullable
    private final Integer icon;
    private final boolean enabled;
    @NotNull
    private final Function0<Unit> onButtonPressed;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Text, type and callback must be non-null; icon may be null, meaning no drawable.
     */
    public AppInfoButtonModule(@NotNull TextProvider textProvider, boolean z, @NotNull TextModule.TextModuleType textModuleType, @Nullable @DrawableRes Integer num, boolean z2, @NotNull Function0<Unit> function0) {
        // These checks run before any field is set, so a null text, type or callback throws before
        // a half-filled object exists, and the thrown error names the parameter.
        Intrinsics.checkNotNullParameter(textProvider, "text");
        Intrinsics.checkNotNullParameter(textModuleType, "type");
        Intrinsics.checkNotNullParameter(function0, "onButtonPressed");
        this.text = textProvider;
        this.shouldOpenInNewTask = z;
        this.type = textModuleType;
        this.icon = num;
        this.enabled = z2;
        this.onButtonPressed = function0;
        // The id is fixed regardless of arguments, so every instance shares one id.
        this.id = APP_INFO_BUTTON_ID;
    }

    /**
     * Bit 1 is text, 2 is new-task, 4 is type, 8 is icon, 16 is enabled and 32 is the callback; a
     * set bit replaces that argument with its default.
     */
    public AppInfoButtonModule(TextProvider textProvider, boolean z, TextModule.TextModuleType textModuleType, Integer num, boolean z2, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 9 sets bits 1 and 8, so the text comes from DEFAULT_TEXT and the icon is
        // null, while new-task, type, enabled and callback are taken as passed; a passed value
        // whose bit is set is ignored.
        this((i & 1) != 0 ? TextFactory.fromString(DEFAULT_TEXT) : textProvider, (i & 2) != 0 ? DEFAULT_OPEN_IN_NEW_TASK : z, (i & 4) != 0 ? DEFAULT_TYPE : textModuleType, (i & 8) != 0 ? DEFAULT_ICON : num, (i & 16) != 0 ? DEFAULT_ENABLED : z2, (i & 32) != 0 ? DEFAULT_ON_BUTTON_PRESSED : function0);
    }

    @Override
    @NotNull
    public Module.Key<AppInfoButtonModule> getKey() {
        // The key comes from the interface's default implementation, not from any field of this
        // class.
        return Module.DefaultImpls.getKey(this);
    }

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    @NotNull
    public final TextProvider getTextValue() {
        return this.text;
    }

    /**
     * Reports shouldOpenInNewTask; there is no setter, so the value is fixed at construction.
     */
    public final boolean hasOpenInNewTask() {
        return this.shouldOpenInNewTask;
    }

    @NotNull
    public final TextModule.TextModuleType getTypeValue() {
        return this.type;
    }

    @Nullable
    public final Integer getIconRes() {
        return this.icon;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final Function0<Unit> getPressCallback() {
        return this.onButtonPressed;
    }

    /**
     * componentN methods return the fields in constructor order, one to six, giving the same
     * values as the named getters.
     */
    @NotNull
    public final TextProvider component1() {
        return this.text;
    }

    public final boolean component2() {
        return this.shouldOpenInNewTask;
    }

    @NotNull
    public final TextModule.TextModuleType component3() {
        return this.type;
    }

    @Nullable
    public final Integer component4() {
        return this.icon;
    }

    public final boolean component5() {
        return this.enabled;
    }

    @NotNull
    public final Function0<Unit> component6() {
        return this.onButtonPressed;
    }

    @NotNull
    public final AppInfoButtonModule copy(@NotNull TextProvider textProvider, boolean z, @NotNull TextModule.TextModuleType textModuleType, @Nullable @DrawableRes Integer num, boolean z2, @NotNull Function0<Unit> function0) {
        // These checks repeat those in the constructor, so a null argument fails here first; copy
        // always builds a new instance and never returns this, even when every argument matches.
        Intrinsics.checkNotNullParameter(textProvider, "text");
        Intrinsics.checkNotNullParameter(textModuleType, "type");
        Intrinsics.checkNotNullParameter(function0, "onButtonPressed");
        return new AppInfoButtonModule(textProvider, z, textModuleType, num, z2, function0);
    }

    /**
     * The same bit layout as the constructor mask selects which fields are kept from the source
     * instance.
     */
    public static AppInfoButtonModule copy$default(AppInfoButtonModule appInfoButtonModule, TextProvider textProvider, boolean z, TextModule.TextModuleType textModuleType, Integer num, boolean z2, Function0 function0, int i, Object obj) {
        // Example: mask 16 keeps only enabled from the source; all other fields come from the
        // passed arguments.
        if ((i & 1) != 0) {
            textProvider = appInfoButtonModule.text;
        }
        if ((i & 2) != 0) {
            z = appInfoButtonModule.shouldOpenInNewTask;
        }
        if ((i & 4) != 0) {
            textModuleType = appInfoButtonModule.type;
        }
        if ((i & 8) != 0) {
            num = appInfoButtonModule.icon;
        }
        if ((i & 16) != 0) {
            z2 = appInfoButtonModule.enabled;
        }
        if ((i & 32) != 0) {
            function0 = appInfoButtonModule.onButtonPressed;
        }
        return appInfoButtonModule.copy(textProvider, z, textModuleType, num, z2, function0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints enabled under the label isEnabled and leaves out the id.
        return "AppInfoButtonModule(text=" + this.text + ", shouldOpenInNewTask=" + this.shouldOpenInNewTask + ", type=" + this.type + ", icon=" + this.icon + ", isEnabled=" + this.enabled + ", onButtonPressed=" + this.onButtonPressed + ")";
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with factor 31; a null icon contributes 0.
        return (((((((((this.text.hashCode() * 31) + (this.shouldOpenInNewTask ? 1 : 0)) * 31) + this.type.hashCode()) * 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31) + (this.enabled ? 1 : 0)) * 31) + this.onButtonPressed.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof AppInfoButtonModule)) {
            return false;
        }
        // Type is compared by reference with !=, while text, icon and callback go through
        // Intrinsics.areEqual, so two null icons count as equal.
        AppInfoButtonModule appInfoButtonModule = (AppInfoButtonModule) obj;
        // The id is not compared because it is the same for every instance.
        if (!Intrinsics.areEqual(this.text, appInfoButtonModule.text) || this.shouldOpenInNewTask != appInfoButtonModule.shouldOpenInNewTask || this.type != appInfoButtonModule.type || !Intrinsics.areEqual(this.icon, appInfoButtonModule.icon) || this.enabled != appInfoButtonModule.enabled || !Intrinsics.areEqual(this.onButtonPressed, appInfoButtonModule.onButtonPressed)) {
            return false;
        }
        return true;
    }

    /**
     * Mask 63 sets all six bits, so every field takes its default.
     */
    public AppInfoButtonModule() {
        // The result matches one built with all defaults: text from DEFAULT_TEXT, no new task,
        // BUTTON type, no icon, enabled, and the ButtonPressAction callback.
        this((TextProvider) null, false, (TextModule.TextModuleType) null, (Integer) null, false, (Function0) null, 63, (DefaultConstructorMarker) null);
    }

    /**
     * Has no members; its only instance is the static Companion field, created once when the class
     * loads.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the static field initializer calls it with
         * null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
