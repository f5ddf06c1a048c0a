/*
 * Immutable description of a boolean switch entry: how its label is produced from the switch
 * state, its initial value, whether it is enabled, persisted or needs confirmation, its id, and a
 * change callback. Reading, writing, attaching and validating the live value are delegated to
 * ValueWrapperModule.ValueWrapperDefaults with this module passed in. Labels come from a function,
 * a fixed CharSequence or a string resource, the last two wrapped in small Function1 classes. The
 * mask constructors and copyWithDefaults follow Kotlin's default-argument convention, where each
 * set bit picks a default value.
 */
package unnamed;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwitchModule implements ValueWrapperModule {

    /**
     * Maps the current switch state to label text; the CharSequence and resource constructors
     * supply functions that ignore the state.
     */
    @NotNull
    private final Function1<Boolean, TextProvider> text;

    /**
     * Initial switch state, returned by the {@link SwitchModule#getValue } method
     */
    private final boolean initialValue;

    /**
     * Determines if the switch will be enabled or not
     */
    private final boolean enabled;

    /**
     * Determines if the switch value is persisted or not
     */
    private final boolean isValuePersisted;

    /**
     * Determines if the switch value should be confirmed before committing to it
     */
    private final boolean shouldRequireConfirmation;

    /**
     * Key the delegate helpers use for this module; the mask constructors generate one when bit 32
     * is set.
     */
    @NotNull
    private final String id;

    @NotNull
    private final Function1<Boolean, Unit> onValueChanged;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Of these defaults only DEFAULT_ON_VALUE_CHANGED is read by the mask constructors; they
     * repeat the other values as literals, so changing a constant here does not change them.
     */
    private static final boolean DEFAULT_INITIAL_VALUE = false;

    private static final boolean DEFAULT_IS_ENABLED = true;

    private static final boolean DEFAULT_IS_VALUE_PERSISTED = false;

    private static final boolean DEFAULT_SHOULD_REQUIRE_CONFIRMATION = false;

    @NotNull
    private static final Function1<Boolean, Unit> DEFAULT_ON_VALUE_CHANGED = NoOpValueChangeListener
            .INSTANCE;

    @NotNull
    public static final SwitchModule.Companion Companion = new SwitchModule.Companion(null);

    public SwitchModule(
            @NotNull Function1<? super Boolean, ? extends TextProvider> text,
            boolean initialValue,
            boolean enabled,
            boolean isValuePersisted,
            boolean shouldRequireConfirmation,
            @NotNull String id,
            @NotNull Function1<? super Boolean, Unit> onValueChanged) {
        // The casts only narrow the generic types; nothing is checked at runtime.
        this.text = (Function1<Boolean, TextProvider>) text;
        this.initialValue = initialValue;
        this.enabled = enabled;
        this.isValuePersisted = isValuePersisted;
        this.shouldRequireConfirmation = shouldRequireConfirmation;
        this.id = id;
        this.onValueChanged = (Function1<Boolean, Unit>) onValueChanged;
    }

    @Override
    @NotNull
    public ValueWrapperModule.Delegate<Boolean, SwitchModule> createDelegate() {
        return ValueWrapperModule.ValueWrapperDefaults.createDelegate(this);
    }

    public SwitchModule(
            Function1 text,
            boolean initialValue,
            boolean enabled,
            boolean isValuePersisted,
            boolean shouldRequireConfirmation,
            String id,
            Function1 onValueChanged,
            int $mask,
            DefaultConstructorMarker $marker) {
        // Bit 2 makes initialValue false, 4 makes enabled true, 8 turns persistence off, 16 turns
        // confirmation off, 32 generates a fresh id, 64 uses the no-op listener. Bit 1 has no
        // default here, so text is always taken as given. Example: mask 36 (4 plus 32) keeps every
        // argument except that enabled becomes true and the id is generated.
        this(text, ($mask & 2) != 0 ? false : initialValue, ($mask & 4) != 0 ? true : enabled, ($mask & 8) != 0 ? false : isValuePersisted, ($mask & 16) != 0 ? false : shouldRequireConfirmation, ($mask & 32) != 0 ? IdGenerator.generateId() : id, ($mask & 64) != 0 ? DEFAULT_ON_VALUE_CHANGED : onValueChanged);
    }

    public SwitchModule(
            CharSequence text,
            boolean initialValue,
            boolean enabled,
            boolean isValuePersisted,
            boolean shouldRequireConfirmation,
            String id,
            Function1 onValueChanged,
            int $mask,
            DefaultConstructorMarker $marker) {
        // Same mask rules; the fixed-argument call resolves to the CharSequence constructor below,
        // which wraps the text.
        this(text, ($mask & 2) != 0 ? false : initialValue, ($mask & 4) != 0 ? true : enabled, ($mask & 8) != 0 ? false : isValuePersisted, ($mask & 16) != 0 ? false : shouldRequireConfirmation, ($mask & 32) != 0 ? IdGenerator.generateId() : id, ($mask & 64) != 0 ? DEFAULT_ON_VALUE_CHANGED : onValueChanged);
    }

    public SwitchModule(
            @NotNull CharSequence text,
            boolean initialValue,
            boolean enabled,
            boolean isValuePersisted,
            boolean shouldRequireConfirmation,
            @NotNull String id,
            @NotNull Function1<? super Boolean, Unit> onValueChanged) {
        // Each call wraps the text in a new SequenceTextProvider, which then becomes the label
        // function.
        this((Function1) (new SwitchModule.SequenceTextProvider(text)), initialValue, enabled, isValuePersisted, shouldRequireConfirmation, id, onValueChanged);
    }

    public SwitchModule(
            int resourceId,
            boolean initialValue,
            boolean enabled,
            boolean isValuePersisted,
            boolean shouldRequireConfirmation,
            String id,
            Function1 onValueChanged,
            int $mask,
            DefaultConstructorMarker $marker) {
        // Same mask rules, ending in the resource constructor below.
        this(resourceId, ($mask & 2) != 0 ? false : initialValue, ($mask & 4) != 0 ? true : enabled, ($mask & 8) != 0 ? false : isValuePersisted, ($mask & 16) != 0 ? false : shouldRequireConfirmation, ($mask & 32) != 0 ? IdGenerator.generateId() : id, ($mask & 64) != 0 ? DEFAULT_ON_VALUE_CHANGED : onValueChanged);
    }

    public SwitchModule(
            @StringRes int resourceId,
            boolean initialValue,
            boolean enabled,
            boolean isValuePersisted,
            boolean shouldRequireConfirmation,
            @NotNull String id,
            @NotNull Function1<? super Boolean, Unit> onValueChanged) {
        // Each call wraps the resource id in a new ResourceTextProvider.
        this((Function1) (new SwitchModule.ResourceTextProvider(resourceId)), initialValue, enabled, isValuePersisted, shouldRequireConfirmation, id, onValueChanged);
    }

    public static SwitchModule copyWithDefaults(
            SwitchModule module,
            Function1 text,
            boolean initialValue,
            boolean enabled,
            boolean isValuePersisted,
            boolean shouldRequireConfirmation,
            String id,
            Function1 onValueChanged,
            int $mask,
            Object marker) {
        // Here a set bit keeps the module's current field in place of the argument, bit 1
        // included; for example mask 127 (bits 1 to 64) returns a copy equal to the module.
        return module.copy((Function1) (($mask & 1) != 0 ? module.text : text), ($mask & 2) != 0 ? module.initialValue : initialValue, ($mask & 4) != 0 ? module.enabled : enabled, ($mask & 8) != 0 ? module.isValuePersisted : isValuePersisted, ($mask & 16) != 0 ? module.shouldRequireConfirmation : shouldRequireConfirmation, ($mask & 32) != 0 ? module.id : id, ($mask & 64) != 0 ? module.onValueChanged : onValueChanged);
    }

    @Override
    public boolean hasValue() {
        return shouldRequireConfirmation;
    }


    @Override
    public boolean isValidFor(@NotNull Beagle beagle) {
        return ValueWrapperModule.ValueWrapperDefaults.isDelegateValid(this, beagle);
    }


    @Override
    public boolean equals(@Nullable Object other) {
        // Compares all seven fields. The two provider classes below define no equals of their own,
        // so modules built separately from the same CharSequence or resource id hold different
        // provider objects and compare unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof SwitchModule)) {
            return false;
        } else {
            SwitchModule module = (SwitchModule) other;
            if (!Intrinsics.areEqual(this.text, module.text)) {
                return false;
            } else if (this.initialValue != module.initialValue) {
                return false;
            } else if (this.enabled != module.enabled) {
                return false;
            } else if (this.isValuePersisted != module.isValuePersisted) {
                return false;
            } else if (this.shouldRequireConfirmation != module.shouldRequireConfirmation) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, module.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.onValueChanged, module.onValueChanged);
            }
        }
    }

    @Override
    @NotNull
    public Function1<Boolean, Unit> getOnValueChanged() {
        return this.onValueChanged;
    }

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    @Override
    @NotNull
    public Function1<Boolean, TextProvider> getText() {
        return this.text;
    }

    @Override
    public Unit setValueFor(Beagle beagle, Object value) {
        // Unboxes the value, so anything other than a Boolean throws ClassCastException and null
        // throws NullPointerException.
        return updateValue(beagle, (boolean) value);
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals, with booleans counted as 1 or 0 and each step
        // multiplied by 31, so equal modules hash equally.
        int result = this.text.hashCode();
        result = result * 31 + (this.initialValue ? 1 : 0);
        result = result * 31 + (this.enabled ? 1 : 0);
        result = result * 31 + (this.isValuePersisted ? 1 : 0);
        result = result * 31 + (this.shouldRequireConfirmation ? 1 : 0);
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.onValueChanged.hashCode();
        return result;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isModified() {
        return this.isValuePersisted;
    }

    @Override
    public @Nullable Unit onAttach(@NotNull Beagle beagle) {
        // Attaching and detaching are both handed to the shared defaults with this module passed
        // in.
        return ValueWrapperModule.ValueWrapperDefaults.attachDelegate(this, beagle);
    }

    @Override
    public @Nullable Unit onDetach(@NotNull Beagle beagle) {
        return ValueWrapperModule.ValueWrapperDefaults.detachDelegate(this, beagle);
    }

    /**
     * Final getters that return the same fields as the interface accessors above.
     */
    @NotNull
    public final Function1<Boolean, TextProvider> getTextProvider() {
        return this.text;
    }

    public final boolean getInitialValue() {
        return this.initialValue;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getValuePersisted() {
        return this.isValuePersisted;
    }

    public final boolean getShouldRequireConfirmation() {
        return this.shouldRequireConfirmation;
    }

    @NotNull
    public final String getIdentifier() {
        return this.id;
    }

    @NotNull
    public final Function1<Boolean, Unit> getOnValueChanged2() {
        return this.onValueChanged;
    }

    /**
     * Builds a new module from the given values without reading any of this module's fields;
     * copyWithDefaults supplies the current ones.
     */
    @NotNull
    public final SwitchModule copy(
            @NotNull Function1<? super Boolean, ? extends TextProvider> text,
            boolean initialValue,
            boolean enabled,
            boolean isValuePersisted,
            boolean shouldRequireConfirmation,
            @NotNull String id,
            @NotNull Function1<? super Boolean, Unit> onValueChanged) {
        return new SwitchModule(text, initialValue, enabled, isValuePersisted, shouldRequireConfirmation, id, onValueChanged);
    }

    @Override
    @NotNull
    public String toString() {
        return "SwitchModule(text=" + this.text + ", initialValue=" + this.initialValue + ", isEnabled=" + this.enabled + ", isValuePersisted=" + this.isValuePersisted + ", shouldRequireConfirmation=" + this.shouldRequireConfirmation + ", id=" + this.id + ", onValueChanged=" + this.onValueChanged + ")";
    }

    @Override
    @Nullable
    public Boolean getValueFor(@NotNull Beagle beagle) {
        // Returns the live value held through the delegate; getValue below only ever gives the
        // construction-time initialValue.
        return ValueWrapperModule.ValueWrapperDefaults.getDelegateValue(this, beagle);
    }

    @Override
    @NotNull
    public Boolean getValue() {
        return this.initialValue;
    }


    public @Nullable Unit updateValue(@NotNull Beagle beagle, boolean value) {
        // Writes through the delegate helper; setValueFor reaches the same path after unboxing.
        return ValueWrapperModule.ValueWrapperDefaults.setDelegateValue(this, beagle, value);
    }

    /**
     * Label function that ignores the switch state and returns TextFactory.fromText of the stored
     * text on every call.
     */
    private static final class SequenceTextProvider extends Lambda implements Function1 {
        final CharSequence text;

        @NotNull
        public final TextProvider textFromSequence(boolean it) {
            return TextFactory.fromText(this.text);
        }

        SequenceTextProvider(CharSequence text) {
            super(1);
            this.text = text;
        }

        @Override
        public Object invoke(Object p1) {
            // The Boolean cast is unboxed on the way in, so a null argument throws
            // NullPointerException.
            return this.textFromSequence((Boolean) p1);
        }
    }

    /**
     * Label function that ignores the switch state and returns TextFactory.fromResource of the
     * stored id on every call.
     */
    private static final class ResourceTextProvider extends Lambda implements Function1 {
        final int resourceId;

        @NotNull
        public final TextProvider textFromResource(boolean it) {
            return TextFactory.fromResource(this.resourceId);
        }

        ResourceTextProvider(int resourceId) {
            super(1);
            this.resourceId = resourceId;
        }

        @Override
        public Object invoke(Object p1) {
            return this.textFromResource((Boolean) p1);
        }
    }
}
