package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Stand-in for the on/off setting of the debug-settings library that SyncSettings builds its
 * developer options with (no registry serves it): a flag whose changes are kept and handed to the
 * change callback.
 */
public final class BooleanSetting extends Setting<Boolean> {
    private final Function1<Boolean, Unit> onValueChanged;

    /**
     * The form the app calls: Kotlin's default-argument constructor. The title and the third to
     * fifth arguments serve the library's settings screen, which is not part of this build; mask and
     * marker are Kotlin's default-argument bookkeeping.
     */
    public BooleanSetting(String title, boolean defaultValue, boolean option2, boolean option3, boolean option4,
            String key, Function1<Boolean, Unit> onValueChanged, int mask, Object marker) {
        super(key, defaultValue);
        this.onValueChanged = onValueChanged;
    }

    @Override
    protected void onChanged(Boolean value) {
        onValueChanged.invoke(value);
    }
}
