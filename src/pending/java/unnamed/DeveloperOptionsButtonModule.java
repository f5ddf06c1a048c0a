/*
 * Holds the immutable settings of a developer-options button: text, new-task flag, module type,
 * optional drawable icon, enabled flag and press action. Its id is always
 * "developerOptionsButton". Missing constructor arguments are filled from static defaults through
 * a bitmask constructor. copy$default uses the same bit layout but keeps the current instance's
 * values. equals and hashCode cover the six settings and leave out the constant id, and several
 * accessor pairs return the same field.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeveloperOptionsButtonModule implements Module<DeveloperOptionsButtonModule> {

    @NotNull
    private static final String defaultText = "Developer options";
    private static final boolean defaultShouldOpenInNewTask = false;

    @Nullable
    private static final Integer defaultIcon = null;
    private static final boolean defaultEnabled = true;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String developerOptionsButtonId = "developerOptionsButton";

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
    private static final TextModule.TextModuleType defaultType = TextModule.TextModuleType.BUTTON;

    @NotNull
    private static final Function0<Unit> defaultOnButtonPressed = DefaultOnButtonPressed.INSTANCE;

    public DeveloperOptionsButtonModule() {
        // Mask 63 is 1|2|4|8|16|32, so all six arguments take their defaults: text from
        // TextFactory.of("Developer options"), no new task, BUTTON type, no icon, enabled, and
        // DefaultOnButtonPressed.INSTANCE as the action.
        this(null, false, null, null, false, null, 63, null);
    }

    public DeveloperOptionsButtonModule(@NotNull TextProvider text, boolean shouldOpenInNewTask, @NotNull TextModule.TextModuleType type, @Nullable @DrawableRes Integer icon, boolean enabled, @NotNull Function0<Unit> onButtonPressed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onButtonPressed, "onButtonPressed");
        this.text = text;
        this.shouldOpenInNewTask = shouldOpenInNewTask;
        this.type = type;
        this.icon = icon;
        this.enabled = enabled;
        this.onButtonPressed = onButtonPressed;
        // The id does not depend on any argument, so every instance shares it.
        this.id = "developerOptionsButton";
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public /* synthetic */ DeveloperOptionsButtonModule(TextProvider textProvider, boolean z, TextModule.TextModuleType textModuleType, Integer num, boolean z2, Function0 function0, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 5 sets bits 1 and 4, so text and type fall back to their defaults
        // while the other four values come from the arguments.
        this((i & 1) != 0 ? TextFactory.of(defaultText) : textProvider, (i & 2) != 0 ? defaultShouldOpenInNewTask : z, (i & 4) != 0 ? defaultType : textModuleType, (i & 8) != 0 ? defaultIcon : num, (i & 16) != 0 ? defaultEnabled : z2, (i & 32) != 0 ? defaultOnButtonPressed : function0);
    }

    /**
     * A set bit keeps this instance's field instead of the passed argument. For example, mask 62
     * keeps everything except text, so only the text is replaced. The trailing obj parameter is
     * not read.
     */
    public static /* synthetic */ DeveloperOptionsButtonModule copy$default(DeveloperOptionsButtonModule developerOptionsButtonModule, TextProvider textProvider, boolean z, TextModule.TextModuleType textModuleType, Integer num, boolean z2, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            textProvider = developerOptionsButtonModule.text;
        }
        if ((i & 2) != 0) {
            z = developerOptionsButtonModule.shouldOpenInNewTask;
        }
        if ((i & 4) != 0) {
            textModuleType = developerOptionsButtonModule.type;
        }
        if ((i & 8) != 0) {
            num = developerOptionsButtonModule.icon;
        }
        if ((i & 16) != 0) {
            z2 = developerOptionsButtonModule.enabled;
        }
        if ((i & 32) != 0) {
            function0 = developerOptionsButtonModule.onButtonPressed;
        }
        return developerOptionsButtonModule.copy(textProvider, z, textModuleType, num, z2, function0);
    }

    @Override
    @NotNull
    public Module.TypeToken2<DeveloperOptionsButtonModule> getKey() {
        return Module.Companion.getKey(this);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeveloperOptionsButtonModule)) {
            return false;
        }
        DeveloperOptionsButtonModule developerOptionsButtonModule = (DeveloperOptionsButtonModule) other;
        // type is compared by reference, while text, icon and onButtonPressed go through
        // Intrinsics.areEqual. Equality of the action therefore depends on the function object's
        // own equals.
        if (!Intrinsics.areEqual(this.text, developerOptionsButtonModule.text) || this.shouldOpenInNewTask != developerOptionsButtonModule.shouldOpenInNewTask || this.type != developerOptionsButtonModule.type || !Intrinsics.areEqual(this.icon, developerOptionsButtonModule.icon) || this.enabled != developerOptionsButtonModule.enabled || !Intrinsics.areEqual(this.onButtonPressed, developerOptionsButtonModule.onButtonPressed)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    public int hashCode() {
        // Combines the same six fields as equals, in declaration order with multiplier 31; a null
        // icon adds 0 and each boolean adds 1 or 0. Because id is excluded here as in equals,
        // equal instances hash alike.
        int iHashCode = this.text.hashCode();
        boolean z = this.shouldOpenInNewTask;
        int i = z ? 1 : 0;
        int iHashCode2 = (((iHashCode * 31) + i) * 31) + this.type.hashCode();
        Integer num = this.icon;
        int iHashCode3 = ((iHashCode2 * 31) + (num == null ? 0 : num.hashCode())) * 31;
        boolean z2 = this.enabled;
        return ((iHashCode3 + (z2 ? 1 : 0)) * 31) + this.onButtonPressed.hashCode();
    }

    /**
     * isEnabled and getEnabled both return the enabled field.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final TextProvider getText() {
        return this.text;
    }

    public final boolean getShouldOpenInNewTask() {
        return this.shouldOpenInNewTask;
    }

    @NotNull
    public final TextModule.TextModuleType getType() {
        return this.type;
    }

    @Nullable
    public final Integer getIcon() {
        return this.icon;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @NotNull
    public final Function0<Unit> getOnButtonPressed() {
        return this.onButtonPressed;
    }

    @NotNull
    public final DeveloperOptionsButtonModule copy(@NotNull TextProvider text, boolean shouldOpenInNewTask, @NotNull TextModule.TextModuleType type, @Nullable @DrawableRes Integer icon, boolean enabled, @NotNull Function0<Unit> onButtonPressed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onButtonPressed, "onButtonPressed");
        return new DeveloperOptionsButtonModule(text, shouldOpenInNewTask, type, icon, enabled, onButtonPressed);
    }

    @NotNull
    public String toString() {
        TextProvider textProvider = this.text;
        boolean z = this.shouldOpenInNewTask;
        TextModule.TextModuleType textModuleType = this.type;
        Integer num = this.icon;
        boolean z2 = this.enabled;
        Function0<Unit> function0 = this.onButtonPressed;
        // The enabled field is printed under the label isEnabled.
        return "DeveloperOptionsButtonModule(text=" + textProvider + ", shouldOpenInNewTask=" + z + ", type=" + textModuleType + ", icon=" + num + ", isEnabled=" + z2 + ", onButtonPressed=" + function0 + ")";
    }

    /**
     * getIconRes, getButtonAction, getOpenInNewTask, getTextValue and getTypeValue return the same
     * fields as getIcon, getOnButtonPressed, getShouldOpenInNewTask, getText and getType.
     */
    @Nullable
    public final Integer getIconRes() {
        return this.icon;
    }

    @NotNull
    public final Function0<Unit> getButtonAction() {
        return this.onButtonPressed;
    }

    public final boolean getOpenInNewTask() {
        return this.shouldOpenInNewTask;
    }

    @NotNull
    public final TextProvider getTextValue() {
        return this.text;
    }

    @NotNull
    public final TextModule.TextModuleType getTypeValue() {
        return this.type;
    }

    /**
     * Has no members of its own; the public constructor taking a DefaultConstructorMarker only
     * delegates to the private one and backs the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
