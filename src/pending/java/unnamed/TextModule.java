/*
 * Holds one immutable entry of a list-style UI: a text provider, a display type, an optional
 * drawable icon, an enabled flag, a string id and an optional selection callback. Text can come
 * from a TextProvider, a CharSequence or a string resource id. The last two are turned into
 * providers through TextFactory before the main constructor runs. The marker constructors and
 * copy$default take a bit mask that swaps chosen arguments for defaults or for a source module's
 * values.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import kotlin.enums.EnumEntries;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.enums.EnumEntriesKt;
import kotlin.Unit;

/**
 * Immutable list module; equality covers every field, including the callback, so two modules built
 * with distinct lambdas are never equal.
 */
public final class TextModule implements Module<TextModule> {
    private final TextProvider text;
    private final TextModuleType type;
    /**
     * Drawable resource id, or null for no icon; null is also the value chosen by mask bit 4.
     */
    private final Integer icon;
    private final boolean enabled;
    /**
     * hashCode calls id.hashCode(), as it does for text and type, so all three are expected to be
     * non-null.
     */
    private final String id;
    /**
     * Optional action; null means nothing runs and is also the default.
     */
    private final Function0<Unit> onItemSelected;

    /**
     * Defaults used by the marker constructors when their mask bit is set: null icon, null
     * callback, enabled true, type NORMAL.
     */
    private static final Integer defaultIcon = null;
    private static final Function0<Unit> defaultOnItemSelected = null;
    private static final boolean defaultEnabled = true;
    private static final TextModuleType defaultType = TextModuleType.NORMAL;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public TextModule(
            TextProvider text,
            TextModuleType type,
            @DrawableRes Integer icon,
            boolean enabled,
            String id,
            Function0<Unit> onItemSelected
    ) {
        this.text = text;
        this.type = type;
        this.icon = icon;
        this.enabled = enabled;
        this.id = id;
        this.onItemSelected = onItemSelected;
    }

    /**
     * Converts the CharSequence with TextFactory.fromString, then delegates to the provider
     * constructor.
     */
    public TextModule(
            CharSequence text,
            TextModuleType type,
            @DrawableRes Integer icon,
            boolean enabled,
            String id,
            Function0<Unit> onItemSelected) {

        this(
            textProviderOf(text, type, id),
            type,
            icon,
            enabled,
            id,
            onItemSelected
        );
    }

    /**
     * Converts the string resource id with TextFactory.fromResource, then delegates to the
     * provider constructor.
     */
    public TextModule(
            @StringRes int resId,
            TextModuleType type,
            @DrawableRes Integer icon,
            boolean enabled,
            String id,
            Function0<Unit> onItemSelected) {

        this(
                resourceProviderOf(resId, type, id),
                type,
                icon,
                enabled,
                id,
                onItemSelected
        );
    }

    /**
     * The type and id parameters are ignored; only the text decides the provider.
     */
    private static TextProvider textProviderOf(
            CharSequence text,
            TextModuleType type,
            String id
    ) {
        return TextFactory.fromString(text);
    }

    /**
     * Like textProviderOf, this ignores type and id.
     */
    private static TextProvider resourceProviderOf(
            @StringRes int resourceId,
            TextModuleType type,
            String id
    ) {
        return TextFactory.fromResource(resourceId);
    }


    /**
     * Display kinds a module can take; NORMAL is the default.
     */
    public enum TextModuleType {
        NORMAL,
        SECTION_HEADER,
        BUTTON;

        /**
         * Built once from values(), so getEntries returns the same entries object on every call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<TextModuleType> getEntries() {
            return $ENTRIES;
        }
    }

    @Nullable
    public final Integer getIconResId() {
        return this.icon;
    }

    @Nullable
    public final Function0<Unit> getOnItemSelectedValue() {
        return this.onItemSelected;
    }

    @NotNull
    public final TextProvider getTextValue() {
        return this.text;
    }

    @NotNull
    public final TextModuleType getTypeValue() {
        return this.type;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * getId, getIdentifier and the id field return the same value; the other Value and plain
     * getters likewise duplicate each other.
     */
    @NotNull
    @Override
    public String getId() {
        return this.id;
    }

    @NotNull
    public final TextProvider getText() {
        return this.text;
    }

    @NotNull
    public final TextModuleType getType() {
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
    public final String getIdentifier() {
        return this.id;
    }

    @Nullable
    public final Function0<Unit> getOnItemSelected() {
        return this.onItemSelected;
    }

    /**
     * Builds a new module from exactly the given arguments and takes no field from this instance.
     * Carrying fields over is done by copy$default through its mask.
     */
    @NotNull
    public final TextModule copy(
            TextProvider text,
            TextModuleType type,
            @DrawableRes Integer icon,
            boolean enabled,
            String id,
            Function0<Unit> onItemSelected
    ) {
        return new TextModule(text,  type, icon, enabled, id, onItemSelected);
    }

    @Override
    @NotNull
    public TypeToken<TextModule> getKey() {
        // The key is whatever Module.Companion.typeTokenOf derives from this instance.
        return Module.Companion.typeTokenOf(this);
    }

    @NotNull
    public static TextModule copy$default(
            TextModule source,
            TextProvider text,
            TextModuleType type,
            Integer icon,
            boolean enabled,
            String id,
            Function0 onItemSelected,
            int mask,
            Object marker
    ) {
        // Each set mask bit keeps the source's value instead of the passed one: 1 text, 2 type, 4
        // icon, 8 enabled, 16 id, 32 onItemSelected. Mask 17 keeps text and id.
        if ((mask & 1) != 0) {
            text = source.text;
        }

        if ((mask & 2) != 0) {
            type = source.type;
        }

        if ((mask & 4) != 0) {
            icon = source.icon;
        }

        if ((mask & 8) != 0) {
            enabled = source.enabled;
        }

        if ((mask & 16) != 0) {
            id = source.id;
        }

        if ((mask & 32) != 0) {
            onItemSelected = source.onItemSelected;
        }

        // Unlike the marker constructors, bit 16 here keeps the source's id rather than generating
        // a new one.
        return source.copy(text,  type, icon, enabled, id, onItemSelected);
    }

    @Override
    public String toString() {
        return "TextModule(text=" + this.text + ", type=" + this.type + ", icon=" + this.icon + ", isEnabled=" + this.enabled + ", id=" + this.id + ", onItemSelected=" + this.onItemSelected + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof TextModule)) {
            return false;
        }
        TextModule otherModule = (TextModule) other;
        if (!Intrinsics.areEqual(this.text, otherModule.text)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison suffices.
        if (this.type != otherModule.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, otherModule.icon)) {
            return false;
        }
        if (this.enabled != otherModule.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, otherModule.id)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
        // non-null callbacks match only if their own equals says so.
        return Intrinsics.areEqual(this.onItemSelected, otherModule.onItemSelected);
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as a data class: text, type, icon, enabled, id, onItemSelected
        // in order; null icon or callback contributes 0, and overflow wraps silently.
        return 31 * (31 * (31 * (31 * (31 * text.hashCode() + type.hashCode()) + (icon == null ? 0 : icon.hashCode())) + (enabled ? 1 : 0)) + id.hashCode())
                + (onItemSelected != null ? onItemSelected.hashCode() : 0);
    }

    /**
     * Has no members; it exists only to back the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Example: flags 20 (4 + 16) gives a null icon and a freshly generated id, while type, enabled
     * and the callback come from the arguments.
     */
    public TextModule(
            TextProvider text,
            TextModuleType type,
            Integer icon,
            boolean enabled,
            String id,
            Function0 onItemSelected,
            int flags,
            DefaultConstructorMarker constructorMarker) {
        // Bits 2, 4, 8, 16 and 32 pick the defaults for type, icon, enabled, id and
        // onItemSelected; bit 1 (text) has no default, so the text argument is always used.
        this(text, (flags & 2) != 0 ? defaultType : type,(flags & 4) != 0 ? defaultIcon : icon, (flags & 8) != 0 ? defaultEnabled : enabled, (flags & 16) != 0 ? IdGenerator.generate() : id, (flags & 32) != 0 ? defaultOnItemSelected : onItemSelected);
    }

    /**
     * Mask 0 passes every argument through unchanged. Mask 63 still uses the given text but takes
     * every other default, including a newly generated id.
     */
    public TextModule(
            CharSequence text,
            TextModuleType type,
            Integer icon,
            boolean enabled,
            String id,
            Function0 onItemSelected,
            int flags,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Same mask rules as the provider overload; the CharSequence is wrapped by
        // TextFactory.fromString.
        this(text, (flags & 2) != 0 ? defaultType : type, (flags & 4) != 0 ? defaultIcon : icon, (flags & 8) != 0 ? defaultEnabled : enabled, (flags & 16) != 0 ? IdGenerator.generate() : id, (flags & 32) != 0 ? defaultOnItemSelected : onItemSelected);

    }

    /**
     * Because each default sits inside a ternary, IdGenerator.generate is called only when bit 16
     * is set.
     */
    public TextModule(@StringRes int textId,
                      TextModuleType type,
                      Integer icon,
                      boolean enabled,
                      String id,
                      Function0 onItemSelected,
                      int flags,
                      DefaultConstructorMarker defaultConstructorMarker) {
        // Same mask rules; the resource id is wrapped by TextFactory.fromResource.
        this(textId, (flags & 2) != 0 ? defaultType : type, (flags & 4) != 0 ? defaultIcon : icon, (flags & 8) != 0 ? defaultEnabled : enabled, (flags & 16) != 0 ? IdGenerator.generate() : id, (flags & 32) != 0 ? defaultOnItemSelected : onItemSelected);
    }
}
