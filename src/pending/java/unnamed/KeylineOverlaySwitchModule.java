/*
 * Immutable settings for a boolean switch module: a text function, optional grid, keyline and
 * color integers, three flags, an optional insets transform and a change callback. Instances are
 * built either from all ten values directly or through the mask-taking constructor, where each set
 * bit swaps its argument for a default. copy$default uses the same bit layout but fills the
 * flagged arguments from an existing instance instead. Value storage, attach, detach and validity
 * checks are all handed to ValueWrapperModule.ValueWrapperDefaults together with this module and
 * the Beagle context. equals, hashCode, toString and the componentN accessors cover the same ten
 * fields in parameter order.
 */
package unnamed;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Switch with on value change common callback.
 */
public final class KeylineOverlaySwitchModule implements ValueWrapperModule {
    /**
     * Every instance reports this string from getId, because the id field is initialized from it
     * and never reassigned.
     */
    @NotNull
    public static final String SWITCH_ID = "keylineOverlaySwitch";

    @NotNull
    private static final String KEYLINE_OVERLAY_TITLE = "Keyline overlay";

    /**
     * These null constants are what the mask constructor substitutes for grid, the two keylines,
     * color and applyInsets when their bits are set.
     */
    @Nullable
    private static final Integer DEFAULT_GRID = null;
    @Nullable
    private static final Integer DEFAULT_KEYLINE_PRIMARY = null;
    @Nullable
    private static final Integer DEFAULT_KEYLINE_SECONDARY = null;
    @Nullable
    private static final Integer DEFAULT_COLOR = null;
    private static final boolean DEFAULT_INITIAL_VALUE = false;
    private static final boolean DEFAULT_IS_ENABLED = true;
    private static final boolean DEFAULT_IS_VALUE_PERSISTED = false;
    @Nullable
    private static final Function1<Insets, Insets> DEFAULT_APPLY_INSETS = null;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * This is the callback the mask constructor uses when bit 512 is set; it ignores its argument
     * and returns Unit.
     */
    @NotNull
    private static final Function1<Boolean, Unit> DEFAULT_ON_VALUE_CHANGED = EmptyValueListener.INSTANCE;
    @NotNull
    private final Function1<Boolean, TextProvider> text;

    @Nullable
    private final Integer grid;

    @Nullable
    private final Integer keylinePrimary;

    @Nullable
    private final Integer keylineSecondary;

    @Nullable
    private final Integer color;

    private final boolean initialValue;

    private final boolean isEnabled;

    private final boolean isValuePersisted;

    @Nullable
    private final Function1<Insets, Insets> applyInsets;

    @NotNull
    private final Function1<Boolean, Unit> onValueChanged;

    private boolean hasValue;

    @NotNull
    private final String id = SWITCH_ID;


    /**
     * Each argument is stored exactly as given after text and onValueChanged are passed to
     * Intrinsics.p along with their names. The wildcard function types are narrowed by unchecked
     * casts, so the stored functions are the very objects the caller passed.
     */
    public KeylineOverlaySwitchModule(
            @NotNull Function1<? super Boolean, ? extends TextProvider> text,
            @Dimension @Nullable Integer grid,
            @Dimension @Nullable Integer keylinePrimary,
            @Dimension @Nullable Integer keylineSecondary,
            @ColorInt @Nullable Integer color,
            boolean initialValue,
            boolean isEnabled,
            boolean isValuePersisted,
            @Nullable Function1<? super Insets, Insets> applyInsets,
            @NotNull Function1<? super Boolean, Unit> onValueChanged
    ) {
        Intrinsics.p(text, "text");
        Intrinsics.p(onValueChanged, "onValueChanged");
        this.text = (Function1<Boolean, TextProvider>) text;
        this.grid = grid;
        this.keylinePrimary = keylinePrimary;
        this.keylineSecondary = keylineSecondary;
        this.color = color;
        this.initialValue = initialValue;
        this.isEnabled = isEnabled;
        this.isValuePersisted = isValuePersisted;
        this.applyInsets = (Function1<Insets, Insets>) applyInsets;
        this.onValueChanged = (Function1<Boolean, Unit>) onValueChanged;
    }

    @Nullable
    public final Integer getGridDimension() {
        // getGridDimension and the three getters after it return the same fields as component2 to
        // component5, and getApplyInsets returns the same field as component9.
        return this.grid;
    }

    @Nullable
    public final Integer getKeylinePrimaryValue() {
        return this.keylinePrimary;
    }

    @Nullable
    public final Integer getKeylineSecondaryValue() {
        return this.keylineSecondary;
    }

    @Nullable
    public final Integer getColor() {
        return this.color;
    }

    @Nullable
    public final Function1<Insets, Insets> getApplyInsets() {
        return this.applyInsets;
    }

    /**
     * component1 through component10 return the ten constructor fields in parameter order, from
     * text to onValueChanged, which allows positional destructuring.
     */
    @NotNull
    public final Function1<Boolean, TextProvider> component1() {
      return text;
   }

    @Nullable
    public final Integer component2() {
      return grid;
   }

    @Nullable
    public final Integer component3() {
      return keylinePrimary;
   }

    @Nullable
    public final Integer component4() {
      return keylineSecondary;
   }

    @Nullable
    public final Integer component5() {
      return color;
   }

    public final boolean component6() {
      return initialValue;
   }

    public final boolean component7() {
      return isEnabled;
   }

    public final boolean component8() {
      return isValuePersisted;
   }

    @Nullable
    public final Function1<Insets, Insets> component9() {
      return applyInsets;
   }

    @NotNull
    public final Function1<Boolean, Unit> component10() {
      return onValueChanged;
   }

    @NotNull
    public final KeylineOverlaySwitchModule copy(
            @NotNull Function1<? super Boolean, ? extends TextProvider> text,
            @Dimension @Nullable Integer grid,
            @Dimension @Nullable Integer keylinePrimary,
            @Dimension @Nullable Integer keylineSecondary,
            @ColorInt @Nullable Integer color,
            boolean initialValue,
            boolean isEnabled,
            boolean isValuePersisted,
            @Nullable Function1<? super Insets, Insets> applyInsets,
            @NotNull Function1<? super Boolean, Unit> onValueChanged
    ) {
        // This builds a fresh instance purely from the arguments given; copy$default is what fills
        // selected arguments from an existing module before calling here.
        Intrinsics.p(text, "text");
        Intrinsics.p(onValueChanged, "onValueChanged");
        return new KeylineOverlaySwitchModule(text, grid, keylinePrimary, keylineSecondary, color, initialValue, isEnabled, isValuePersisted, applyInsets, onValueChanged);
    }

    // Replaces every argument whose bit is set in mask with this module's current value.
   public static KeylineOverlaySwitchModule copy$default(KeylineOverlaySwitchModule module, Function1 text, Integer grid, Integer keylinePrimary, Integer keylineSecondary, Integer color, boolean initialValue, boolean isEnabled, boolean isValuePersisted, Function1 applyInsets, Function1 onValueChanged, int mask, Object marker) {
      // For example, mask 1021, which is every bit except 2, keeps all of the module's values
      // except grid, which takes the passed argument. The marker parameter is never read.
      if ((mask & 1) != 0) {
         text = module.text;
      }

      if ((mask & 2) != 0) {
         grid = module.grid;
      }

      if ((mask & 4) != 0) {
         keylinePrimary = module.keylinePrimary;
      }

      if ((mask & 8) != 0) {
         keylineSecondary = module.keylineSecondary;
      }

      if ((mask & 16) != 0) {
         color = module.color;
      }

      if ((mask & 32) != 0) {
         initialValue = module.initialValue;
      }

      if ((mask & 64) != 0) {
         isEnabled = module.isEnabled;
      }

      if ((mask & 128) != 0) {
         isValuePersisted = module.isValuePersisted;
      }

      if ((mask & 256) != 0) {
         applyInsets = module.applyInsets;
      }

      if ((mask & 512) != 0) {
         onValueChanged = module.onValueChanged;
      }

      return module.copy(text, grid, keylinePrimary, keylineSecondary, color, initialValue, isEnabled, isValuePersisted, applyInsets, onValueChanged);
   }

    @Override
    @NotNull
    public String toString() {
        // Function fields appear here through their own toString output, so the text depends on
        // how those functions describe themselves.
        return "KeylineOverlaySwitchModule(text=" + this.text + ", grid=" + this.grid + ", keylinePrimary=" + this.keylinePrimary + ", keylineSecondary=" + this.keylineSecondary + ", color=" + this.color + ", initialValue=" + this.initialValue + ", isEnabled=" + this.isEnabled + ", isValuePersisted=" + this.isValuePersisted + ", applyInsets=" + this.applyInsets + ", onValueChanged=" + this.onValueChanged + ")";
    }

    @Override
    public int hashCode() {
        // The ten constructor fields are folded in parameter order as result times 31 plus each
        // field's hash, with null counting as 0 and booleans as 1 or 0. hasValue and id are left
        // out, just as equals ignores them.
        int result = this.text.hashCode();
        result = result * 31 + (this.grid == null ? 0 : this.grid.hashCode());
        result = result * 31 + (this.keylinePrimary == null ? 0 : this.keylinePrimary.hashCode());
        result = result * 31 + (this.keylineSecondary == null ? 0 : this.keylineSecondary.hashCode());
        result = result * 31 + (this.color == null ? 0 : this.color.hashCode());
        result = result * 31 + (this.initialValue ? 1 : 0);
        result = result * 31 + (this.isEnabled ? 1 : 0);
        result = result * 31 + (this.isValuePersisted ? 1 : 0);
        result = result * 31 + (this.applyInsets == null ? 0 : this.applyInsets.hashCode());
        result = result * 31 + this.onValueChanged.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The class is final, so instanceof accepts only this exact type. The fields are checked
        // in the same order as in hashCode, and the method returns false at the first mismatch.
        if (this == o) {
            return true;
        } else if (!(o instanceof KeylineOverlaySwitchModule)) {
           return false;
        } else {
            KeylineOverlaySwitchModule other = (KeylineOverlaySwitchModule) o;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
           } else if (!Intrinsics.areEqual(this.grid, other.grid)) {
                return false;
           } else if (!Intrinsics.areEqual(this.keylinePrimary, other.keylinePrimary)) {
                return false;
           } else if (!Intrinsics.areEqual(this.keylineSecondary, other.keylineSecondary)) {
                return false;
           } else if (!Intrinsics.areEqual(this.color, other.color)) {
                return false;
           } else if (this.initialValue != other.initialValue) {
                return false;
           } else if (this.isEnabled != other.isEnabled) {
                return false;
           } else if (this.isValuePersisted != other.isValuePersisted) {
                return false;
           } else if (!Intrinsics.areEqual(this.applyInsets, other.applyInsets)) {
                return false;
           } else {
                return Intrinsics.areEqual(this.onValueChanged, other.onValueChanged);
           }
        }
    }

    @Override
    @NotNull
    public Boolean getInitialValue() {
        // The primitive field is autoboxed to fit the interface's Boolean return type.
        return this.initialValue;
    }

    @Nullable
    public Unit setValueFor(@NotNull Beagle context, boolean value) {
        return ValueWrapperModule.ValueWrapperDefaults.setDelegateValue(this, context, value);
    }

    @Override
    public Unit setValue(Beagle context, Object value) {
        // The cast unboxes on the way into setValueFor, so a null value throws
        // NullPointerException and a non-Boolean throws ClassCastException before anything is
        // delegated.
        return setValueFor(context, (Boolean) value);
    }

    @Override
    @Nullable
    public Unit onAttach(@NotNull Beagle context) {
        // Attach, read, detach and validity checks all go to ValueWrapperDefaults with this module
        // and the context; this class keeps no per-context state of its own.
        return ValueWrapperModule.ValueWrapperDefaults.attachDelegate(this, context);
    }

    @Override
    @Nullable
    public Boolean getValueFor(@NotNull Beagle context) {
        return ValueWrapperModule.ValueWrapperDefaults.getDelegateValue(this, context);
    }

    @Override
    @Nullable
    public Unit onDetach(@NotNull Beagle context) {
        return ValueWrapperModule.ValueWrapperDefaults.detachDelegate(this, context);
    }

    @Override
    public boolean isValidFor(@NotNull Beagle context) {
        return ValueWrapperModule.ValueWrapperDefaults.isDelegateValid(this, context);
    }

    @Override
    public boolean getHasValue() {
        return this.hasValue;
    }

    @Override
    @NotNull
    public String getId() {
        return this.id;
    }

    @Override
    @NotNull
    public Function1<Boolean, Unit> getOnValueChanged() {
        return this.onValueChanged;
    }

    @Override
    @NotNull
    public Function1<Boolean, TextProvider> getText() {
        return this.text;
    }

    @Override
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    @NotNull
    public ValueWrapperModule.ValueWrapperDelegate<Boolean, KeylineOverlaySwitchModule> createDelegate() {
        // The delegate comes from the shared defaults and is typed to Boolean values and this
        // module class.
        return ValueWrapperModule.ValueWrapperDefaults.createDelegate(this);
    }

    @Override
    public boolean isModified() {
        return this.isValuePersisted;
    }

    // Uses the default for every argument whose bit is set in mask.
    public KeylineOverlaySwitchModule(
            Function1 text,
            Integer grid,
            Integer keylinePrimary,
            Integer keylineSecondary,
            Integer color,
            boolean initialValue,
            boolean isEnabled,
            boolean isValuePersisted,
            Function1 applyInsets,
            Function1 onValueChanged,
            int mask,
            DefaultConstructorMarker marker) {
        // Bit values 1, 2, 4 and so on up to 512 stand for the ten parameters in order. A set bit
        // discards the passed argument for its default: KeylineOverlayText.INSTANCE for text, null
        // for the four integers and applyInsets, false, true and false for the three flags, and
        // the no-op listener for onValueChanged. The marker parameter only tells this signature
        // apart and is never read.
        this(
                (mask & 1) != 0 ? KeylineOverlayText.INSTANCE : text,
                (mask & 2) != 0 ? DEFAULT_GRID : grid,
                (mask & 4) != 0 ? DEFAULT_KEYLINE_PRIMARY : keylinePrimary,
                (mask & 8) != 0 ? DEFAULT_KEYLINE_SECONDARY : keylineSecondary,
                (mask & 16) != 0 ? DEFAULT_COLOR : color,
                (mask & 32) != 0 ? false : initialValue,
                (mask & 64) != 0 ? true : isEnabled,
                (mask & 128) != 0 ? false : isValuePersisted,
                (mask & 256) != 0 ? DEFAULT_APPLY_INSETS : applyInsets,
                (mask & 512) != 0 ? DEFAULT_ON_VALUE_CHANGED : onValueChanged);
    }

    public KeylineOverlaySwitchModule() {
        // Mask 1023 is the sum 1 + 2 + 4 + ... + 512, so all ten bits are set and every
        // placeholder passed here is replaced. The false given for isEnabled therefore becomes
        // true.
        this((Function1) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, false, false, false, (Function1) null, (Function1) null, 1023, (DefaultConstructorMarker) null);
    }

    /**
     * The companion holds no members, and its public constructor ignores the marker and chains to
     * the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
