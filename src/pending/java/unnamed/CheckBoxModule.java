/*
 * Holds an immutable description of a checkbox module: a label function from the checked state to
 * a TextProvider, an id, an initial value, three flags and a change callback. Validity checks,
 * attaching, detaching, and reading or writing the value for a Beagle instance are all passed to
 * ValueWrapperModule.ValueWrapperDefaults, which also builds the delegate in createDelegate. The
 * CharSequence and resource-id constructors wrap the label in TextFromCharSequence or
 * TextFromResource and chain to the main constructor, while the mask-taking constructors first
 * swap chosen arguments for defaults. Instances compare field by field, and copy returns a new
 * instance.
 */
package unnamed;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CheckBoxModule implements ValueWrapperModule {
    private final boolean initialValue;

    /**
     * Label factory called with the checked state; the CharSequence and resource-id constructors
     * store wrappers that ignore that state.
     */
    @NotNull
    private final Function1<Boolean, TextProvider> text;

    @Override
    public boolean isValidFor(@NotNull Beagle beagle2) {
        return ValueWrapperModule.ValueWrapperDefaults.isDelegateValid(this, beagle2);
    }

    /**
     * This calls attachDelegate, and onDetach calls detachDelegate.
     */
    @Override
    @Nullable
    public Unit onAttach(@NotNull Beagle beagle2) {
        return ValueWrapperModule.ValueWrapperDefaults.attachDelegate(this, beagle2);
    }

    @Override
    @Nullable
    public Unit onDetach(@NotNull Beagle beagle2) {
        return ValueWrapperModule.ValueWrapperDefaults.detachDelegate(this, beagle2);
    }

    private static final boolean SHOW_HINT = false;

    private static final boolean IS_PASSWORD = false;
    @NotNull
    private final String id;

    private final boolean isEnabledFlag;

    @Override
    @Nullable
    public Boolean getValueFor(@NotNull Beagle beagle2) {
        // Reads the value for the given Beagle through the shared defaults; getValue below only
        // returns the construction-time initialValue.
        return ValueWrapperModule.ValueWrapperDefaults.getDelegateValue(this, beagle2);
    }

    @Override
    @NotNull
    public Boolean getValue() {
        return initialValue;
    }

    private static final boolean IS_MULTILINE = false;

    @Override
    @NotNull
    public ValueWrapperModule.ValueWrapperDelegate<Boolean, CheckBoxModule> createDelegate() {
        // Builds the delegate through the shared defaults, passing this module.
        return ValueWrapperModule.ValueWrapperDefaults.newDelegate(this);
    }

    @NotNull
    private final Function1<Boolean, Unit> onValueChanged;

    private static final boolean ALLOW_EMPTY = true;

    @NotNull
    private static final Function1<Boolean, Unit> DEFAULT_ON_VALUE_CHANGED = NoOpBooleanListener.INSTANCE;

    private final boolean isValuePersisted;

    private final boolean shouldRequireConfirmation;

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Copies module with selected arguments replaced by the module's own fields: bit 1 text, 2 id,
     * 4 initialValue, 8 isEnabledFlag, 16 isValuePersisted, 32 shouldRequireConfirmation, 64
     * onValueChanged. Example: mask 126 (2+4+8+16+32+64) keeps every field but text, so only the
     * passed text differs from module; mask 0 uses all passed arguments as given. The marker
     * argument is not read.
     */
    public static CheckBoxModule copyWithDefaults$default(CheckBoxModule module
            , Function1 text
            , String id
            , boolean initialValue
            , boolean isEnabledFlag
            , boolean isValuePersisted
            , boolean shouldRequireConfirmation
            , Function1 onValueChanged
            ,int mask
            , Object marker) {
        if((mask & 1) != 0) {
            text = module.text;
        }

        if((mask & 2) != 0) {
            id = module.id;
        }

        if((mask & 4) != 0) {
            initialValue = module.initialValue;
        }

        if((mask & 8) != 0) {
            isEnabledFlag = module.isEnabledFlag;
        }

        if((mask & 16) != 0) {
            isValuePersisted = module.isValuePersisted;
        }

        if((mask & 32) != 0) {
            shouldRequireConfirmation = module.shouldRequireConfirmation;
        }

        if((mask & 64) != 0) {
            onValueChanged = module.onValueChanged;
        }

        // copy re-runs the null checks, so a null text, id or onValueChanged passed with its bit
        // clear throws here.
        return module.copy(text, id, initialValue, isEnabledFlag, isValuePersisted, shouldRequireConfirmation, onValueChanged);
    }

    @Override
    public boolean hasValue() {
        return shouldRequireConfirmation;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once; otherwise the other object must be a CheckBoxModule whose
        // seven fields all match, with text, id and onValueChanged compared through
        // Intrinsics.areEqual and the four booleans with ==.
        if(this != other) {
            if(other instanceof CheckBoxModule) {
                CheckBoxModule module = (CheckBoxModule)other;
                if(Intrinsics.areEqual(this.text, module.text) && Intrinsics.areEqual(this.id, module.id) && this.initialValue == module.initialValue && this.isEnabledFlag == module.isEnabledFlag && this.isValuePersisted == module.isValuePersisted && this.shouldRequireConfirmation == module.shouldRequireConfirmation && Intrinsics.areEqual(this.onValueChanged, module.onValueChanged)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    @NotNull
    public Function1<Boolean, Unit> getOnValueChanged() {
        return onValueChanged;
    }

    @Override
    @NotNull
    public String getId() {
        return id;
    }

    @Override
    @NotNull
    public Function1<Boolean, TextProvider> getText() {
        return text;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in equals order with multiplier 31, booleans counted as 1 or 0.
        // Example: textHash 5, idHash 7 and all four booleans false give 162, then 5022, 155682,
        // 4826142, 149610402; the last step, 149610402*31 plus the callback hash, exceeds int
        // range and wraps silently under Java int arithmetic.
        int textHash = text.hashCode();
        int idHash = id.hashCode();
        int initialValueHash = initialValue ? 1 : 0;
        int enabledHash = isEnabledFlag ? 1 : 0;
        int persistedHash = isValuePersisted ? 1 : 0;
        int confirmationHash = shouldRequireConfirmation ? 1 : 0;
        return ((((((textHash * 31 + idHash) * 31 + initialValueHash) * 31 + enabledHash) * 31 + persistedHash) * 31 + confirmationHash) * 31 + onValueChanged.hashCode());
    }

    @Override
    public boolean isEnabled() {
        return isEnabledFlag;
    }

    @Override
    public boolean isModified() {
        return isValuePersisted;
    }

    @Override
    @NotNull
    public String toString() {
        return "CheckBoxModule(text=" + text + ", id=" + id + ", initialValue=" + initialValue + ", isEnabled=" + isEnabledFlag + ", isValuePersisted=" + isValuePersisted + ", shouldRequireConfirmation=" + shouldRequireConfirmation + ", onValueChanged=" + onValueChanged + ")";
    }

    @Override
    public Unit setValueFor(Beagle beagle2, Object value) {
        // Casts and unboxes the incoming value: null throws NullPointerException on unboxing and a
        // non-Boolean throws ClassCastException, both before anything is written.
        return applyValue(beagle2, (Boolean)value);
    }

    /**
     * Primary constructor: rejects a null text, id or onValueChanged, then stores all seven
     * values; the unchecked casts let callers pass functions declared over a supertype of Boolean.
     */
    public CheckBoxModule(@NotNull Function1<? super Boolean, ? extends TextProvider> text,
                          @NotNull String id
                          , boolean initialValue
                          , boolean isEnabledFlag
                          , boolean isValuePersisted
                          , boolean shouldRequireConfirmation
                          , @NotNull Function1<? super Boolean, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        super();
        this.text = (Function1<Boolean, TextProvider>) text;
        this.id = id;
        this.initialValue = initialValue;
        this.isEnabledFlag = isEnabledFlag;
        this.isValuePersisted = isValuePersisted;
        this.shouldRequireConfirmation = shouldRequireConfirmation;
        this.onValueChanged = (Function1<Boolean, Unit>) onValueChanged;
    }

    /**
     * Default-filling constructor: each set mask bit replaces its argument before chaining (2 id
     * from IdGenerator.generate(), 4 initialValue false, 8 isEnabledFlag true, 16 isValuePersisted
     * false, 32 shouldRequireConfirmation false, 64 the no-op callback). Bit 1 is never checked,
     * so text must always be given. Example: mask 124 keeps text and id as passed and yields an
     * enabled, unchecked module with the no-op callback.
     */
    public CheckBoxModule(Function1 text
                            ,String id
                            , boolean initialValue
                            , boolean isEnabledFlag
                            , boolean isValuePersisted
                            , boolean shouldRequireConfirmation
                            , Function1 onValueChanged
                            , int mask
                            , DefaultConstructorMarker marker) {
        if((mask & 2) != 0) {
            id = IdGenerator.generate();
        }

        if((mask & 4) != 0) {
            initialValue = false;
        }

        if((mask & 8) != 0) {
            isEnabledFlag = true;
        }

        if((mask & 16) != 0) {
            isValuePersisted = false;
        }

        if((mask & 32) != 0) {
            shouldRequireConfirmation = false;
        }

        if((mask & 64) != 0) {
            onValueChanged = DEFAULT_ON_VALUE_CHANGED;
        }

        this(text, id, initialValue, isEnabledFlag, isValuePersisted, shouldRequireConfirmation, onValueChanged);
    }

    /**
     * Same default rules as the Function1 variant, but chains to the CharSequence constructor,
     * which wraps the label.
     */
    public CheckBoxModule(CharSequence text
                            , String id
                            , boolean initialValue
                            , boolean isEnabledFlag
                            , boolean isValuePersisted
                            , boolean shouldRequireConfirmation
                            , Function1 onValueChanged
                            ,int mask
                            ,DefaultConstructorMarker marker) {
        if((mask & 2) != 0) {
            id = IdGenerator.generate();
        }

        if((mask & 4) != 0) {
            initialValue = false;
        }

        if((mask & 8) != 0) {
            isEnabledFlag = true;
        }

        if((mask & 16) != 0) {
            isValuePersisted = false;
        }

        if((mask & 32) != 0) {
            shouldRequireConfirmation = false;
        }

        if((mask & 64) != 0) {
            onValueChanged = DEFAULT_ON_VALUE_CHANGED;
        }

        this(text, id, initialValue, isEnabledFlag, isValuePersisted, shouldRequireConfirmation, onValueChanged);
    }

    /**
     * Wraps the label in TextFromCharSequence, so the same text is produced whether checked or
     * not.
     */
    public CheckBoxModule(@NotNull CharSequence text
                            , @NotNull String id
                            , boolean initialValue,
                          boolean isEnabledFlag, boolean isValuePersisted,
                          boolean shouldRequireConfirmation,
                          @NotNull Function1<? super Boolean, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        this(new TextFromCharSequence(text), id, initialValue, isEnabledFlag, isValuePersisted, shouldRequireConfirmation, onValueChanged);
    }

    /**
     * Same default rules again, chaining to the resource-id constructor.
     */
    public CheckBoxModule(int textResId
                          , String id, boolean initialValue, boolean isEnabledFlag, boolean isValuePersisted, boolean shouldRequireConfirmation, Function1 onValueChanged, int mask, DefaultConstructorMarker marker) {
        if((mask & 2) != 0) {
            id = IdGenerator.generate();
        }

        if((mask & 4) != 0) {
            initialValue = false;
        }

        if((mask & 8) != 0) {
            isEnabledFlag = true;
        }

        if((mask & 16) != 0) {
            isValuePersisted = false;
        }

        if((mask & 32) != 0) {
            shouldRequireConfirmation = false;
        }

        if((mask & 64) != 0) {
            onValueChanged = DEFAULT_ON_VALUE_CHANGED;
        }

        this(textResId, id, initialValue, isEnabledFlag, isValuePersisted, shouldRequireConfirmation, onValueChanged);
    }

    /**
     * Checks only id and onValueChanged because an int label cannot be null; TextFromResource then
     * ignores the checked state.
     */
    public CheckBoxModule(@StringRes int textResId, @NotNull String id, boolean initialValue, boolean isEnabledFlag, boolean isValuePersisted, boolean shouldRequireConfirmation, @NotNull Function1<? super Boolean, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        this(new TextFromResource(textResId), id, initialValue, isEnabledFlag, isValuePersisted, shouldRequireConfirmation, onValueChanged);
    }

    /**
     * Final accessors that return the same fields as the interface getters and getValue.
     */
    @NotNull
    public final Function1<Boolean, TextProvider> getTextFunction() {
        return text;
    }

    @NotNull
    public final String getIdentifier() {
        return id;
    }

    public final boolean getInitialFlag() {
        return initialValue;
    }

    public final boolean isEnabledFlag() {
        return isEnabledFlag;
    }

    public final boolean isPersistedFlag() {
        return isValuePersisted;
    }

    public final boolean isConfirmationRequired() {
        return shouldRequireConfirmation;
    }

    @NotNull
    public final Function1<Boolean, Unit> getOnValueChangedCallback() {
        return onValueChanged;
    }

    /**
     * Returns a new module from the given arguments after the same null checks as the constructor;
     * this instance is left unchanged.
     */
    @NotNull
    public final CheckBoxModule copy(@NotNull Function1<? super Boolean, ? extends TextProvider> text
            , @NotNull String id
            , boolean initialValue
            , boolean isEnabledFlag
            , boolean isValuePersisted
            , boolean shouldRequireConfirmation
            , @NotNull Function1<? super Boolean, Unit> onValueChanged) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        return new CheckBoxModule(text, id, initialValue, isEnabledFlag, isValuePersisted, shouldRequireConfirmation, onValueChanged);
    }

    /**
     * Writes the value for this module into the given Beagle through the shared defaults;
     * setValueFor funnels into here.
     */
    @Nullable
    public Unit applyValue(@NotNull Beagle beagle, boolean value) {
        return ValueWrapperModule.ValueWrapperDefaults.setDelegateValue(this, beagle, value);
    }

    /**
     * Holds no members; the public constructor taking a marker just forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
